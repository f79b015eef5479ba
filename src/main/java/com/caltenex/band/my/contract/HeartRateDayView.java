/*
 * Display contract for one day's heart rate: the series with its date, the average as an int, and
 * the statistics date.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface HeartRateDayView {

    /**
     * The date arrives in the same call as the series it goes with.
     */
    void showHeartRatesByDate(List<Float> heartRates, Date date);

    void showAverageHeartRate(int averageHeartRate);

    void showStatisticsDate(Date date);
}
