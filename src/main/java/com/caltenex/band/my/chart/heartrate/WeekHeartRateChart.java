/*
 * Fills a 7-slot array with each weekday's average heart rate for the given date's week, then
 * shows the array and uses the given day's own slot as the shown average.
 */
package com.caltenex.band.my.chart.heartrate;

import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

public class WeekHeartRateChart extends HeartRateChartBase {

    @Override
    public void load(Date date) {
        showStartDate(date);

        float[] average = new float[7];

        HeartRateDaoProxy heartRateDaoProxy = new HeartRateDaoProxy();
        List<HeartRate> heartRates = heartRateDaoProxy.getWeekHeartRate(date);
        if (heartRates != null) {
            for (HeartRate heartRate : heartRates) {
                int index = dayIndex(heartRate.getDate());
                // Any index past slot 6 is folded into slot 6. A later record for the same weekday
                // overwrites an earlier one, and days without a record stay 0.
                index = 7 <= index ? 6 : index;
                average[index] = heartRate.getAverage();
            }
        }

        showValues(average);
        // Reads the given date's weekday slot and truncates it to int, so a date with no record
        // shows 0.
        showAverage((int) average[dayIndex(date)]);
    }

    private int dayIndex(Date date) {
        return DateUtils2.getDayOfWeek(date) - 1;
    }

}
