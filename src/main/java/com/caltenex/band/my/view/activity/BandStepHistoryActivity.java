/*
 * Step history calendar. It supplies a CalendarHistoryLoader as the base calendar history model
 * and, for a chosen date, opens step statistics for that date.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.my.presenter.BasePresenter;
import com.caltenex.band.my.stepchart.CalendarHistoryLoader;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;

import java.util.Date;

/**
 * 计步历史
 */
public class BandStepHistoryActivity extends BaseCalendarHistoryActivity {

    @Override
    protected BasePresenter createHistoryModel() {
        return new CalendarHistoryLoader();
    }

    @Override
    protected void openStatistics(Date date) {
        startActivity(BandStepStatisticsActivity.newIntent(this, date));
        // The history screen finishes once statistics start, so it does not remain in the back
        // stack beneath them.
        finish();
    }
}
