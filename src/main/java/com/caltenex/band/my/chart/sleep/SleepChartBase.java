/*
 * Shared base for the week and month sleep trend charts. Subclasses implement load and push the
 * date, the deep and shallow per-day arrays and one total through the protected helpers, which
 * forward to the view given by setView. onStart and onStop are empty hooks.
 */
package com.caltenex.band.my.chart.sleep;

import com.caltenex.band.my.contract.TrendView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SleepChartBase {
    private TrendView view;

    abstract public void load(Date date);

    public void onStart() {

    }

    public void onStop() {
    }

    /**
     * After clearView, any helper call throws until setView runs again, since none of them checks
     * view for null.
     */
    public void clearView (){
        view = null;
    }

    public void setView(TrendView view) {
        this.view = view;
    }

    protected void showValue(int minutes) {
        view.showSleepTime(minutes);
    }

    protected void showDate(Date date) {
        view.showTrendDate(date);
    }

    /**
     * Both lists keep array order and length, so index i in each refers to the same day.
     */
    protected void showValues(float[] deepSleep, float[] shallowSleep) {
        List<Float> deepSleepList = new ArrayList<>();
        for (float v : deepSleep) {
            deepSleepList.add(v);
        }

        List<Float> shallowSleepList = new ArrayList<>();
        for (float v : shallowSleep) {
            shallowSleepList.add(v);
        }
        view.showTrendLists(deepSleepList, shallowSleepList);
    }
}
