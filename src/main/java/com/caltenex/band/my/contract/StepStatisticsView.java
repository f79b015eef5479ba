package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * Records are boxed Floats, and the count arrives separately as an int.
 */
public interface StepStatisticsView {
    void clearChart();

    void showStatisticsDate(Date date);

    void showSteps(List<Float> steps);

    void showTotalSteps(int totalSteps);
}
