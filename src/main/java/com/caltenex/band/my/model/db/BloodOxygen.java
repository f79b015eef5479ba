/*
 * Holds one BLOOD_OXYGEN row: the date of a reading and its Integer value, both null after the
 * empty constructor.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "BLOOD_OXYGEN".
 */
public class BloodOxygen {
    private Long id;
    private Date date;
    /**
     * Stored as given, with no range check.
     */
    private Integer bloodOxygen;

    public BloodOxygen() {
    }

    public BloodOxygen(Long id, Date date, Integer bloodOxygen) {
        this.id = id;
        this.date = date;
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

    public Integer getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
