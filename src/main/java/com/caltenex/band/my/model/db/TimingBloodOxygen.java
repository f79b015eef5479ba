/*
 * Holds one dated row with a Float average and a bloodOxygen String. The average is stored as
 * passed and is never computed from the String here.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "TIMING_BLOOD_OXYGEN".
 */
public class TimingBloodOxygen {
    private Long id;
    private Date date;
    private Float average;
    /**
     * The readings are kept as one String; this class neither parses nor counts any list held
     * inside it.
     */
    private String bloodOxygen;

    public TimingBloodOxygen() {
    }

    public TimingBloodOxygen(Long id, Date date, Float average, String bloodOxygen) {
        this.id = id;
        this.date = date;
        this.average = average;
        this.bloodOxygen = bloodOxygen;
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

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
