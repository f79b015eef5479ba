package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

public interface BodyDataView {
    /**
     * Records and a date arrive with an int weight here, while showBodyWeight takes a float.
     */
    void showBodyRecords(List<Float> heights, Date date, int weight);

    void showBodyList(List<Float> heartRateList);

    void showBodyIndex(int startMinute);

    void showBodyRange(Date startTime, Date endTime);

    void showBodyPair(int step, int time);

    void showBodyWeight(float bodyWeight);
}
