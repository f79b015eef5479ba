/*
 * Plain data holder for one DEVICE_FUNCTION row: a nullable Long id key and a functions string. It
 * is filled either through the two-argument constructor or through the setters.
 */
package com.caltenex.band.my.model.db.greendao;

/**
 * Entity of table "DEVICE_FUNCTION".
 */
public class DeviceFunction {
    private Long id;
    private String functions;

    public DeviceFunction() {
    }

    public DeviceFunction(Long id, String functions) {
        this.id = id;
        this.functions = functions;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFunctions() {
        return functions;
    }

    public void setFunctions(String functions) {
        this.functions = functions;
    }
}
