/*
 * Shows today's all-day blood oxygen in the shared statistics frame, with the history menu hidden.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;
import com.caltenex.band.my.view.fragment.BandTimerBloodOxygenStatistticsFragment;
import com.caltenex.band.my.view.fragment.base.BaseFragement;

import java.util.Date;

/**
 * Today's all-day blood oxygen; it has no history, so the history item stays hidden.
 */
public class BandTimingBoStatisticsActivity extends BaseBandStatisticsActivity {

    @Override
    protected BaseFragement createContentFragment() {
        // The fragment always gets the current date, so only today is shown.
        return BandTimerBloodOxygenStatistticsFragment.newInstance(new Date());
    }

    @Override
    protected void initViews() {
        setToolbarTitle(R.string.continuous_blood_oxygen);
        // With the menu hidden, nothing can trigger onHistoryClicked.
        setMenuVisible(false);
    }

    @Override
    protected void onHistoryClicked() {
    }
}
