package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * The range is given as two Dates, and nothing here enforces their order.
 */
public interface RangeDataView {
    void showRangeValue(int maxValue);

    void showRangeList(List<Float> tempList);

    void showRangeByDates(Date firstDate, Date lastDate);
}
