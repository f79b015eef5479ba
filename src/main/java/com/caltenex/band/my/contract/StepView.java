/*
 * Step callbacks: effective minutes, a first and last date range, step float lists, and a single
 * Step record.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.db.Step;

import java.util.Date;
import java.util.List;

public interface StepView {
    void showEffectiveTime(int minutes);

    void showStepRange(Date firstDate, Date lastDate);

    /**
     * Records come with a date and an int position to scroll to.
     */
    void showStepRecords(List<Float> stepList, Date date, int scrollToPosition);

    void showStepList(List<Float> stepCountList);

    void showStepItem(Step step);
}
