/*
 * Reads the year and a month index from a start date at construction. It then labels only
 * positions 0, 9 and 19 and the position equal to that month index, each as the year, a dash and
 * the position plus one.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import com.caltenex.band.my.util.DateUtils2;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;

/**
 * 仅在部分刻度显示标签的坐标轴格式化对象
 */
public class YearMonthFormatter extends ValueFormatter {
    private int year;
    private int monthIndex;

    public YearMonthFormatter(Date startDate) {
        year = DateUtils2.getYear(startDate);
        // Subtracting one lets the month index be compared directly with axis positions, which
        // start at 0.
        monthIndex = DateUtils2.getMonth(startDate) - 1;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int intValue = Float.valueOf(value).intValue();

        if (intValue == 0 || intValue == 9 || (intValue == 19)
                || (intValue == monthIndex)) {
            return formatMonth(intValue);
        }

        return "";
    }

    private String formatMonth(int index) {
        // For year Y, position 9 prints "Y-10".
        return year + "-" + (index + 1);
    }
}
