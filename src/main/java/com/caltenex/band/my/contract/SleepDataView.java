package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface SleepDataView {

    /**
     * The date arrives in the same call as the series it goes with.
     */
    void showSleepByDate(List<Float> sleepTimeValues, Date date);

    void showSleepScore(int sleepSoreValue);

    void showSleepDate(Date date);
}
