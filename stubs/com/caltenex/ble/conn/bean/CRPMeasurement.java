/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: one record the band measured: a day's steps,
 * a night's sleep, a single reading, an all-day series, a training or an ECG.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPMeasurement {

    /** values: steps, distance (m), calories (kcal), active minutes; series: steps per hour. */
    public static final int STEPS = 1;
    /** series: one part per three values (start minute of the day, end minute, state). */
    public static final int SLEEP = 2;
    /** values: bpm. */
    public static final int HEART_RATE = 3;
    /** series: bpm every interval minutes from the date. */
    public static final int HEART_RATE_ALL_DAY = 4;
    /** series: bpm every interval minutes from the date to the end date. */
    public static final int ACTIVE_HEART_RATE = 5;
    /** values: %. */
    public static final int BLOOD_OXYGEN = 6;
    /** series: % every interval minutes. */
    public static final int BLOOD_OXYGEN_ALL_DAY = 7;
    /** values: systolic, diastolic. */
    public static final int BLOOD_PRESSURE = 8;
    /** values: degrees Celsius. */
    public static final int TEMPERATURE = 9;
    /** series: degrees Celsius every interval minutes. */
    public static final int TEMPERATURE_ALL_DAY = 10;
    /** values: training code, steps, distance (m), calories (kcal); series: bpm each minute. */
    public static final int TRAINING = 11;
    /** values: average bpm, samples a second; series: the samples (µV). */
    public static final int ECG = 12;

    private final int type;
    private final Date date;
    private final Date endDate;
    private final int interval;
    private final float[] values;
    private final float[] series;

    public CRPMeasurement(int type, Date date, Date endDate, int interval, float[] values, float[] series) {
        this.type = type;
        this.date = date;
        this.endDate = endDate;
        this.interval = interval;
        this.values = values == null ? new float[0] : values;
        this.series = series == null ? new float[0] : series;
    }

    public int getType() {
        return type;
    }

    public Date getDate() {
        return date;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getInterval() {
        return interval;
    }

    public float[] getValues() {
        return values;
    }

    public float[] getSeries() {
        return series;
    }
}
