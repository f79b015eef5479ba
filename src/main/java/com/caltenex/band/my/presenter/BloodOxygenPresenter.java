/*
 * Shows a blood-oxygen reading and the per-weekday averages for the week that contains it.
 * loadBloodOxygen picks either the newest record or the one for a given time, shows the week's
 * date span, then shows the reading and the averages. BloodOxygenChangeEvent posts on the default
 * EventBus lead only to the reading and the averages, and events without a record are skipped. The
 * constructor's bus registration is undone in detachView, and the view must be attached before
 * either path runs.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.band.my.contract.BloodOxygenView;
import com.caltenex.band.my.event.BloodOxygenChangeEvent;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodOxygenPresenter {
    private BloodOxygenView bloodOxygenView;

    public BloodOxygenPresenter() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBloodOxygenChangeEvent(BloodOxygenChangeEvent event) {
        BloodOxygen heartRateRecord = event.getData();

        if (heartRateRecord != null) {
            Date date = heartRateRecord.getDate();
            int oxygen = heartRateRecord.getBloodOxygen();
            showLatestOxygen(oxygen, date);
        }
    }

    public void detachView() {
        bloodOxygenView = null;
        EventBus.getDefault().unregister(this);
    }

    public void loadBloodOxygen(long time) {
        BloodOxygenDaoProxy daoProxy = new BloodOxygenDaoProxy();
        // -1 selects the most recent record
        BloodOxygen bloodOxygen = time == -1 ?
                daoProxy.getLastTimeBloodOxygen() : daoProxy.getBloodPressure(time);
        // Without a record, a zero reading and the current time are used, so the week around today
        // is still drawn.
        int latestOxygen = 0;
        Date date = new Date();

        if (bloodOxygen != null) {
            date = bloodOxygen.getDate();
            latestOxygen = bloodOxygen.getBloodOxygen();
        }

        showWeekRange(date);
        showLatestOxygen(latestOxygen, date);
    }

    private void showLatestOxygen(int latestOxygen, Date date) {
        bloodOxygenView.showLatestOxygen(latestOxygen);

        // The week's list is queried again on every call, for the week containing the reading's
        // date.
        List<BloodOxygen> list = new BloodOxygenDaoProxy().getWeekBoList(date);
        showWeekAverages(list);
    }

    private void showWeekRange(Date date) {
        // The start comes from DateUtils2. Setting DAY_OF_WEEK to SATURDAY on the same calendar
        // then moves it within that calendar week to Saturday, which is shown as the end.
        Calendar calendar = DateUtils2.getWeekStartCalendar(date);
        Date startTime = calendar.getTime();

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

        Date end = calendar.getTime();
        bloodOxygenView.showWeekDates(startTime, end);
    }

    private void showWeekAverages(List<BloodOxygen> bloodOxygens) {
        float[] avgValues = new float[7];
        float[] avgValuesCount = new float[7];
        for (BloodOxygen bloodOxygen : bloodOxygens) {
            if (bloodOxygen == null) {
                continue;
            }
            // Subtracting one turns the day number from DateUtils2 into a slot index, so a record
            // whose day number is 3 lands in slot 2.
            int dayOfWeek = DateUtils2.getDayOfWeek(bloodOxygen.getDate()) - 1;
            avgValues[dayOfWeek] += bloodOxygen.getBloodOxygen();
            avgValuesCount[dayOfWeek] += 1;
        }

        List<Float> averages = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // A day with no records shows 0 instead of dividing by zero. For example, readings of
            // 96 and 98 on one day give 97 for that slot.
            if (0.0F == avgValuesCount[i]) {
                averages.add(0f);
            } else {
                averages.add(avgValues[i] / avgValuesCount[i]);
            }
        }
        bloodOxygenView.showWeekAverages(averages);
    }

    public void attachView(BloodOxygenView bloodOxygenView) {
        this.bloodOxygenView = bloodOxygenView;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
