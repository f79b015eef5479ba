/*
 * Configures the base sleep statistics fragment for weeks. It supplies a context-based x-axis
 * formatter, a WeekSleepChart data source, and equal visible and total counts.
 */
package com.caltenex.band.my.view.fragment.statistics.sleep;

import com.caltenex.band.my.chart.sleep.SleepChartBase;
import com.caltenex.band.my.chart.sleep.WeekSleepChart;
import com.caltenex.band.my.view.component.chart.formatter.ChartXAxisFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class SleepWeekStatisticsFragment extends BaseSleepStatisticsFragment {

    @Override
    protected ValueFormatter createChart() {
        // Built from the fragment's context rather than the chart date used by the month variant.
        return new ChartXAxisFormatter(getContext());
    }

    @Override
    protected SleepChartBase createDataSource() {
        return new WeekSleepChart();
    }

    @Override
    protected int getVisibleCount() {
        // Matches getDayCount, so all seven days of the week are visible together.
        return 7;
    }

    @Override
    protected int getDayCount() {
        return 7;
    }
    
}
