/*
 * Turns minute counts into text for TextViews, either as one localized hour-and-minute string or
 * split across separate hour and minute views.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;

public class TimeTextUtils {

    private static String formatDuration(Context context, int duration) {
        StringBuilder sb = new StringBuilder();
        String hour = context.getString(R.string.hour);
        String minute = context.getString(R.string.minute);
        // Under an hour only minutes are printed, so 45 gives "45 <minute>"; otherwise 135 gives
        // "2 <hour> 15 <minute>", and the minutes appear even when they are 0.
        if (duration < 60) {
            sb.append(duration).append(" ").append(minute);
        } else {
            int hours = duration / 60;
            int minutes = duration % 60;
            sb.append(hours).append(" ").append(hour).append(" ").
                    append(minutes).append(" ").append(minute);
        }
        return sb.toString();
    }

    public static int getIntOrZero(Integer integer) {
        return integer == null ? 0 : integer;
    }

    public static void setDurationText(Context context, TextView tvDuration, int duration) {
        tvDuration.setText(formatDuration(context, duration));
    }

    public static void setHourAndMinuteText(Context context, int duration,
                                            TextView tvHour, TextView tvMinute) {
        // A zero or negative duration shows the blank placeholder in both views instead of 0.
        String stringHour = context.getString(R.string.data_blank);
        String stringMinute = stringHour;

        if (duration > 0) {
            // For example, 135 shows 2 in the hour view and 15 in the minute view.
            stringHour = String.valueOf(duration / 60);
            stringMinute = String.valueOf(duration % 60);
        }
        tvHour.setText(stringHour);
        tvMinute.setText(stringMinute);
    }

}
