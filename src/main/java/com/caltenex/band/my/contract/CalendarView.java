/*
 * Calendar callbacks: date, title and note strings, a clear call and a loading state.
 */
package com.caltenex.band.my.contract;

import com.haibin.calendarview.Calendar;

import java.util.Map;

public interface CalendarView {
    void showCalendarDate(String mYear);

    void showCalendarTitle(String title);

    /**
     * Marks arrive as a map from String keys to calendar-view library Calendar entries.
     */
    void showCalendarMarks(Map<String, Calendar> schemeMaps);

    void showCalendarNote(String title);

    void clearCalendar();

    void showCalendarLoading();
}
