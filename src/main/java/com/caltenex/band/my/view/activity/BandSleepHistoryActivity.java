/*
 * Sleep history calendar. It gives the base calendar history activity a sleep calendar presenter
 * as its model, and when a date is chosen it opens the sleep statistics screen for that date.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.my.presenter.BasePresenter;
import com.caltenex.band.my.chart.sleep.SleepCalendarPresenter;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;

import java.util.Date;

/**
 * 睡眠历史
 */
public class BandSleepHistoryActivity extends BaseCalendarHistoryActivity {

    @Override
    protected BasePresenter createHistoryModel() {
        return new SleepCalendarPresenter();
    }

    @Override
    protected void openStatistics(Date date) {
        startActivity(BandSleepStatisticsActivity.newIntent(this, date));
        // finish removes this history screen so it is not left beneath the statistics screen it
        // just started.
        finish();
    }
}
