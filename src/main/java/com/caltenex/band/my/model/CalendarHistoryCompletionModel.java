/*
 * Holds completion data for a calendar: an outer map from each month's start to its
 * MonthCompletion, and inside that a map from day of month to a float completion. The start date
 * marks the first record and the type selects the metric. All fields are null or 0 until set, and
 * the maps are stored as given, not copied.
 */
package com.caltenex.band.my.model;

import java.util.Date;
import java.util.Map;

/**
 * Each day's completion, per month (keyed by the month's start), from the first record on.
 * type: 1 steps, 2 sleep, 3 heart rate.
 */
public class CalendarHistoryCompletionModel {

    private Map<Long, MonthCompletion> monthCompletions;
    private Date startDate;
    private int type;

    public Map<Long, MonthCompletion> getMonthCompletions() {
        return monthCompletions;
    }

    public void setMonthCompletions(Map<Long, MonthCompletion> monthCompletions) {
        this.monthCompletions = monthCompletions;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** A month's completions by day of month. */
    public static class MonthCompletion {

        private Map<Integer, Float> completions;

        public Map<Integer, Float> getCompletions() {
            return completions;
        }

        public void setCompletions(Map<Integer, Float> completions) {
            this.completions = completions;
        }
    }
}
