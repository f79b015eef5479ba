package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface TrendView {
    /**
     * Two Float series arrive together in one call.
     */
    void showTrendLists(List<Float> firstList, List<Float> secondList);

    void showTrendDate(Date date);

    void showTrendValue(int currentValue);
}
