/*
 * Display contract for the blood-oxygen screen: the latest reading, the week's averages as boxed
 * floats, and the week's bounds.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * The range is given as two Dates, and nothing here enforces their order.
 */
public interface BloodOxygenView {
    void showLatestOxygen(int latestOxygen);

    void showWeekAverages(List<Float> averages);

    void showWeekDates(Date startDate, Date endDate);
}
