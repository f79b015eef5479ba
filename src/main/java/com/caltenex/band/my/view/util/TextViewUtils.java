/*
 * Writes dates and numbers into TextViews. A value that counts as missing is shown with the shared
 * blank placeholder string instead.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;

public class TextViewUtils {

    public static void setDateText(TextView textView, Date date, String dateFormat) {
        textView.setText(DateUtils2.format(date, dateFormat));
    }

    public static void setIntText(Context context, TextView textView, int value) {
        // For ints, zero counts as missing, so both 0 and negative values show the placeholder.
        if (0 < value) {
            textView.setText(String.valueOf(value));
        } else {
            textView.setText(context.getString(R.string.data_blank));
        }
    }

    public static void setFloatText(Context context, TextView textView, float value) {
        // For floats, zero is a real value and prints with two decimals; only negative values show
        // the placeholder.
        if (0 <= value) {
            textView.setText(DecimalFormatUtils.formatTwoDecimals(value));
        } else {
            textView.setText(context.getString(R.string.data_blank));
        }
    }
}
