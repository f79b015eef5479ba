/*
 * Display contract for heart-rate statistics: the series, the date it covers and the average, each
 * through its own call.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * The series holds boxed Floats, and unboxing a null element throws NullPointerException.
 */
public interface HeartRateStatisticsView {

    void showHeartRates(List<Float> heartRates);

    void showStatisticsDate(Date date);

    void showAverageHeartRate(int averageHeartRate);
}
