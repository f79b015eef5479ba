/*
 * Loads one day's heart-rate record and shows its date, average and stored reading list on the
 * view set by setView. The date is shown before the lookup, so it appears even when that day has
 * no record.
 */
package com.caltenex.band.my.chart.heartrate;

import android.text.TextUtils;

import com.caltenex.band.my.contract.HeartRateDayView;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.util.JsonUtils;

import java.util.Date;
import java.util.List;

public class HeartRateDayLoader {

    private HeartRateDayView view;

    public HeartRateDayLoader() {
    }

    public void load(Date date) {
        showDate(date);

        HeartRate heartRate = new HeartRateDaoProxy().getHeartRate(date);
        // With no record, only the date has been shown; the average and readings already on the
        // view are left as they were.
        if (heartRate == null) {
            return;
        }

        showAverage(heartRate.getAverage());
        showHeartRates(parseHeartRates(heartRate.getHeartRate()), date);
    }

    /**
     * Returns null for a null or empty string, so the view can receive a null list; otherwise the
     * stored JSON array is parsed into floats.
     */
    private List<Float> parseHeartRates(String heartRate) {
        List<Float> heartRates = null;
        if (!TextUtils.isEmpty(heartRate)) {
            heartRates = JsonUtils.parseArray(heartRate, Float[].class);
        }
        return heartRates;
    }

    private void showAverage(int average) {
        view.showAverageHeartRate(average);
    }

    private void showHeartRates(List<Float> heartRates, Date date) {
        view.showHeartRatesByDate(heartRates, date);
    }

    private void showDate(Date date) {
        view.showStatisticsDate(date);
    }

    public void setView(HeartRateDayView view) {
        this.view = view;
    }
}
