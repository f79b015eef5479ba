/*
 * Holds one BLOOD_PRESSURE row: a date and two Integer values, sbp and dbp, each null until set.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "BLOOD_PRESSURE".
 */
public class BloodPressure {
    private Long id;
    private Date date;
    /**
     * sbp and dbp are separate fields of the same type, so the constructor, which takes sbp before
     * dbp, also accepts them swapped.
     */
    private Integer sbp;
    private Integer dbp;

    public BloodPressure() {
    }

    public BloodPressure(Long id, Date date, Integer sbp, Integer dbp) {
        this.id = id;
        this.date = date;
        this.sbp = sbp;
        this.dbp = dbp;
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

    public Integer getSbp() {
        return sbp;
    }

    public void setSbp(Integer sbp) {
        this.sbp = sbp;
    }

    public Integer getDbp() {
        return dbp;
    }

    public void setDbp(Integer dbp) {
        this.dbp = dbp;
    }
}
