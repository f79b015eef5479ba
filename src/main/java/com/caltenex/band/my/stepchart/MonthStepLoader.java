/*
 * Shows a month chart with one value per day, filled from the month's step records at index
 * day-of-month minus one, and shows the selected day's count as the total.
 */
package com.caltenex.band.my.stepchart;

import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.Date;
import java.util.List;

public class MonthStepLoader extends StepChartLoader {

    private int getDayIndex(Date date) {
        return DateUtils2.getDayOfMonth(date) - 1;
    }

    @Override
    public void loadData(Date date) {
        showDate(date);

        int daysInMonth = DateUtils2.getDaysInMonth(date);
        float[] values = new float[daysInMonth];

        List<Step> steps = StepDaoProxy.getInstance().getMonthStepList(date);
        if (steps != null) {
            for (Step step : steps) {
                int index = getDayIndex(step.getDate());
                // Any index past the month's end goes to the last day; for example, day 31 in a
                // 30-day month gives index 30, which is written to index 29.
                if (daysInMonth <= index) {
                    index = daysInMonth - 1;
                }
                values[index] = step.getSteps();
            }
        }
        showValues(applyOffsetToArray(values));
        showTotalSteps((int) values[getDayIndex(date)]);
    }
}
