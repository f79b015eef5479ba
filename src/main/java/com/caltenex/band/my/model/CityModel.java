/*
 * Holds a city's name together with its pinyin spelling, each read through its own getter.
 */
package com.caltenex.band.my.model;

/**
 * A city the weather can be shown for.
 */
public class CityModel {
    private String name;
    private String pinyin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
