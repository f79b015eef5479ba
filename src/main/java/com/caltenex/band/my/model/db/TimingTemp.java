/*
 * Holds one dated row of temperature figures: a Float average, max and min, plus a tempStr String.
 * All four are stored exactly as given, so none is derived from tempStr, and nothing enforces min
 * ≤ average ≤ max.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "TIMING_TEMP".
 */
public class TimingTemp {
    private Long id;
    private Date date;
    private Float average;
    private Float max;
    private Float min;
    private String tempStr;

    public TimingTemp() {
    }

    /**
     * Average, max and min are three adjacent Floats in that order. A mix-up still compiles, so
     * callers must keep this sequence.
     */
    public TimingTemp(Long id, Date date, Float average, Float max, Float min, String tempStr) {
        this.id = id;
        this.date = date;
        this.average = average;
        this.max = max;
        this.min = min;
        this.tempStr = tempStr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Float getAverage() {
        return average;
    }

    public void setAverage(Float average) {
        this.average = average;
    }

    public Float getMax() {
        return max;
    }

    public void setMax(Float max) {
        this.max = max;
    }

    public Float getMin() {
        return min;
    }

    public void setMin(Float min) {
        this.min = min;
    }

    public String getTempStr() {
        return tempStr;
    }

    public void setTempStr(String tempStr) {
        this.tempStr = tempStr;
    }
}
