/*
 * Holds one HEART_RATE row for a single date: an average, the readings as one String and five
 * Integer counts. It has the same counts as ActiveHeartRate, which covers a span from a start to
 * an end time instead of one date.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "HEART_RATE".
 */
public class HeartRate {
    private Long id;
    private Date date;
    private Integer average;
    /**
     * Named like the class, but holds the readings as one String, separate from the Integer
     * average. Nothing here parses it or works out the average from it.
     */
    private String heartRate;
    /**
     * First of five counts, each set on its own; their sum is not checked against anything.
     */
    private Integer lightCount;
    private Integer wightCount;
    private Integer anaerobicCount;
    private Integer aerobicCount;
    private Integer maxCount;

    public HeartRate() {
    }

    /**
     * Nine arguments in column order. The last five are all Integer, in the order light, wight,
     * anaerobic, aerobic, max, so swapping two still compiles.
     */
    public HeartRate(Long id, Date date, Integer average, String heartRate, Integer lightCount, Integer wightCount, Integer anaerobicCount, Integer aerobicCount, Integer maxCount) {
        this.id = id;
        this.date = date;
        this.average = average;
        this.heartRate = heartRate;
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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getAverage() {
        return average;
    }

    public void setAverage(Integer average) {
        this.average = average;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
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
