/*
 * Reads one heart-rate reading and the readings of its week from the database, then hands the
 * value, the time and a seven-point series to the view. The week is picked by the reading's date,
 * or by today when no reading is found.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.band.my.contract.HeartRateView;
import com.caltenex.band.my.model.db.OnceHeartRate;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A single heart-rate reading (the chosen one, else the latest): its value and time, and the
 * week's readings (Sunday to Saturday) for the chart, the latest of each day.
 */
public class OnceHeartRatePresenter {

    private HeartRateView view;

    public void setView(HeartRateView view) {
        this.view = view;
    }

    public void destroy() {
        view = null;
    }

    public void pause() {
    }

    public void resume() {
    }

    /** id -1 picks the latest reading. */
    public void queryOnceHeartRate(long id) {
        if (view == null) {
            return;
        }
        OnceHeartRateDaoProxy proxy = new OnceHeartRateDaoProxy();
        OnceHeartRate reading = id == -1 ? proxy.getLastOnceHeartRate() : proxy.get(id);
        // With no reading the view shows 0 and the current time, and the chart covers the week
        // around today.
        Date date = reading == null ? new Date() : reading.getDate();
        view.showHeartRateValue(reading == null ? 0 : reading.getHeartRate());
        view.showHeartRateDate(date);
        // One slot per day; a day with no reading stays 0, and if one day has several readings,
        // the one later in the list overwrites the earlier.
        float[] week = new float[7];
        for (OnceHeartRate day : proxy.getWeekHrList(date)) {
            // The day number minus one is the slot, so the numbers must run from 1 to 7; a 3 fills
            // week[2].
            week[DateUtils2.getDayOfWeek(day.getDate()) - 1] = day.getHeartRate();
        }
        List<Float> series = new ArrayList<>();
        for (float value : week) {
            series.add(value);
        }
        view.showHeartRateSeries(series);
    }
}
