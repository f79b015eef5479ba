/*
 * Holds one timestamped temperature reading as a Long id, a java.util.Date and a Float, each
 * nullable and stored unchanged.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "ONCE_TEMP".
 */
public class OnceTemp {
    private Long id;
    private Date date;
    /**
     * A Float keeps about seven significant digits, and a reading such as 36.5 is held exactly.
     */
    private Float temp;

    public OnceTemp() {
    }

    public OnceTemp(Long id, Date date, Float temp) {
        this.id = id;
        this.date = date;
        this.temp = temp;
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

    public Float getTemp() {
        return temp;
    }

    public void setTemp(Float temp) {
        this.temp = temp;
    }
}
