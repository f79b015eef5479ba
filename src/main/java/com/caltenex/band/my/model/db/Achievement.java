/*
 * Holds one ACHIEVEMENT row: an id, a date and three Boolean flags for sleep, steps and usage. The
 * fields are boxed, so after the empty constructor each stays null until set.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * Entity of table "ACHIEVEMENT".
 */
public class Achievement {
    /**
     * Boxed Long, null until the row has an id.
     */
    private Long id;
    private Date date;
    private Boolean sleep;
    private Boolean steps;
    private Boolean usage;

    public Achievement() {
    }

    /**
     * Takes the columns in the order id, date, sleep, steps, usage. The three Boolean arguments
     * are not checked, so passing them in another order compiles but stores them under the wrong
     * flags.
     */
    public Achievement(Long id, Date date, Boolean sleep, Boolean steps, Boolean usage) {
        this.id = id;
        this.date = date;
        this.sleep = sleep;
        this.steps = steps;
        this.usage = usage;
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

    public Boolean getSleep() {
        return sleep;
    }

    public void setSleep(Boolean sleep) {
        this.sleep = sleep;
    }

    public Boolean getSteps() {
        return steps;
    }

    public void setSteps(Boolean steps) {
        this.steps = steps;
    }

    public Boolean getUsage() {
        return usage;
    }

    public void setUsage(Boolean usage) {
        this.usage = usage;
    }
}
