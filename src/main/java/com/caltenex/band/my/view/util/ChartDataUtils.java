/*
 * Produces the X positions for one chart segment from ActivityTimeCalculator, shifted so the chart
 * starts at an origin.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.my.util.ActivityTimeCalculator;

public class ChartDataUtils {

    /**
     * 在分段X值数组前插入0
     */
    public static float[] getChartValues(int segment) {
        float[] xValues = ActivityTimeCalculator.getSegmentXValues(segment);
        // The result is one slot longer than the source, so values [2, 4] become [0, 2, 4].
        float[] chartValues = new float[xValues.length + 1];
        chartValues[0] = 0f;
        System.arraycopy(xValues, 0, chartValues, 1, xValues.length);
        return chartValues;
    }

}
