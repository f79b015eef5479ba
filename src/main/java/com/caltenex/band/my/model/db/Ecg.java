/*
 * Holds one ECG row: a date, an average heart rate, a path as text and two grid values. The two
 * grid values are stored side by side, and nothing here links them.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "ECG".
 */
public class Ecg {
    private Long id;
    private Date date;
    private Integer averageHeartRate;
    /**
     * Text only; the class neither opens nor checks what it names.
     */
    private String path;
    /**
     * An Integer, while perGridUvValue is a Float and can hold fractions.
     */
    private Integer perGridNumber;
    private Float perGridUvValue;

    public Ecg() {
    }

    /**
     * Six arguments in column order, with perGridNumber and then perGridUvValue last.
     */
    public Ecg(Long id, Date date, Integer averageHeartRate, String path, Integer perGridNumber, Float perGridUvValue) {
        this.id = id;
        this.date = date;
        this.averageHeartRate = averageHeartRate;
        this.path = path;
        this.perGridNumber = perGridNumber;
        this.perGridUvValue = perGridUvValue;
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

    public Integer getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(Integer averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getPerGridNumber() {
        return perGridNumber;
    }

    public void setPerGridNumber(Integer perGridNumber) {
        this.perGridNumber = perGridNumber;
    }

    public Float getPerGridUvValue() {
        return perGridUvValue;
    }

    public void setPerGridUvValue(Float perGridUvValue) {
        this.perGridUvValue = perGridUvValue;
    }
}
