package com.caltenex.band.my.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Weeks start on Sunday: day of week 1 is Sunday and 7 is Saturday.
 */
public class DateUtils2 {

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** The same time of day, days before the date. */
    public static Date getPastDate(Date date, int days) {
        return addDays(date, -days);
    }

    public static Date getDayStart(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The last millisecond of the date's day. */
    public static Date getDayEnd(Date date) {
        return new Date(addDays(getDayStart(date), 1).getTime() - 1);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        return getDayStart(date1).getTime() == getDayStart(date2).getTime();
    }

    /** Whole calendar days from start to end: 23:59 and 00:01 of the next day are 1 apart. */
    public static int daysBetween(Date start, Date end) {
        Calendar from = calendar(getDayStart(start));
        Calendar to = calendar(getDayStart(end));
        long offsets = to.get(Calendar.ZONE_OFFSET) + to.get(Calendar.DST_OFFSET)
                - from.get(Calendar.ZONE_OFFSET) - from.get(Calendar.DST_OFFSET);
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis() + offsets) / 86400000d);
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** 1 for January. */
    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** 1 for Sunday to 7 for Saturday. */
    public static int getDayOfWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getDaysInMonth(Date date) {
        return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getMinuteOfDay(Date date) {
        Calendar calendar = calendar(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** 00:00 on the Sunday that starts the date's week. */
    public static Calendar getWeekStartCalendar(Date date) {
        Calendar calendar = calendar(getDayStart(date));
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar;
    }

    /** 00:00 on the first day of the date's month, in milliseconds: the key of that month. */
    public static long getMonthStart(Date date) {
        Calendar calendar = calendar(getDayStart(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
