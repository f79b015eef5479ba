/*
 * Saves a step record for today or for a given number of days back, updating the row already
 * stored for that day when one is found and inserting a new row otherwise.
 */
package com.caltenex.band.my.model.db.helper;

import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

public class StepSaveHelper {

    private StepDaoProxy stepDaoProxy;

    public StepSaveHelper() {
        stepDaoProxy = StepDaoProxy.getInstance();
    }

    /**
     * The existing row is looked up before the date is set; only rows returned by getPartStep(now,
     * 3) are searched, so a day outside that list finds nothing and is inserted as a new row.
     */
    public void savePastStep(int dayCount, Step step) {
        Date pastDate = DateUtils2.getPastDate(new Date(), dayCount);
        Step oldPastStep = getPastStepOfDB(pastDate);

        step.setDate(pastDate);
        saveStep(step, oldPastStep);
    }

    public void saveTodayStep(Step step) {
        Step oldTodayStep = stepDaoProxy.getStep(new Date());
        saveStep(step, oldTodayStep);
    }

    private Step getPastStepOfDB(Date pastDate) {
        List<Step> stepList = stepDaoProxy.getPartStep(new Date(), 3);
        for (Step oldStep : stepList) {
            if (DateUtils2.isSameDay(oldStep.getDate(), pastDate)) {
                return oldStep;
            }
        }
        return null;
    }

    private void saveStep(Step step, Step oldStep) {
        if (oldStep != null) {
            // Copying the stored id makes updateStep overwrite that day's row instead of adding a
            // second one.
            step.setId(oldStep.getId());
            stepDaoProxy.updateStep(step);
        } else {
            stepDaoProxy.insert(step);
        }
    }

}
