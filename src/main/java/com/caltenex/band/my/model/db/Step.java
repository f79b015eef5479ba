/*
 * Holds one dated step row: a step count, a distance, a calory value, an Integer time, a category
 * String and a completion Float. Values are stored exactly as passed, and no arithmetic links
 * steps, distance and calory. Every field may be null.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "STEP".
 */
public class Step {
    private Long id;
    private Date date;
    private Integer steps;
    private Float distance;
    private Float calory;
    private Integer time;
    /**
     * A single String is kept as given; this class neither splits nor checks it.
     */
    private String stepsCategory;
    private Float completion;

    public Step() {
    }

    /**
     * Parameter order matches field order. Distance and calory are adjacent Floats, so a swap
     * compiles and stores each value in the other's field.
     */
    public Step(Long id, Date date, Integer steps, Float distance, Float calory, Integer time, String stepsCategory, Float completion) {
        this.id = id;
        this.date = date;
        this.steps = steps;
        this.distance = distance;
        this.calory = calory;
        this.time = time;
        this.stepsCategory = stepsCategory;
        this.completion = completion;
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

    public Float getCalory() {
        return calory;
    }

    public void setCalory(Float calory) {
        this.calory = calory;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getStepsCategory() {
        return stepsCategory;
    }

    public void setStepsCategory(String stepsCategory) {
        this.stepsCategory = stepsCategory;
    }

    public Float getCompletion() {
        return completion;
    }

    public void setCompletion(Float completion) {
        this.completion = completion;
    }
}
