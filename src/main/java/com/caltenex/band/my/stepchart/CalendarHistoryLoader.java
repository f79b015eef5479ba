/*
 * Loads every stored daily step record on an IO thread, turns the records into a calendar model of
 * per-day goal completion grouped by month, and hands that model to the view on the Android main
 * thread. loadData drives the flow: it reads all steps, picks a start date and calls
 * buildMonthCompletions. That method relies on groupStepsByMonth to bucket the records by
 * month-start key, then maps each day of the month to a completion value.
 */
package com.caltenex.band.my.stepchart;

import android.support.annotation.NonNull;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.presenter.BasePresenter;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.StepCompletionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarHistoryLoader extends BasePresenter {

    /**
     * Builds one MonthCompletion per month key, mapping each day of the month to
     * StepCompletionUtils' value; if two records fall on the same day, the later one in the list
     * overwrites the earlier.
     */
    @NonNull
    private Map<Long, CalendarHistoryCompletionModel.MonthCompletion> buildMonthCompletions(List<Step> daysSteps) {
        Map<Long, CalendarHistoryCompletionModel.MonthCompletion> completions = new HashMap<>();
        Map<Long, List<Step>> monthsSteps = groupStepsByMonth(daysSteps);
        for (Map.Entry<Long, List<Step>> items : monthsSteps.entrySet()) {
            CalendarHistoryCompletionModel.MonthCompletion monthCompletion = new CalendarHistoryCompletionModel.MonthCompletion();
            Map<Integer, Float> dayCompletions = new HashMap<>();
            for (Step step : items.getValue()) {
                int dayOfMonth = DateUtils2.getDayOfMonth(step.getDate());
                Float completion = StepCompletionUtils.getStepCompletion(step);
                dayCompletions.put(dayOfMonth, completion);
            }
            monthCompletion.setCompletions(dayCompletions);
            completions.put(items.getKey(), monthCompletion);
        }
        return completions;
    }

    @Override
    public void loadData() {
        // Emits exactly one model and then completes; the DAO read runs on Schedulers.io and the
        // view callback on the Android main thread.
        Observable.create(new ObservableOnSubscribe<CalendarHistoryCompletionModel>() {
            @Override
            public void subscribe(ObservableEmitter<CalendarHistoryCompletionModel> emitter) {
                List<Step> daysSteps = StepDaoProxy.getInstance().getAll();

                Date startDate;
                CalendarHistoryCompletionModel calendarHistoryCompletion = new CalendarHistoryCompletionModel();
                // With no records, the start date falls back to now and no month completions are
                // set, so the model carries only a start date and a type.
                if (daysSteps == null || daysSteps.isEmpty()) {
                    startDate = new Date();
                } else {
                    // The start date comes from the first record in the list getAll returns, so it
                    // depends on that list's ordering.
                    startDate = daysSteps.get(0).getDate();
                    calendarHistoryCompletion.setMonthCompletions(buildMonthCompletions(daysSteps));
                }

                calendarHistoryCompletion.setStartDate(startDate);
                calendarHistoryCompletion.setType(1);
                emitter.onNext(calendarHistoryCompletion);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CalendarHistoryCompletionModel>() {
            @Override
            public void accept(CalendarHistoryCompletionModel calendarHistoryCompletion) {
                view.showCompletionHistory(calendarHistoryCompletion);
            }
        });
    }

    /**
     * Steps are grouped by DateUtils2.getMonthStart. Within each month they keep their input order.
     */
    private Map<Long, List<Step>> groupStepsByMonth(List<Step> daysSteps) {
        Map<Long, List<Step>> monthsSteps = new HashMap<>();
        for (Step step : daysSteps) {
            long monthKey = DateUtils2.getMonthStart(step.getDate());
            List<Step> steps = monthsSteps.get(monthKey);
            // A month with no bucket yet gets a new list, and the list is put back on every pass;
            // for example, steps on 3 and 17 March end up in one list under the March key, in that
            // order.
            if (steps == null || steps.isEmpty()) {
                steps = new ArrayList<>();
            }
            steps.add(step);
            monthsSteps.put(monthKey, steps);
        }
        return monthsSteps;
    }
}
