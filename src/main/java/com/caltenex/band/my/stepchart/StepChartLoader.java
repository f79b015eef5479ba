/*
 * Base for step-chart loaders: subclasses implement loadData and push the date, values and total
 * to the attached view through the protected show methods. Chart values are shifted by a settable
 * offset.
 */
package com.caltenex.band.my.stepchart;

import com.caltenex.band.my.contract.StepStatisticsView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class StepChartLoader {

    private int offset;
    private StepStatisticsView view;

    public void onStart() {

    }

    public void onStop() {

    }

    /**
     * attachView must be called before loadData, since every show method calls the view directly;
     * detach clears the view again.
     */
    public void detach() {
        view = null;
    }

    public int getOffset() {
        return offset;
    }

    // Shifts every chart value by the configured offset
    protected List<Float> applyOffset(List<Float> values) {
        List<Float> offsetValues = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            offsetValues.add(values.get(i) + getOffset());
        }

        return offsetValues;
    }

    /**
     * Applies the same shift to a primitive array; for example, with offset 2, {0, 5} becomes
     * [2.0, 7.0].
     */
    protected List<Float> applyOffsetToArray(float[] values) {
        List<Float> offsetValues = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            offsetValues.add(values[i] + getOffset());
        }
        return offsetValues;
    }

    protected void showNoData() {
        view.clearChart();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void attachView(StepStatisticsView view) {
        this.view = view;
    }

    public abstract void loadData(Date date);

    protected void showDate(Date date) {
        view.showStatisticsDate(date);
    }

    protected void showValues(List<Float> values) {
        view.showSteps(values);
    }

    protected void showTotalSteps(int total) {
        view.showTotalSteps(total);
    }
}
