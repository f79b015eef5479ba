/*
 * Fills the heart-rate day screen for a given date. It shows the five zone counts and the sample
 * series from that day's record, plus a seven-day chart of daily averages ending on the date.
 * loadHeartRate reads the day's record once and passes it to the zone and series steps, then the
 * weekly step runs its own query. The view must be attached first. Missing data turns into zeros,
 * and no view call is skipped.
 */
package com.caltenex.band.my.presenter;

import android.text.TextUtils;

import com.caltenex.band.my.contract.HeartRateDataView;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.util.TimeTextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HeartRatePresenter {

    private HeartRateDataView heartRateDataView;

    public void detachView() {
        heartRateDataView = null;
    }

    public void loadHeartRate(Date date) {
        HeartRateDaoProxy heartRateDao = new HeartRateDaoProxy();
        HeartRate todayHeartRate = heartRateDao.getHeartRate(date);
        showZoneCounts(todayHeartRate);
        showHeartRateValues(todayHeartRate);
        showWeekAverages(date);
    }

    private void showWeekAverages(Date date) {
        float[] avgValues = new float[7];
        // Each returned record fills one slot. A record outside the 0 to 6 day range is ignored.
        List<HeartRate> heartRates = new HeartRateDaoProxy().getLast7DaysHeartRate(date);

        if (heartRates != null) {
            for (HeartRate heartRate : heartRates) {
                int daysBetween = DateUtils2.daysBetween(heartRate.getDate(), date);
                // the given date is the last slot, older days come before it
                int index = 7 - daysBetween - 1;

                // For example, a record two days before the date gives daysBetween 2 and index 4,
                // and the date itself gives index 6. The index is used only inside this check.
                if (daysBetween >= 0 && daysBetween < 7) {
                    // intValue drops the fraction, so an average of 71.8 shows as 71. If two
                    // records fall on the same day, the later one in the list wins.
                    avgValues[index] = heartRate.getAverage().intValue();
                }
            }
        }

        List<Float> averages = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            averages.add(Float.valueOf(avgValues[i]));
        }
        heartRateDataView.showHeartRateByDate(averages, date);
    }

    private void showHeartRateValues(HeartRate todayHeartRate) {
        List<Float> heartRates = null;

        if (todayHeartRate != null) {
            String data = todayHeartRate.getHeartRate();
            heartRates = parseHeartRates(data);
        }

        // A missing record or empty data gives a one-point list holding 0 instead of an empty
        // list.
        if (heartRates == null) {
            heartRates = new ArrayList<>();
            heartRates.add(0f);
        }

        heartRateDataView.showHeartRateList(heartRates);
    }

    private List<Float> parseHeartRates(String data) {
        return !TextUtils.isEmpty(data) ? JsonUtils.parseArray(data, Float[].class) : null;
    }

    private void showZoneCounts(HeartRate todayHeartRate) {
        // The slots are light, weight, anaerobic, aerobic and max. A missing record leaves all
        // five at 0.
        int[] zones = new int[5];
        if (todayHeartRate != null) {
            zones[0] = TimeTextUtils.getIntOrZero(todayHeartRate.getLightCount());
            zones[1] = TimeTextUtils.getIntOrZero(todayHeartRate.getWightCount());
            zones[2] = TimeTextUtils.getIntOrZero(todayHeartRate.getAnaerobicCount());
            zones[3] = TimeTextUtils.getIntOrZero(todayHeartRate.getAerobicCount());
            zones[4] = TimeTextUtils.getIntOrZero(todayHeartRate.getMaxCount());
        }
        heartRateDataView.showZoneMinutes(zones);
    }

    public void attachView(HeartRateDataView heartRateDataView) {
        this.heartRateDataView = heartRateDataView;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
