/*
 * Loads temperature data for the temperature screen. It shows a single spot reading, chosen by id
 * or the latest one, and the timed readings of that day with their average, min and max. It also
 * builds a seven-day series of daily averages. startMeasuring and stopMeasuring drive the band
 * through BleConnectionManager, and new spot readings come back as OnceTempChangeEvent on the main
 * thread. The presenter registers with EventBus at construction and unregisters in detachView;
 * attachView must be called first because every load writes to the view.
 */
package com.caltenex.band.my.presenter;

import android.text.TextUtils;

import com.caltenex.band.my.ble.manager.BleConnectionManager;
import com.caltenex.band.my.contract.TemperatureView;
import com.caltenex.band.my.event.OnceTempChangeEvent;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.TimingTempDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemperaturePresenter {

    private TemperatureView view;
    /**
     * Shared by all spot-reading loads, while loadTemp creates a fresh TimingTempDaoProxy on each
     * call.
     */
    OnceTempDaoProxy onceTempDao = new OnceTempDaoProxy();

    public TemperaturePresenter() {
        EventBus.getDefault().register(this);
    }

    private float getTempValue(Float temp){
        // A missing value is shown as 0.
        return temp == null ? 0 : temp.floatValue();
    }

    /**
     * Returns null for a null or empty string. The caller replaces null, or an empty list, with a
     * placeholder series.
     */
    private List<Float> getTempList(String temps) {
        List<Float> tempList = null;
        if (!TextUtils.isEmpty(temps)) {
            // The string holds a JSON array of numbers.
            tempList = JsonUtils.parseArray(temps, Float[].class);
        }
        return tempList;
    }

    public void attachView(TemperatureView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void stopMeasuring() {
        BleConnectionManager.getInstance().stopTempMeasurement();
    }

    /** Asks the band for a reading; it arrives as a OnceTempChangeEvent. */
    public void startMeasuring() {
        BleConnectionManager.getInstance().startTempMeasurement();
    }

    public void loadOnceTemp(long tempId) {
        OnceTemp onceTemp;
        // -1 selects the latest stored reading instead of looking one up by id.
        if (tempId == -1) {
            onceTemp = onceTempDao.getLastOnceTemp();
        } else {
            onceTemp = onceTempDao.get(tempId);
        }
        // May pass null when no reading is found; the day shown then falls back to the current
        // date.
        view.showOnceTemp(onceTemp);
        loadTemp(onceTemp != null ? onceTemp.getDate() : new Date());
    }

    public void loadTemp(Date date) {
        view.showTemperatureDate(date);
        TimingTempDaoProxy timingTempDaoProxy = new TimingTempDaoProxy();
        TimingTemp timingTemp = timingTempDaoProxy.get(date);
        List<Float> daoTempList = null;
        // When no timed record exists for the day, showTemperatureValues is not called.
        if (timingTemp != null) {
            float average = getTempValue(timingTemp.getAverage());
            float max = getTempValue(timingTemp.getMax());
            float min = getTempValue(timingTemp.getMin());
            view.showTemperatureValues(average, min, max);
            daoTempList = getTempList(timingTemp.getTempStr());
        }

        // A single 0 keeps the list non-empty, so the chart always gets at least one point.
        if (daoTempList == null || daoTempList.isEmpty()) {
            daoTempList = new ArrayList<>();
            daoTempList.add(0f);
        }
        view.showTemperatureList(daoTempList);

        // Up to seven days of history ending at date feed the weekly chart.
        List<TimingTemp> timingTempList = timingTempDaoProxy.getHistory(date, 7);
        showWeekTemps(timingTempList, date);
    }

    private void showWeekTemps(List<TimingTemp> timingTempList, Date date) {
        float[] temps = new float[7];
        Date[] dates = new Date[7];

        boolean existData = false;
        for (TimingTemp temp : timingTempList) {
            if (temp == null) {
                continue;
            }

            int intervalDay = DateUtils2.daysBetween(temp.getDate(), date);
            if (intervalDay < 0 || intervalDay >= 7) {
                // The loop stops at the first record outside 0 to 6 days, so any records after it
                // are skipped.
                break;
            }

            // Slot 6 is date itself; a record 2 days earlier goes to 7 - 2 - 1 = 4, and one 6 days
            // earlier to slot 0. Days without a record keep 0 and a null date.
            int index = 7 - intervalDay - 1;
            temps[index] = getTempValue(temp.getAverage());
            dates[index] = temp.getDate();
            existData = true;
        }

        int total = 0;
        List<Float> averageList = new ArrayList<>();

        if (existData) {
            for (float aTemps : temps) {
                averageList.add(aTemps);
                // The compound assignment truncates the running sum to int after each add, e.g.
                // 36.5 then 36.5 gives 36, then 72.
                total += aTemps;
            }
        }

        // The weekly range is shown only when some record was placed and the truncated sum ends
        // above zero; otherwise the view is not called.
        if (total > 0) {
            view.showTemperatureRange(averageList, dates);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnceTempChangeEvent(OnceTempChangeEvent event) {
        OnceTemp onceTemp = event.getOnceTemp();
        // Only updates the reading on screen; it is neither stored nor used to reload the day
        // here.
        view.showOnceTemp(onceTemp);
    }
}
