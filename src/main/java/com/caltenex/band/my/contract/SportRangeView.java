/*
 * Sport range callbacks: a high and low int pair, altitude and step float lists sharing one Date
 * array, and a date.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface SportRangeView {

    void showSportPair(int highValue, int lowValue);

    void showSportRange(List<Float> altitudeList, List<Float> stepList, Date[] timeArray);

    void showSportDate(Date date);
}
