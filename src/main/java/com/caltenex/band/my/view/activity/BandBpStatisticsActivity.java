/*
 * Shows blood pressure statistics inside the shared statistics screen, switches to a history
 * fragment when history is chosen, and on back press decides whether to close the activity or
 * return to an earlier fragment.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;
import com.caltenex.band.my.view.fragment.BandBloodPressureHistoryFragment;
import com.caltenex.band.my.view.fragment.BandBloodPressureStatisticsFragment;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

public class BandBpStatisticsActivity extends BaseBandStatisticsActivity {
    @Override
    protected BaseFragement createContentFragment() {
        return BandBloodPressureStatisticsFragment.newInstance(-1L);
    }

    @Override
    protected void initViews() {
        setToolbarTitle(R.string.blood_pressure);
    }

    @Override
    protected void onHistoryClicked() {
        setFragmentCallback(BandBloodPressureHistoryFragment.newInstance());
    }

    @Override
    public void onBackPressedSupport() {
        // With the statistics fragment on top the activity closes; otherwise the menu is made
        // visible again and the base class handles the back press.
        if (getTopFragment() instanceof BandBloodPressureStatisticsFragment) {
            finish();
        } else {
            setMenuVisible(true);
            super.onBackPressedSupport();
        }
    }
}
