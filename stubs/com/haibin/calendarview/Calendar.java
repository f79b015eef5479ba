/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: the calendar-day
 * type that the app's CalendarView contract names (no member of it is called).
 */
package com.haibin.calendarview;

public class Calendar {
}
