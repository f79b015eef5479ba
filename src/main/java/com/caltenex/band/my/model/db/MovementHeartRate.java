/*
 * Holds one recorded session row: a type code, a start time, step and distance totals, heart-rate
 * summary numbers, a String of heart-rate data and several counts. It has no logic of its own;
 * values go in through the 19-argument constructor or the setters and come back unchanged through
 * the getters. Every field is a boxed type, so any of them may be null, and readers must check
 * before unboxing.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "MOVEMENT_HEART_RATE".
 */
public class MovementHeartRate {
    private Long id;
    private Integer type;
    /**
     * This is a raw Long rather than a Date, unlike the date fields of the other rows here;
     * whoever writes it sets its unit and epoch.
     */
    private Long startTime;
    private Integer steps;
    /**
     * These Float values keep about seven significant digits, so 1234567.8f comes back as
     * 1234567.75.
     */
    private Float distance;
    private Float calories;
    private Float speed;
    private Float pace;
    /**
     * It sits beside minHeartRate and maxHeartRate, but nothing here computes it from them or from
     * heartRates; all three are stored as passed in.
     */
    private Integer average;
    private Integer minHeartRate;
    private Integer maxHeartRate;
    /**
     * The whole series is kept as one String; this class neither parses nor checks its format.
     */
    private String heartRates;
    /**
     * It is stored independently of totalTimes; no check keeps validTimes within totalTimes.
     */
    private Integer validTimes;
    private Integer totalTimes;
    /**
     * These five counters are stored separately as given; nothing here ties their sum to any other
     * field.
     */
    private Integer lightCount;
    private Integer wightCount;
    private Integer anaerobicCount;
    private Integer aerobicCount;
    private Integer maxCount;

    public MovementHeartRate() {
    }

    /**
     * Argument order equals field order. The parameter list has runs of same-typed Integer and
     * Float values, such as minHeartRate and maxHeartRate, so a swap still compiles and silently
     * stores the values in the wrong fields.
     */
    public MovementHeartRate(Long id, Integer type, Long startTime, Integer steps, Float distance, Float calories, Float speed, Float pace, Integer average, Integer minHeartRate, Integer maxHeartRate, String heartRates, Integer validTimes, Integer totalTimes, Integer lightCount, Integer wightCount, Integer anaerobicCount, Integer aerobicCount, Integer maxCount) {
        this.id = id;
        this.type = type;
        this.startTime = startTime;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.speed = speed;
        this.pace = pace;
        this.average = average;
        this.minHeartRate = minHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.heartRates = heartRates;
        this.validTimes = validTimes;
        this.totalTimes = totalTimes;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public Float getCalories() {
        return calories;
    }

    public void setCalories(Float calories) {
        this.calories = calories;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public Float getPace() {
        return pace;
    }

    public void setPace(Float pace) {
        this.pace = pace;
    }

    public Integer getAverage() {
        return average;
    }

    public void setAverage(Integer average) {
        this.average = average;
    }

    public Integer getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(Integer minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(Integer maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public String getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(String heartRates) {
        this.heartRates = heartRates;
    }

    public Integer getValidTimes() {
        return validTimes;
    }

    public void setValidTimes(Integer validTimes) {
        this.validTimes = validTimes;
    }

    public Integer getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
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
