/*
 * Shared base for the week and month heart-rate charts. Subclasses implement load and push the
 * date, the per-day values and one average through the protected helpers, which forward to the
 * view given by setView. setView must run before load, since every helper dereferences view.
 */
package com.caltenex.band.my.chart.heartrate;

import com.caltenex.band.my.contract.HeartRateStatisticsView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class HeartRateChartBase {
    private HeartRateStatisticsView view;

    abstract public void load(Date date);

    public void setView(HeartRateStatisticsView view) {
        this.view = view;
    }

    protected void showAverage(int value) {
        view.showAverageHeartRate(value);
    }

    protected void showStartDate(Date date) {
        view.showStatisticsDate(date);
    }

    /**
     * Boxes the array into a list in the same order, so chart slot i stays item i.
     */
    protected void showValues(float[] values) {
        List<Float> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            list.add(values[i]);
        }
        view.showHeartRates(list);
    }
}
