/*
 * Opens ECG statistics on the most recent saved ECG record, or on the start-measure fragment when
 * none is stored, with history and back handling shared with the other statistics screens.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;
import com.caltenex.band.my.view.fragment.BandEcgHistoryFragment;
import com.caltenex.band.my.view.fragment.BandEcgStartMeasureFragment;
import com.caltenex.band.my.view.fragment.BandEcgStatisticsFragment;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

public class BandEcgStatisticsActivity extends BaseBandStatisticsActivity {

    @Override
    protected BaseFragement createContentFragment() {
        // A new DAO proxy is made on each call and asked for the latest record; a null result
        // means no ECG is saved, so measuring is offered first.
        EcgDaoProxy ecgDaoProxy = new EcgDaoProxy();
        Ecg lastTimeEcg = ecgDaoProxy.getLastTimeEcg();
        if (lastTimeEcg == null) {
            return BandEcgStartMeasureFragment.newInstance();
        }
        return BandEcgStatisticsFragment.newInstance(lastTimeEcg.getId());

    }

    @Override
    protected void initViews() {
        setToolbarTitle(R.string.ecg_measure);
    }

    @Override
    protected void onHistoryClicked() {
        setFragmentCallback(BandEcgHistoryFragment.newInstance());
    }

    @Override
    public void onBackPressedSupport() {
        // Only the statistics fragment closes the activity on back; when the start-measure
        // fragment was chosen because no record existed, back goes through the base class instead.
        if (getTopFragment() instanceof BandEcgStatisticsFragment) {
            finish();
        } else {
            setMenuVisible(true);
            super.onBackPressedSupport();
        }
    }
}
