/*
 * Sets up the shared step statistics fragment for a month. It uses a month loader and a formatter
 * built from the fragment's statistics date, plus fixed figures for the chart hooks.
 */
package com.caltenex.band.my.view.fragment.statistics.step;

import com.caltenex.band.my.stepchart.MonthStepLoader;
import com.caltenex.band.my.stepchart.StepChartLoader;
import com.caltenex.band.my.view.component.chart.formatter.YearMonthFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class StepMonthStatisticsFragment extends BaseStepStatisticsFragment {

    @Override
    protected StepChartLoader createDataProvider() {
        return new MonthStepLoader();
    }

    @Override
    protected ValueFormatter createChartRenderer() {
        // This formatter is the only one built from getStatisticsDate(), so it depends on whatever
        // date the base fragment holds when this hook runs.
        return new YearMonthFormatter(getStatisticsDate());
    }

    @Override
    protected int getTargetValue() {
        return 10000;
    }

    @Override
    protected int getMinValue() {
        return 5;
    }

    @Override
    protected int getEntryCount() {
        // 31 entries, which covers the longest month.
        return 31;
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
