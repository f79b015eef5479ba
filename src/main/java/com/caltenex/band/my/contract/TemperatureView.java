/*
 * Temperature callbacks: a float list, a date, summary float values, a float list with a Date
 * array, and a single OnceTemp record.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.db.OnceTemp;

import java.util.Date;
import java.util.List;

public interface TemperatureView {

    void showTemperatureList(List<Float> temperatureList);

    void showTemperatureDate(Date date);

    /**
     * Note the order of the arguments: average first, then min, then max.
     */
    void showTemperatureValues(float averageTemperature, float minTemperature, float maxTemperature);

    void showTemperatureRange(List<Float> tempList, Date[] timeArray);

    void showOnceTemp(OnceTemp onceTemp);

}
