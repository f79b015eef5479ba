/*
 * Loads all readings through the DAO proxy when the base class asks for its adapter and, on a tap,
 * opens the statistics screen for that reading's id.
 */
package com.caltenex.band.my.view.fragment;

import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.view.adapter.BloodPressureHistoryAdapter;
import com.caltenex.band.my.view.fragment.base.BaseListHistoryFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Every blood-pressure reading, newest first; a row opens that reading.
 */
public class BandBloodPressureHistoryFragment extends BaseListHistoryFragment {

    public static BandBloodPressureHistoryFragment newInstance() {
        return new BandBloodPressureHistoryFragment();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new BloodPressureHistoryAdapter(getContext(), new BloodPressureDaoProxy().getAll());
    }

    @Override
    protected void onHistoryItemClick(BaseQuickAdapter adapter, int position) {
        // The position indexes the adapter's own list, which holds the BloodPressure items from
        // getAll.
        BloodPressure reading = (BloodPressure) adapter.getData().get(position);
        // Only the id is passed; the statistics fragment reloads the reading.
        getSupportDelegate().start(BandBloodPressureStatisticsFragment.newInstance(reading.getId()));
    }
}
