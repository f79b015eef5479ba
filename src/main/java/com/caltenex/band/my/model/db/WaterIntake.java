/*
 * Holds one dated row with todayIntake and goalIntake as Integers, plus a lastCompleteDate. Values
 * are only stored; nothing here compares todayIntake with goalIntake or updates lastCompleteDate
 * when the goal is reached.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "WATER_INTAKE".
 */
public class WaterIntake {
    private Long id;
    private Date date;
    private Integer todayIntake;
    private Integer goalIntake;
    /**
     * This is a second Date apart from date. Both getters return the stored object itself, so
     * changing a returned Date changes this row.
     */
    private Date lastCompleteDate;

    public WaterIntake() {
    }

    public WaterIntake(Long id, Date date, Integer todayIntake, Integer goalIntake, Date lastCompleteDate) {
        this.id = id;
        this.date = date;
        this.todayIntake = todayIntake;
        this.goalIntake = goalIntake;
        this.lastCompleteDate = lastCompleteDate;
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

    public Integer getTodayIntake() {
        return todayIntake;
    }

    public void setTodayIntake(Integer todayIntake) {
        this.todayIntake = todayIntake;
    }

    public Integer getGoalIntake() {
        return goalIntake;
    }

    public void setGoalIntake(Integer goalIntake) {
        this.goalIntake = goalIntake;
    }

    public Date getLastCompleteDate() {
        return lastCompleteDate;
    }

    public void setLastCompleteDate(Date lastCompleteDate) {
        this.lastCompleteDate = lastCompleteDate;
    }
}
