/*
 * Display contract for an active heart-rate screen: zone counts, a per-date series, the average
 * and the measurement date each arrive through separate calls.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface ActiveHeartRateView {

    /**
     * Varargs, so an empty array is possible and must be handled.
     */
    void showHeartRateZones(int... zoneCounts);

    void showHeartRatesByDate(List<Float> values, Date date);

    void showAverage(int average);

    void showMeasureDate(Date date);

}
