/*
 * Turns an X axis value into the short weekday name from string resources, wrapping any index onto
 * the seven days.
 */
package com.caltenex.band.my.view.component.chart.formatter;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Week charts: the short name of the weekday, index 0 Sunday.
 */
public class ChartXAxisFormatter extends ValueFormatter {

    private static final int[] DAYS = {R.string.sun, R.string.mon, R.string.tue, R.string.wed, R.string.thu,
            R.string.fri, R.string.sat};

    private final Context context;

    public ChartXAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The double modulo maps any index into 0..6. For example, -1 gives 6 and 8 gives 1, and
        // the cast truncates 2.9 to 2.
        int index = (((int) value) % 7 + 7) % 7;
        return context.getString(DAYS[index]);
    }
}
