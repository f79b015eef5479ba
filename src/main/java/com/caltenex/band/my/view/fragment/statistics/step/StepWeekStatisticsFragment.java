/*
 * Sets up the shared step statistics fragment for a week. It uses a week loader and a
 * context-based x-axis formatter, and returns fixed chart figures from its hooks.
 */
package com.caltenex.band.my.view.fragment.statistics.step;

import com.caltenex.band.my.stepchart.StepChartLoader;
import com.caltenex.band.my.stepchart.WeekStepLoader;
import com.caltenex.band.my.view.component.chart.formatter.ChartXAxisFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class StepWeekStatisticsFragment extends BaseStepStatisticsFragment{

    @Override
    protected StepChartLoader createDataProvider() {
        return new WeekStepLoader();
    }

    @Override
    protected ValueFormatter createChartRenderer() {
        // getContext() is null while the fragment is detached, so this hook needs to run while the
        // fragment is attached.
        return new ChartXAxisFormatter(getContext());
    }

    @Override
    protected int getTargetValue() {
        return 10000;
    }

    @Override
    protected int getMinValue() {
        // In this view the minimum value and the entry count are both 7.
        return 7;
    }

    @Override
    protected int getEntryCount() {
        return 7;
    }

    @Override
    protected int getStepInterval() {
        return 1000;
    }

    @Override
    protected boolean isDaily() {
        return false;
    }

}
