/*
 * Keeps the alarm list screen in step with the local alarm table and with alarms reported by the
 * band. loadAlarms reads the stored alarms. Once registerAlarmCallback hands the callback to
 * BandManager, each batch the band reports is converted, written to the table one alarm at a time,
 * then shown. Both paths end in showAlarms, which moves the list to the main thread and drops it
 * if no view is attached at either end.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.band.my.ble.converter.AlarmInfoConverter;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.AlarmListView;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.proxy.BandAlarmDaoProxy;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.caltenex.ble.conn.callback.CRPDeviceAlarmClockCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class AlarmChangeListener {

    private AlarmListView alarmListView;
    private BandAlarmDaoProxy alarmDao = new BandAlarmDaoProxy();
    /**
     * Created with the presenter and held by it, so the callback lives as long as this object
     * while pointing back only weakly.
     */
    private AlarmClockCallback alarmCallback = new AlarmClockCallback(this);


    public void detachView() {
        alarmListView = null;
    }

    public void loadAlarms() {
        List<Alarm> alarms = alarmDao.getAll();
        showAlarms(alarms);
    }

    public void registerAlarmCallback() {
        BandManager.getInstance().setAlarmClockCallback(alarmCallback);
    }

    private void showAlarms(List<Alarm> alarms) {
        if (alarmListView == null) {
            return;
        }

        // observeOn posts the list to the Android main thread, so the view is touched only there,
        // whichever thread called showAlarms.
        Observable.just(alarms)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Alarm>>() {
                    @Override
                    public void accept(List<Alarm> alarms) {
                        // the view may have been detached while the list waited for the main thread
                        if (alarmListView != null) {
                            alarmListView.showAlarmList(alarms);
                        }
                    }
                });
    }


    public void attachView(AlarmListView alarmListView) {
        this.alarmListView = alarmListView;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void saveAlarm(Alarm changedAlarm) {
        if (alarmDao == null) {
            return;
        }

        // Each converted alarm is written through update, one call per alarm.
        alarmDao.update(changedAlarm);
    }

    static class AlarmClockCallback implements CRPDeviceAlarmClockCallback {
        /**
         * The weak reference lets the presenter be collected even while BandManager still holds
         * this callback. After that, reports are ignored.
         */
        private WeakReference<AlarmChangeListener> presenterRef;

        public AlarmClockCallback(AlarmChangeListener listener) {
            presenterRef = new WeakReference<>(listener);
        }

        @Override
        public void onAlarmClock(List<CRPAlarmClockInfo> alarms) {
            AlarmChangeListener alarmChangeListener = presenterRef.get();
            if (alarmChangeListener == null) {
                return;
            }

            // The list keeps the band's order, and each alarm is saved before the list is shown.
            // An empty report still reaches showAlarms and gives the view an empty list.
            List<Alarm> bandAlarms = new ArrayList<>();
            for (CRPAlarmClockInfo alarmInfo : alarms) {
                Alarm bandAlarm = AlarmInfoConverter.convert(alarmInfo);
                bandAlarms.add(bandAlarm);
                alarmChangeListener.saveAlarm(bandAlarm);
            }
            alarmChangeListener.showAlarms(bandAlarms);
        }

    }
}
