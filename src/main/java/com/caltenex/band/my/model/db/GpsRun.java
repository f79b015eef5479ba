/*
 * Holds one GPS_RUN row: start and end times, an Integer distance, a Float calorie, a path as text
 * and a map type. Each is stored as given; the class computes nothing.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "GPS_RUN".
 */
public class GpsRun {
    private Long id;
    private Date startDate;
    private Date endDate;
    /**
     * An Integer, so fractions are not kept, unlike calorie, which is a Float.
     */
    private Integer distance;
    private Float calorie;
    /**
     * Text only; nothing here reads what it names.
     */
    private String path;
    /**
     * An Integer stored as given; its values are not interpreted here.
     */
    private Integer mapType;

    public GpsRun() {
    }

    /**
     * Seven arguments in column order; the two Date arguments come first, start before end, and
     * swapping them still compiles.
     */
    public GpsRun(Long id, Date startDate, Date endDate, Integer distance, Float calorie, String path, Integer mapType) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.distance = distance;
        this.calorie = calorie;
        this.path = path;
        this.mapType = mapType;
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

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Float getCalorie() {
        return calorie;
    }

    public void setCalorie(Float calorie) {
        this.calorie = calorie;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }
}
