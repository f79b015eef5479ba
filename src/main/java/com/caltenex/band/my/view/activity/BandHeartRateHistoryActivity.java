/*
 * Heart-rate history calendar. It gives the base calendar screen a heart-rate calendar presenter.
 * When a date is chosen, it opens the 24-hour heart-rate statistics for that date with card type
 * ITEM_TYPE and closes itself.
 */
package com.caltenex.band.my.view.activity;

import com.caltenex.band.my.chart.heartrate.HeartRateCalendarPresenter;
import com.caltenex.band.my.presenter.BasePresenter;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;

import java.util.Date;

/**
 * The 24-hour heart rate's history: a day with a record opens its 24-hour screen.
 */
public class BandHeartRateHistoryActivity extends BaseCalendarHistoryActivity {

    /** The 24-hour heart-rate card's type. */
    private static final int ITEM_TYPE = 17;

    @Override
    protected BasePresenter createHistoryModel() {
        // The base screen gets a new presenter each time it asks for one.
        return new HeartRateCalendarPresenter();
    }

    @Override
    protected void openStatistics(Date date) {
        // Finish so that going back from the statistics screen does not return to this calendar.
        startActivity(Band24HourHeartRateStatisticsActivity.newIntent(this, date, ITEM_TYPE));
        finish();
    }
}
