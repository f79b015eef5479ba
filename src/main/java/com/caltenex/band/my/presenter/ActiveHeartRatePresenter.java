/*
 * Loads one stored active heart-rate record, chosen by id or as the newest, and sends its average,
 * sample series, start date and five zone counts to an attached view. Records can also arrive as
 * ActiveHeartRateEvent posts on the default EventBus. Those are handled on the main thread and
 * take the same showHeartRate path. The constructor registers with the bus and detachView
 * unregisters, so each presenter is meant to be detached once. attachView has to come before any
 * load or event, because the show methods use the view directly.
 */
package com.caltenex.band.my.presenter;

import android.text.TextUtils;

import com.caltenex.band.my.contract.ActiveHeartRateView;
import com.caltenex.band.my.event.ActiveHeartRateEvent;
import com.caltenex.band.my.model.db.ActiveHeartRate;
import com.caltenex.band.my.model.db.proxy.ActiveHeartRateDaoProxy;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.util.TimeTextUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActiveHeartRatePresenter {

    private ActiveHeartRateView heartRateView;

    public ActiveHeartRatePresenter() {
        // Because registration happens here, events can arrive as soon as the object exists, even
        // before attachView.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeartRateResultEvent(ActiveHeartRateEvent event) {
        ActiveHeartRate activeHeartRate = event.getData();
        showHeartRate(activeHeartRate);
    }

    public void detachView() {
        heartRateView = null;
        EventBus.getDefault().unregister(this);
    }

    public void loadHeartRate(long id) {
        ActiveHeartRateDaoProxy daoProxy = new ActiveHeartRateDaoProxy();
        // -1 selects the most recent record
        ActiveHeartRate heartRate = id == -1 ?
                daoProxy.getLastTimeHeartRate() : daoProxy.getHeartRate(id);
        showHeartRate(heartRate);
    }

    /**
     * With a null record every figure keeps its default: zero average and zone counts, no series
     * and the current time as the date. The view still receives every call except the series one.
     */
    private void showHeartRate(ActiveHeartRate heartRate) {
        List<Float> values = null;
        Date date = new Date();

        int average = 0;
        int light = 0;
        int weight = 0;
        int anaerobic = 0;
        int aerobic = 0;
        int max = 0;

        if (heartRate != null) {
            average = TimeTextUtils.getIntOrZero(heartRate.getAverage());
            values = parseHeartRates(heartRate.getData());
            // The record's start date replaces the current-time default and is used both for the
            // series and for the date label.
            date = heartRate.getStartDate();

            light = TimeTextUtils.getIntOrZero(heartRate.getLightCount());
            weight = TimeTextUtils.getIntOrZero(heartRate.getWightCount());
            anaerobic = TimeTextUtils.getIntOrZero(heartRate.getAnaerobicCount());
            aerobic = TimeTextUtils.getIntOrZero(heartRate.getAerobicCount());
            max = TimeTextUtils.getIntOrZero(heartRate.getMaxCount());

        }

        showAverageHeartRate(average);
        // showHeartRateData skips the view when the series is null or empty, while the date and
        // zone calls around it still run.
        showHeartRateData(values, date);
        showDate(date);

        showZoneCounts(light, weight, anaerobic, aerobic, max);
    }

    private List<Float> parseHeartRates(String data) {
        // Null or empty text yields null without a parse attempt. Otherwise the JSON is read as an
        // array of floats.
        return !TextUtils.isEmpty(data) ? JsonUtils.parseArray(data, Float[].class) : null;
    }

    private void showAverageHeartRate(int average) {
        heartRateView.showAverage(average);
    }

    /**
     * The varargs pack the five counts into an int[] in the order light, weight, anaerobic,
     * aerobic, max.
     */
    private void showZoneCounts(int... args) {
        heartRateView.showHeartRateZones(args);
    }

    private void showHeartRateData(List<Float> values, Date datetime) {
        if (values != null && !values.isEmpty()) {
            heartRateView.showHeartRatesByDate(values, datetime);
        }
    }

    private void showDate(Date date) {
        heartRateView.showMeasureDate(date);
    }

    public void attachView(ActiveHeartRateView heartRateView) {
        this.heartRateView = heartRateView;
    }

    public void onStart() {
    }

    public void onStop() {
    }


}
