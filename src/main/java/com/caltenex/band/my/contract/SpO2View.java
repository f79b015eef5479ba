/*
 * Blood-oxygen callbacks: current, max and min float values, a float list with a Date array, a
 * plain float list, and a date.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface SpO2View {

    /**
     * Note the order of the arguments: current first, then max, then min.
     */
    void showSpO2Values(float spo2Value, float maxSpo2Value, float minSpo2Value);

    void showSpO2Range(List<Float> tempList, Date[] timeArray);

    void showSpO2List(List<Float> spo2ValueList);

    void showSpO2Date(Date date);
}
