/*
 * Static helpers that turn sleep data into display values. They convert minute totals into hour
 * and minute text, detail records into SleepSegment objects, "hour:minute" strings into Dates, and
 * wake-up times into formatted labels. totalSleepMinutes adds the deep, shallow and rem parts of a
 * Sleep record.
 */
package com.caltenex.band.my.textformat;

import android.content.Context;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.SleepTimeDistributionModel;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.segmentedview.SleepSegment;
import com.caltenex.band.my.view.component.segmentedview.SleepState;
import com.caltenex.band.my.view.util.DecimalFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepFormatter {

    /**
     * 显示睡眠时长
     */
    public static void setDurationText(int total, TextView hourTxtView, TextView minutesTxtView) {
        // A negative total returns without touching either view.
        if (total < 0) {
            return;
        }

        // 00 : 00
        int hour = total / 60;
        // Example: 135 minutes gives hour "2" and minutes "15"; 65 gives "1" and "05", because
        // only the minutes are padded to two digits.
        int minutes = total % 60;
        String minutesStr = DecimalFormatUtils.formatWithPattern(minutes, "00");

        hourTxtView.setText(String.valueOf(hour));
        minutesTxtView.setText(minutesStr);
    }

    public static List<SleepSegment> toSegments(List<SleepTimeDistributionModel.DetailBean> details) {
        List<SleepSegment> sleepSegments = new ArrayList<>();
        for (SleepTimeDistributionModel.DetailBean detail : details) {
            SleepSegment segment = new SleepSegment();
            segment.setStart(detail.getStart());
            segment.setEnd(detail.getEnd());
            segment.setTotal(detail.getTotal());
            // The detail type is used as an ordinal into SleepState, so a type outside 0 to
            // values().length − 1 throws ArrayIndexOutOfBoundsException.
            segment.setState(SleepState.values()[detail.getType()]);

            sleepSegments.add(segment);
        }
        return sleepSegments;
    }

    public static Date parseTime(String time, boolean isStart) {
        // Input such as "22:30" splits into an hour and a minute. A string without a colon returns
        // null, and non-numeric parts throw NumberFormatException.
        String[] timeStrings = time.split(":");
        if (timeStrings.length < 2) {
            return null;
        }
        int hour = Integer.valueOf(timeStrings[0]);
        int minute = Integer.valueOf(timeStrings[1]);

        // The date, seconds and milliseconds come from the current time; only the hour and minute
        // are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        // A start hour after 20 is placed on the previous day, so a start of "22:30" becomes
        // yesterday at 22:30. "20:45" stays on today's date because 20 is not greater than 20, and
        // end times always stay on today's date.
        if (isStart && 20 < hour) {
            calendar.add(Calendar.DATE, -1);
        }

        return calendar.getTime();
    }

    /**
     * Example: deep 120, shallow 200 and rem null give 320.
     */
    public static int totalSleepMinutes(Sleep sleep) {
        // A null part counts as 0.
        return (sleep.getDeep() == null ? 0 : sleep.getDeep())
                + (sleep.getShallow() == null ? 0 : sleep.getShallow())
                + (sleep.getRem() == null ? 0 : sleep.getRem());
    }

    public static void setWakeUpTime(Context context, Date wakeUpDate, TextView textView, String arrowUp) {
        // The arrow text is appended right after the formatted time, with no separator.
        String wakeUpTime = DateUtils2.format(wakeUpDate,
                context.getString(R.string.sleep_wake_up_time_format)) + arrowUp;
        textView.setText(wakeUpTime);
    }

}
