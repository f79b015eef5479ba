/*
 * Sets up the shared step statistics fragment for a single day. It supplies a day loader and a
 * time-of-day x-axis formatter, and its hooks return fixed chart figures for the base fragment to
 * use.
 */
package com.caltenex.band.my.view.fragment.statistics.step;

import com.caltenex.band.my.contract.StepStatisticsView;
import com.caltenex.band.my.stepchart.DayStepLoader;
import com.caltenex.band.my.stepchart.StepChartLoader;
import com.caltenex.band.my.view.component.chart.formatter.TimeOfDayFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class StepDayStatisticsFragement extends BaseStepStatisticsFragment implements StepStatisticsView {

    @Override
    protected StepChartLoader createDataProvider() {
        return new DayStepLoader();
    }

    @Override
    protected ValueFormatter createChartRenderer() {
        return new TimeOfDayFormatter();
    }

    @Override
    protected int getTargetValue() {
        // The day view uses a lower target and step interval (2000 and 200) than the week and
        // month views (10000 and 1000).
        return 2000;
    }

    @Override
    protected int getMinValue() {
        return 0;
    }

    @Override
    protected int getEntryCount() {
        // 48 entries per day, compared with 7 for the week view and 31 for the month view.
        return 48;
    }

    @Override
    protected int getStepInterval() {
        return 200;
    }

    @Override
    protected boolean isDaily() {
        return true;
    }
}
