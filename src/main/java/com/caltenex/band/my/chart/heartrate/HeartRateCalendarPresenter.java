/*
 * Builds the heart-rate calendar history off the main thread and hands it to the view. loadData
 * reads every heart-rate record on an io thread and picks a start date. It then asks
 * buildMonthCompletions for a map from month-start key to per-day marks, after groupByDay has
 * bucketed the records by month. The finished model, tagged with type 3, is emitted once and
 * delivered to view.showCompletionHistory on the Android main thread.
 */
package com.caltenex.band.my.chart.heartrate;

import android.support.annotation.NonNull;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.presenter.BasePresenter;
import com.caltenex.band.my.util.DateUtils2;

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
import java.util.Set;

public class HeartRateCalendarPresenter extends BasePresenter {

    @Override
    public void loadData() {
        Observable.create(new ObservableOnSubscribe<CalendarHistoryCompletionModel>() {
            @Override
            public void subscribe(ObservableEmitter<CalendarHistoryCompletionModel> e) {
                CalendarHistoryCompletionModel completionModel = new CalendarHistoryCompletionModel();
                List<HeartRate> heartRates = new HeartRateDaoProxy().getAllHeartRate();
                Date startDate;
                // With no records at all, the start date falls back to the current time and no
                // month completions are set on the model.
                if (heartRates == null || heartRates.isEmpty()) {
                    startDate = new Date();
                } else {
                    // The start date is the date of the first record in the list the DAO returns,
                    // even if that record has an average of 0 and so gets no mark.
                    startDate = heartRates.get(0).getDate();
                    completionModel.setMonthCompletions(buildMonthCompletions(heartRates));
                }
                completionModel.setStartDate(startDate);
                completionModel.setType(3);
                // Exactly one model is emitted per loadData call, then the stream completes.
                e.onNext(completionModel);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CalendarHistoryCompletionModel>() {
                    @Override
                    public void accept(CalendarHistoryCompletionModel completionModels) {
                        view.showCompletionHistory(completionModels);
                    }
                });
    }

    /**
     * Gives every day that has at least one kept record the value 1.0, keyed by day of month
     * inside its month's entry. Several records on one day just overwrite the same 1.0: records on
     * the 3rd, the 3rd again and the 9th give {3: 1.0, 9: 1.0} under that month's key. If every
     * record has an average of 0, the returned map is empty.
     */
    @NonNull
    private Map<Long, CalendarHistoryCompletionModel.MonthCompletion> buildMonthCompletions(
            List<HeartRate> heartRates) {
        Map<Long, CalendarHistoryCompletionModel.MonthCompletion> monthCompletions = new HashMap<>();

        Map<Long, List<HeartRate>> multimap = groupByDay(heartRates);
        Set<Map.Entry<Long, List<HeartRate>>> entrySet = multimap.entrySet();
        for (Map.Entry<Long, List<HeartRate>> entry : entrySet) {
            CalendarHistoryCompletionModel.MonthCompletion monthCompletion = new CalendarHistoryCompletionModel.MonthCompletion();
            Map<Integer, Float> completions = new HashMap<>();

            List<HeartRate> timeList = entry.getValue();
            for (HeartRate heartRate : timeList) {
                completions.put(DateUtils2.getDayOfMonth(heartRate.getDate()), 1.0f);
            }
            monthCompletion.setCompletions(completions);
            monthCompletions.put(entry.getKey(), monthCompletion);
        }
        return monthCompletions;
    }

    /**
     * Keys come from DateUtils2.getMonthStart, so each list holds one month's records. Records with
     * an average of 0 are skipped, so their days get no mark.
     */
    private Map<Long, List<HeartRate>> groupByDay(List<HeartRate> et) {
        Map<Long, List<HeartRate>> map = new HashMap<>();
        for (HeartRate heartRate : et) {
            if (heartRate.getAverage() == 0) {
                continue;
            }

            long dayValue = DateUtils2.getMonthStart(heartRate.getDate());
            List<HeartRate> times = map.get(dayValue);
            // A fresh list is made only the first time a month key is seen, and the put below
            // stores it; putting an existing list again just replaces it with itself.
            if (times == null || times.isEmpty()) {
                times = new ArrayList<>();
            }
            times.add(heartRate);
            map.put(dayValue, times);
        }
        return map;
    }

}
