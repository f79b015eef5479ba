/*
 * Formats a start and end date with the localized month/day/year pattern from resources and joins
 * them with " - ".
 */
package com.caltenex.band.my.view.util;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;

public class DateRangeUtils {

    public static String formatDateRange(Context context, Date start, Date end) {
        String format = context.getString(R.string.month_day_year_format);
        return DateUtils2.format(start, format) + " - " + DateUtils2.format(end, format);
    }
}
