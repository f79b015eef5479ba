/*
 * Holds one APP_USAGE row: the last date of use and an Integer usage value, both set by the
 * caller.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "APP_USAGE".
 */
public class AppUsage {
    private Long id;
    private Date lastUsageDate;
    /**
     * Stored as given. Nothing here changes it when lastUsageDate changes, so keeping the two in
     * step is up to the caller.
     */
    private Integer usage;

    public AppUsage() {
    }

    public AppUsage(Long id, Date lastUsageDate, Integer usage) {
        this.id = id;
        this.lastUsageDate = lastUsageDate;
        this.usage = usage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getLastUsageDate() {
        return lastUsageDate;
    }

    public void setLastUsageDate(Date lastUsageDate) {
        this.lastUsageDate = lastUsageDate;
    }

    public Integer getUsage() {
        return usage;
    }

    public void setUsage(Integer usage) {
        this.usage = usage;
    }
}
