package com.caltenex.band.my.presenter;

import com.caltenex.band.my.contract.StepView;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.util.ActivityTimeCalculator;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.StepCompletionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Step statistics of a day: its steps, distance, calories and active time, the steps of its week
 * (Sunday to Saturday) for the chart, and the completion of the 7 days that end with it.
 */
public class StepDataPresenter {

    private StepView view;

    public void setView(StepView view) {
        this.view = view;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void requestStepData(Date date) {
        if (view == null) {
            return;
        }
        StepDaoProxy proxy = StepDaoProxy.getInstance();
        Step step = proxy.getStep(date);
        view.showStepItem(step);
        view.showEffectiveTime(step == null ? 0 : (int) ActivityTimeCalculator.calculateActivityTime(step.getSteps(), step.getTime()));

        Calendar week = DateUtils2.getWeekStartCalendar(date);
        Date weekStart = week.getTime();
        float[] weekSteps = new float[7];
        for (Step day : proxy.getWeekStepList(date)) {
            weekSteps[DateUtils2.getDayOfWeek(day.getDate()) - 1] = day.getSteps();
        }
        view.showStepRange(weekStart, DateUtils2.addDays(weekStart, 6));
        view.showStepList(toList(weekSteps));

        Date first = DateUtils2.addDays(DateUtils2.getDayStart(date), -6);
        float[] completions = new float[7];
        for (Step day : proxy.getPartStep(date, 7)) {
            completions[DateUtils2.daysBetween(first, day.getDate())] = StepCompletionUtils.getStepCompletion(day);
        }
        view.showStepRecords(toList(completions), first, 6);
    }

    private static List<Float> toList(float[] values) {
        List<Float> list = new ArrayList<>();
        for (float value : values) {
            list.add(value);
        }
        return list;
    }
}
