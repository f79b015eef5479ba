/*
 * Chart callbacks taking three int values, a date, a float list, or a float list together with a
 * Date array.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface ChartView {

    void showChartValues(int first, int second, int third);

    void showChartDate(Date date);

    void showChartList(List<Float> chartList);

    void showChartRange(List<Float> tempList, Date[] timeArray);
}
