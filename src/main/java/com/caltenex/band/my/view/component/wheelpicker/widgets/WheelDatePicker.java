/*
 * Builds three equal-width wheels of plain integers and converts between a Date and their
 * positions: the year index is the offset from 1920, the month index is the Calendar month, and
 * the day index is the day minus one.
 */
package com.caltenex.band.my.view.component.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Three wheels side by side: year (1920 to this year), month and day.
 */
public class WheelDatePicker extends LinearLayout {

    private static final int FIRST_YEAR = 1920;

    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The last year is read once, when the view is built.
        yearPicker = addWheel(context, range(FIRST_YEAR, Calendar.getInstance().get(Calendar.YEAR)));
        monthPicker = addWheel(context, range(1, 12));
        dayPicker = addWheel(context, range(1, 31));
    }

    private WheelPicker addWheel(Context context, List<Integer> values) {
        WheelPicker picker = new WheelPicker(context, null);
        picker.setData(values);
        // Zero width with weight 1 splits the row equally among the three wheels.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A year outside the list is clamped by the wheel, so 1900 gives 1920; 2000 gives index
        // 80.
        yearPicker.setSelectedItemPosition(calendar.get(Calendar.YEAR) - FIRST_YEAR);
        monthPicker.setSelectedItemPosition(calendar.get(Calendar.MONTH));
        dayPicker.setSelectedItemPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** The picked date at 00:00; a day past the month's end is its last day (31 February is the 28th or 29th). */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day and any other fields, so only year, month and day
        // are set.
        calendar.clear();
        calendar.set(Calendar.YEAR, FIRST_YEAR + yearPicker.getCurrentItemPosition());
        calendar.set(Calendar.MONTH, monthPicker.getCurrentItemPosition());
        int day = dayPicker.getCurrentItemPosition() + 1;
        // The maximum is read after year and month are set; April with day 31 becomes the 30th.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar.getTime();
    }
}
