/*
 * Turns a start–end time period into display text. getPeriodText handles the special cases first
 * by alarm template and returns an all-day or closed label. Otherwise it joins two times formatted
 * by formatTime. formatTime picks one of two string-resource patterns according to the band's
 * time-system setting.
 */
package com.caltenex.band.my.chartbind;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.BandPeriodTimeModel;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;

public class PeriodTimeFormatter {

    public static String getPeriodText(Context context, BandPeriodTimeModel periodTimeModel, int alarmTemplate) {
        int startHour = periodTimeModel.getStartHour();
        int startMinute = periodTimeModel.getStartMinute();
        int endHour = periodTimeModel.getEndHour();
        int endMinute = periodTimeModel.getEndMinute();

        // When start equals end, template 2 reads as all day and any other template reads as
        // closed.
        if (startHour == endHour && startMinute == endMinute) {
            if (alarmTemplate == 2) {
                return context.getString(R.string.all_day);
            } else {
                return context.getString(R.string.close);
            }
        }

        // 时长为 23:59 时视为全天
        if (alarmTemplate == 1) {
            // When endHour is not after startHour, the end is counted on the next day. Example:
            // 08:30 to 08:29 gives 60 × 24 − 1 = 1439 minutes, one short of a full day, so the
            // text is all day. 00:00 to 23:59 also gives 1439, while 08:10 to 08:40 gives 1470 and
            // falls through to the range text.
            int minutes = 60 * ((endHour > startHour ? endHour : endHour + 24) - startHour)
                    + endMinute - startMinute;
            if ((24 * 60 - minutes) == 1) {
                return context.getString(R.string.all_day);
            }
        }

        // All other cases, for example 22:00 to 06:00, show both ends joined by " - ".
        String startText = formatTime(context, startHour, startMinute);
        String endText = formatTime(context, endHour, endMinute);
        return startText + " - " + endText;
    }

    public static String formatTime(Context context, int hour, int minute) {
        int timeSystem = BandTimeSystemProvider.getBandTimeSystem(context);
        // Only the hour and minute are set; the date and the other fields keep the current time's
        // values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        Date date = calendar.getTime();

        String defFormat = context.getString(R.string.hour_minute_format_24);
        String timeStr;
        // Time system 0 selects hour_minute_format, and any other value uses
        // hour_minute_format_24.
        if (timeSystem == 0) {
            timeStr = DateUtils2.format(date, context.getString(R.string.hour_minute_format));
        } else {
            timeStr = DateUtils2.format(date, defFormat);
        }
        return timeStr;
    }

}
