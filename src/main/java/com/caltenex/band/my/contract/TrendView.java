/*
 * Sleep-trend callbacks: deep and light float lists, a date, and total sleep minutes.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface TrendView {
    void showTrendLists(List<Float> deepList, List<Float> lightList);

    void showTrendDate(Date date);

    void showSleepTime(int minutes);
}
