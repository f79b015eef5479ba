/*
 * Labels each axis index with the clock time reached by adding index times intervalMinutes to a
 * start date. The time pattern is read from the context once, at construction. Negative positions
 * get no label, and display mode 1 labels only index 0.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import android.content.Context;

import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.TimeFormatUtils;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;

/**
 * 距离起始时间分钟偏移的坐标轴格式化对象
 */
public class MinuteOffsetFormatter extends ValueFormatter {
    private Date startDate;
    private int intervalMinutes;
    private String timePattern;
    private int displayMode;

    public MinuteOffsetFormatter(Context context, Date startDate, int intervalMinutes, int displayMode) {
        this.startDate = startDate;
        this.intervalMinutes = intervalMinutes;
        this.timePattern = TimeFormatUtils.getSyncTimeText(context);
        this.displayMode = displayMode;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        Logger.d("value: " + axis.getLabelCount());
        if (value < 0) {
            return "";
        }
        // The cast truncates toward zero, so a position of 2.7 becomes index 2.
        return formatTime((int) value);
    }

    private String formatTime(int index) {
        // 模式 1 只显示第一个刻度
        if (displayMode == 1 && index != 0) {
            return "";
        }

        // A new Calendar per call leaves startDate itself unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Example: with a start of 08:00 and an interval of 5, index 3 gives 08:15.
        calendar.add(Calendar.MINUTE, index * intervalMinutes);
        return DateUtils2.format(calendar.getTime(), timePattern);
    }
}
