/*
 * Shows one day's chart: the date first, then either a cleared chart or the day's total steps plus
 * its category values, shifted by the loader's offset.
 */
package com.caltenex.band.my.stepchart;

import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;

import java.util.Date;
import java.util.List;

public class DayStepLoader extends StepChartLoader {

    private void showCategoryValues(Step dayStep) {
        List<Float> categories = StepCategoryParser.parseCategories(dayStep.getStepsCategory());
        // A record with no category values still has its total shown, but its chart is cleared.
        if (categories == null || categories.isEmpty()) {
            showNoData();
            return;
        }

        showValues(applyOffset(categories));
    }

    private Step findStep(Date date) {
        StepDaoProxy stepDaoProxy = StepDaoProxy.getInstance();
        return stepDaoProxy.getStep(date);
    }

    @Override
    public void loadData(Date date) {
        showDate(date);

        Step step = findStep(date);
        if (step == null) {
            showNoData();
        } else {
            showTotalSteps(step.getSteps());
            showCategoryValues(step);
        }
    }
}
