/*
 * Checks DateUtils2's calendar arithmetic in the default time zone: week and month starts, day of
 * week, month length, counts of days between two moments, and the last instant of a day.
 */
package com.caltenex.band.my.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtils2Test {

    /**
     * Takes a one-based month and subtracts one, because GregorianCalendar counts months from 0.
     */
    private static Date date(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month - 1, day, hour, minute).getTime();
    }

    @Test
    public void weekStartsOnSundayAndMonthOnTheFirst() {
        // A mid-week afternoon goes back three days to its Sunday at midnight; a Sunday midnight
        // stays as it is; a Saturday just before midnight goes back six days, into the previous
        // month.
        assertEquals(date(2026, 12, 13, 0, 0), DateUtils2.getWeekStartCalendar(date(2026, 12, 16, 15, 30)).getTime());
        assertEquals(date(2026, 12, 13, 0, 0), DateUtils2.getWeekStartCalendar(date(2026, 12, 13, 0, 0)).getTime());
        assertEquals(date(2026, 11, 29, 0, 0), DateUtils2.getWeekStartCalendar(date(2026, 12, 5, 23, 59)).getTime());
        assertEquals(date(2026, 12, 1, 0, 0).getTime(), DateUtils2.getMonthStart(date(2026, 12, 31, 23, 59)));
        // 1 is Calendar.SUNDAY, matching the weeks that start on Sunday above.
        assertEquals(1, DateUtils2.getDayOfWeek(date(2026, 12, 13, 12, 0)));
        assertEquals(28, DateUtils2.getDaysInMonth(date(2026, 2, 10, 0, 0)));
    }

    @Test
    public void daysBetweenCountsCalendarDays() {
        // Two minutes across midnight count as one day and almost a whole day within one date
        // counts as zero, so calendar dates are counted, not 24-hour spans.
        assertEquals(1, DateUtils2.daysBetween(date(2026, 12, 15, 23, 59), date(2026, 12, 16, 0, 1)));
        assertEquals(0, DateUtils2.daysBetween(date(2026, 12, 16, 0, 1), date(2026, 12, 16, 23, 59)));
        // Thirty-one days between the first of one month and the first of the next, also in a time
        // zone whose clocks change in that month and so make the span an hour short of 31 full
        // days.
        assertEquals(31, DateUtils2.daysBetween(date(2026, 3, 1, 12, 0), date(2026, 4, 1, 12, 0)));
        Calendar end = Calendar.getInstance();
        end.setTime(DateUtils2.getDayEnd(date(2026, 12, 16, 9, 0)));
        assertEquals(23, end.get(Calendar.HOUR_OF_DAY));
        assertEquals(999, end.get(Calendar.MILLISECOND));
    }
}
