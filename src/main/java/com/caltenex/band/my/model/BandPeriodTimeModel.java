/*
 * Mutable start and end of a daily period, held as separate hour and minute fields that are all 0
 * until set. Nothing checks the ranges or that the end comes after the start, so a period such as
 * 22:00 to 06:00 is stored as given.
 */
package com.caltenex.band.my.model;

/**
 * A period of the day, from start to end.
 */
public class BandPeriodTimeModel {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
