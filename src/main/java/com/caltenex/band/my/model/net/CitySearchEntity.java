package com.caltenex.band.my.model.net;

/**
 * A city found by the backend's search, with its full name.
 */
public class CitySearchEntity {

    private String qualifiedName;

    public String getQualifiedName() {
        return qualifiedName;
    }
}
