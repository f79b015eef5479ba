/*
 * Builds seven month-day labels once, at construction. They end at the given date and reach back
 * six days. Each axis position then maps onto them in a repeating cycle.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.util.DateUtils2;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;

/**
 * 最近几天的坐标轴格式化对象
 */
public class RecentDaysFormatter extends ValueFormatter {

    private String[] labels;

    public RecentDaysFormatter(Context context, Date date) {
        labels = buildLabels(context, date);
    }

    private String[] buildLabels(Context context, Date date) {
        String[] labels = new String[7];
        // A null date falls back to the current time.
        if (date == null) {
            date = new Date();
        }

        int length = labels.length;
        String pattern = context.getString(R.string.month_day_format);
        for (int i = 0; i < length; i++) {
            Date labelDate = DateUtils2.addDays(date, -i);
            // Filling from the end puts the oldest day at index 0: if the date is the 10th, index
            // 6 is the 10th and index 0 is the 4th.
            labels[length - i - 1] = DateUtils2.format(labelDate, pattern);
        }
        return labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Positions wrap every seven, so position 8 shows the label at index 1.
        return labels[(int) (value % labels.length)];
    }
}
