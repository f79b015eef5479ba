/*
 * Holds one HEART_RATE_WARNING row: an enable flag and an Integer max.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "HEART_RATE_WARNING".
 */
public class HeartRateWarning {
    private Long id;
    private Boolean enable;
    /**
     * Stored as given, with no range check; null after the empty constructor.
     */
    private Integer max;

    public HeartRateWarning() {
    }

    public HeartRateWarning(Long id, Boolean enable, Integer max) {
        this.id = id;
        this.enable = enable;
        this.max = max;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }
}
