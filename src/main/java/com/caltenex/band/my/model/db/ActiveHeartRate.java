/*
 * Holds one ACTIVE_HEART_RATE row covering a span from a start to an end time. It has an average,
 * the readings as one String and five Integer counts. The empty constructor leaves every field
 * null for the setters to fill, while the full one takes all ten values at once. Nothing here
 * links the counts to data or to the average; each is stored as given.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "ACTIVE_HEART_RATE".
 */
public class ActiveHeartRate {
    /**
     * Boxed Long, null until the row has an id.
     */
    private Long id;
    /**
     * With endDate, marks the span the row covers; nothing checks that the start comes before the
     * end.
     */
    private Date startDate;
    private Date endDate;
    private Integer average;
    /**
     * The readings kept as one String; this class does no parsing of it.
     */
    private String data;
    /**
     * First of five Integer counts, lightCount through maxCount. Each is set on its own, with no
     * check that they add up to anything.
     */
    private Integer lightCount;
    private Integer wightCount;
    private Integer anaerobicCount;
    private Integer aerobicCount;
    private Integer maxCount;

    public ActiveHeartRate() {
    }

    /**
     * Ten arguments in column order. The five counts come last, in the order light, wight,
     * anaerobic, aerobic, max; since all are Integer, swapping two still compiles.
     */
    public ActiveHeartRate(Long id, Date startDate, Date endDate, Integer average, String data, Integer lightCount, Integer wightCount, Integer anaerobicCount, Integer aerobicCount, Integer maxCount) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.average = average;
        this.data = data;
        this.lightCount = lightCount;
        this.wightCount = wightCount;
        this.anaerobicCount = anaerobicCount;
        this.aerobicCount = aerobicCount;
        this.maxCount = maxCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getAverage() {
        return average;
    }

    public void setAverage(Integer average) {
        this.average = average;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getLightCount() {
        return lightCount;
    }

    public void setLightCount(Integer lightCount) {
        this.lightCount = lightCount;
    }

    public Integer getWightCount() {
        return wightCount;
    }

    public void setWightCount(Integer wightCount) {
        this.wightCount = wightCount;
    }

    public Integer getAnaerobicCount() {
        return anaerobicCount;
    }

    public void setAnaerobicCount(Integer anaerobicCount) {
        this.anaerobicCount = anaerobicCount;
    }

    public Integer getAerobicCount() {
        return aerobicCount;
    }

    public void setAerobicCount(Integer aerobicCount) {
        this.aerobicCount = aerobicCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }
}
