package com.caltenex.band.my.view.component.chart.style;

/**
 * 默认样式的柱状图样式
 */
public class DefaultBarChartStyler extends BarChartStyler {
}
