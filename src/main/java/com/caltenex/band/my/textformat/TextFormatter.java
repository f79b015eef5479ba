/*
 * Static helpers that write formatted numbers into TextViews. The null-taking setters skip null
 * input and leave the view's text as it was. Distances use the band's unit system from
 * BandUnitSystemProvider, and counts and decimals go through DecimalFormatUtils patterns.
 */
package com.caltenex.band.my.textformat;

import android.widget.TextView;

import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.view.util.DecimalFormatUtils;
import com.caltenex.band.my.view.util.SportFormatUtils;

public class TextFormatter {

    public static void setUnitValue(TextView textView, Integer distance) {
        if (distance == null) {
            return;
        }

        // The unit system is read on every call, so a changed setting shows on the next update.
        int bandUnitSystem = BandUnitSystemProvider.getBandUnitSystem();
        textView.setText(SportFormatUtils.formatDistance(distance, bandUnitSystem));
    }

    /**
     * 设置数值文字
     */
    public static void setValueText(TextView textView, int value) {
        textView.setText(SportFormatUtils.getDistanceUnitRes(value));
    }

    public static void setGroupedNumber(TextView textView, Integer number) {
        if (number == null) {
            return;

        }
        // "###,###" is a grouping pattern that inserts a separator every three digits, so 1234567
        // becomes 1,234,567.
        textView.setText(DecimalFormatUtils.formatWithPattern(number, "###,###"));
    }

    public static void setDecimalValue(TextView textView, Float value) {
        if (value == null) {
            return;
        }
        // The "0" pattern keeps no fraction digits.
        textView.setText(DecimalFormatUtils.formatWithPattern(value, "0"));
    }

    /**
     * 设置时分.
     */
    public static void setHoursAndMinutes(TextView hoursTextView, TextView minutesTextView, int minutes) {
        // Example: 125 gives "2" and "5"; unlike SleepFormatter, the minutes are not zero-padded
        // here.
        int hours = minutes / 60;
        int remainder = minutes % 60;
        hoursTextView.setText(String.valueOf(hours));
        minutesTextView.setText(String.valueOf(remainder));
    }
}
