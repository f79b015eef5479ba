/*
 * Shows a seven-slot week chart filled from the week's step records at DateUtils2 day-of-week
 * minus one, and shows the selected date's slot as the total.
 */
package com.caltenex.band.my.stepchart;

import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

public class WeekStepLoader extends StepChartLoader {

    private int getWeekdayIndex(Date date) {
        return DateUtils2.getDayOfWeek(date) - 1;
    }

    @Override
    public void loadData(Date date) {
        showDate(date);

        float[] values = new float[7];

        List<Step> steps = StepDaoProxy.getInstance().getWeekStepList(date);
        if (steps != null) {
            for (Step step : steps) {
                int index = getWeekdayIndex(step.getDate());
                // Indexes of 7 or more land in the last slot, and a day with several records keeps
                // the last record's count.
                if (7 <= index) {
                    index = 6;
                }
                values[index] = step.getSteps();
            }
        }
        showValues(applyOffsetToArray(values));
        showTotalSteps((int) values[getWeekdayIndex(date)]);
    }
}
