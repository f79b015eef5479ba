/*
 * Holds one ALARM row: an alarm number kept beside the row id, a time as hour and minute, a repeat
 * value, an on/off switch and a date. All fields are boxed and null after the empty constructor.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "ALARM".
 */
public class Alarm {
    private Long id;
    /**
     * Kept apart from id, so two rows can have different ids and the same alarm_id; nothing here
     * keeps it unique.
     */
    private Integer alarm_id;
    /**
     * hour and minute are stored as given, with no range check.
     */
    private Integer hour;
    private Integer minute;
    /**
     * An Integer stored as given; this class does not read any meaning out of it.
     */
    private Integer repeat;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing a null value throws
     * NullPointerException.
     */
    private Boolean switchOn;
    private Date date;

    public Alarm() {
    }

    public Alarm(Long id, Integer alarm_id, Integer hour, Integer minute, Integer repeat, Boolean switchOn, Date date) {
        this.id = id;
        this.alarm_id = alarm_id;
        this.hour = hour;
        this.minute = minute;
        this.repeat = repeat;
        this.switchOn = switchOn;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(Integer alarm_id) {
        this.alarm_id = alarm_id;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getRepeat() {
        return repeat;
    }

    public void setRepeat(Integer repeat) {
        this.repeat = repeat;
    }

    public Boolean getSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(Boolean switchOn) {
        this.switchOn = switchOn;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
