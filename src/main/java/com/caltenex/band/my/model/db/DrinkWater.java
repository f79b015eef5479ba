/*
 * Holds one DRINK_WATER row: an enable flag, a period, a count and a start time split into hour
 * and minute. HandWashing has the same fields. Every value is stored as given, with no check on
 * its range.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "DRINK_WATER".
 */
public class DrinkWater {
    private Long id;
    /**
     * Boxed Boolean, so a row built with the empty constructor has null here, not false.
     */
    private Boolean enable;
    /**
     * Period and count are separate columns; nothing here derives one from the other.
     */
    private Integer period;
    private Integer count;
    /**
     * Hour and minute are kept apart, so a start of 9:30 is stored as startHour 9 and startMinute
     * 30.
     */
    private Integer startHour;
    private Integer startMinute;

    public DrinkWater() {
    }

    public DrinkWater(Long id, Boolean enable, Integer period, Integer count, Integer startHour, Integer startMinute) {
        this.id = id;
        this.enable = enable;
        this.period = period;
        this.count = count;
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getStartHour() {
        return startHour;
    }

    public void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public Integer getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(Integer startMinute) {
        this.startMinute = startMinute;
    }
}
