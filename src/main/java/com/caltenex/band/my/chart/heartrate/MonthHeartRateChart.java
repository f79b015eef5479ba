/*
 * Fills a 31-slot array with each day's average heart rate for the given date's month, then shows
 * the array and uses the given day's own slot as the shown average.
 */
package com.caltenex.band.my.chart.heartrate;

import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

public class MonthHeartRateChart extends HeartRateChartBase {

    @Override
    public void load(Date date) {
        showStartDate(date);
        float[] average = new float[31];

        HeartRateDaoProxy heartRateDaoProxy = new HeartRateDaoProxy();
        List<HeartRate> heartRates = heartRateDaoProxy.getMonthStepList(date);
        if (heartRates != null) {
            for (HeartRate heartRate : heartRates) {
                int index = dayIndex(heartRate.getDate());
                // Any index past slot 30 is folded into slot 30. A later record for the same day
                // overwrites an earlier one, and days without a record stay 0.
                index = 31 <= index ? 30 : index;
                average[index] = heartRate.getAverage();
            }
        }

        showValues(average);
        // Reads the given date's slot and truncates it to int; for the 15th this reads slot 14.
        showAverage((int) average[dayIndex(date)]);
    }

    private int dayIndex(Date date) {
        return DateUtils2.getDayOfMonth(date) - 1;
    }

}
