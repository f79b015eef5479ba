/*
 * Display contract for the step statistics chart, where clearChart empties the chart separately
 * from showing new steps.
 */
package com.caltenex.band.my.contract;

import java.util.Date;
import java.util.List;

/**
 * Steps are boxed Floats, and the total arrives separately as an int.
 */
public interface StepStatisticsView {
    void clearChart();

    void showStatisticsDate(Date date);

    void showSteps(List<Float> steps);

    void showTotalSteps(int totalSteps);
}
