/*
 * Mutable row for the training history list, filled through setters after the default constructor,
 * with every field 0 until set. id, startTime and validTime are longs, while icon, name and type
 * are ints. validTime counts seconds, so 1830 means 30 minutes 30 seconds.
 */
package com.caltenex.band.my.model;

/**
 * One row of the training history: the training's id, icon, name (a string resource), type, start and length (seconds).
 */
public class MovementHeartRateModel {
    private long id;
    private int icon;
    private int name;
    private int type;
    private long startTime;
    private long validTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }
}
