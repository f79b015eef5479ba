/*
 * Configures the base sleep statistics fragment for months. It supplies a year-month axis
 * formatter built from the chart date, a MonthSleepChart data source, and counts of visible and
 * total day slots.
 */
package com.caltenex.band.my.view.fragment.statistics.sleep;

import com.caltenex.band.my.chart.sleep.MonthSleepChart;
import com.caltenex.band.my.chart.sleep.SleepChartBase;
import com.caltenex.band.my.view.component.chart.formatter.YearMonthFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class SleepMonthStatisticsFragment extends BaseSleepStatisticsFragment {

    @Override
    protected ValueFormatter createChart() {
        return new YearMonthFormatter(getChartDate());
    }

    @Override
    protected SleepChartBase createDataSource() {
        return new MonthSleepChart();
    }

    @Override
    protected int getVisibleCount() {
        // Five visible entries against 31 day slots, unlike the week variant where both counts are
        // 7.
        return 5;
    }

    @Override
    protected int getDayCount() {
        // 31 is the longest month length, so any month fits.
        return 31;
    }

}
