/*
 * Holds one timestamped heart-rate reading: a Long id, a java.util.Date and an Integer value, all
 * nullable and stored as given.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "ONCE_HEART_RATE".
 */
public class OnceHeartRate {
    private Long id;
    private Date date;
    private Integer heartRate;

    public OnceHeartRate() {
    }

    public OnceHeartRate(Long id, Date date, Integer heartRate) {
        this.id = id;
        this.date = date;
        this.heartRate = heartRate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this row too.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }
}
