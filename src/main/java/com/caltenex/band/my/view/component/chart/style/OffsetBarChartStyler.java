/*
 * Lowers a minimum by an offset and truncates, so 12.7 minus 5 gives 7.
 */
package com.caltenex.band.my.view.component.chart.style;

/**
 * 最小值偏移的柱状图样式
 */
public class OffsetBarChartStyler extends BarChartStyler {

    public int offsetValue(float min, int offsetValue) {
        return (int) (min - offsetValue);
    }
}
