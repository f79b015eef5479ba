/*
 * Builds the sleep calendar history off the main thread and hands it to the view. loadData reads
 * every sleep record on an io thread and picks a start date. buildMonthCompletions then turns the
 * records into a map from month-start key to per-day completion values, after groupByDay has
 * bucketed them by month. The model, tagged with type 2, is emitted once and shown through
 * showCompletions on the Android main thread.
 */
package com.caltenex.band.my.chart.sleep;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.presenter.BasePresenter;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.SleepCompletionUtils;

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

public class SleepCalendarPresenter extends BasePresenter {

    @Override

    public void loadData() {
        Observable.create(new ObservableOnSubscribe<CalendarHistoryCompletionModel>() {
            @Override
            public void subscribe(ObservableEmitter<CalendarHistoryCompletionModel> e) {
                List<Sleep> sleepList = SleepDaoProxy.getInstance().getAll();
                CalendarHistoryCompletionModel completionModel = new CalendarHistoryCompletionModel();
                Date startDate;
                // With no records at all, the start date falls back to the current time and no
                // month completions are set.
                if (sleepList == null || sleepList.isEmpty()) {
                    startDate = new Date();
                } else {
                    // The start date is the date of the first record in the list the DAO returns.
                    startDate = sleepList.get(0).getDate();
                    completionModel.setMonthCompletions(buildMonthCompletions(sleepList));
                }
                completionModel.setStartDate(startDate);
                completionModel.setType(2);
                e.onNext(completionModel);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CalendarHistoryCompletionModel>() {
                    @Override
                    public void accept(CalendarHistoryCompletionModel completionModel) {
                        showCompletions(completionModel);
                    }
                });
    }

    /**
     * Each day's value comes from SleepCompletionUtils for its record, keyed by day of month
     * within its month's entry. When two records fall on the same day, the one later in the list
     * wins.
     */
    private Map<Long, CalendarHistoryCompletionModel.MonthCompletion> buildMonthCompletions(List<Sleep> sleelList) {
        Map<Long, CalendarHistoryCompletionModel.MonthCompletion> monthCompletions = new HashMap<>();

        Map<Long, List<Sleep>> multimap = groupByDay(sleelList);
        Set<Map.Entry<Long, List<Sleep>>> entrySet = multimap.entrySet();
        for (Map.Entry<Long, List<Sleep>> entry : entrySet) {
            CalendarHistoryCompletionModel.MonthCompletion monthCompletion =
                    new CalendarHistoryCompletionModel.MonthCompletion();
            Map<Integer, Float> completions = new HashMap<>();
            List<Sleep> sleepTimeList = entry.getValue();
            for (Sleep sleep : sleepTimeList) {
                int index = DateUtils2.getDayOfMonth(sleep.getDate());
                Float dayCompletion = SleepCompletionUtils.getSleepCompletion(sleep);
                completions.put(index, dayCompletion);
            }
            monthCompletion.setCompletions(completions);
            monthCompletions.put(entry.getKey(), monthCompletion);
        }

        return monthCompletions;
    }

    /**
     * Keys are month starts, not days, so each list holds one month's records. Unlike the
     * heart-rate version, no record is filtered out here.
     */
    private Map<Long, List<Sleep>> groupByDay(List<Sleep> et) {
        Map<Long, List<Sleep>> map = new HashMap<>();
        for (Sleep sleep : et) {
            long dayValue = DateUtils2.getMonthStart(sleep.getDate());
            List<Sleep> times = map.get(dayValue);
            // A new list is made only the first time a month key is seen; the put below stores it.
            if (times == null || times.isEmpty()) {
                times = new ArrayList<>();
            }
            times.add(sleep);
            map.put(dayValue, times);
        }
        return map;
    }

    private void showCompletions(CalendarHistoryCompletionModel completionModels) {
        view.showCompletionHistory(completionModels);
    }
}
