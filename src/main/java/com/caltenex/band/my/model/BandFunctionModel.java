/*
 * Mutable holder for one function row: its type code, display name and on or off switch, all set
 * through setters after the default constructor; enable starts false.
 */
package com.caltenex.band.my.model;

/**
 * One switchable function of the band.
 */
public class BandFunctionModel {
    private int type;
    private String name;
    private boolean enable;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
