/*
 * Holds one row as a Long id and a String name, set through the constructor or the setters;
 * neither value is checked, so both may be null.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "LOCATION_CITY".
 */
public class LocationCity {
    private Long id;
    private String name;

    public LocationCity() {
    }

    public LocationCity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
