/*
 * Weekly bar chart variant: it supplies a WeekHeartRateChart presenter and a ChartXAxisFormatter,
 * with 7 bars and a maximum of 220. Bar index i sets DAY_OF_WEEK to i + 1, so index 0 maps to
 * Calendar.SUNDAY and index 6 to Calendar.SATURDAY.
 */
package com.caltenex.band.my.view.fragment.statistics.heartrate;

import com.caltenex.band.my.chart.heartrate.HeartRateChartBase;
import com.caltenex.band.my.chart.heartrate.WeekHeartRateChart;
import com.caltenex.band.my.view.component.chart.formatter.ChartXAxisFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

public class HeartRateWeekStatisticsFragment extends BaseHeartRateStatisticsFragment {

    @Override
    protected HeartRateChartBase createPresenter() {
        return new WeekHeartRateChart();
    }

    @Override
    protected ValueFormatter createChartRenderer() {
        // Unlike the month variant, the formatter is built from the context rather than the
        // statistics date.
        return new ChartXAxisFormatter(getContext());
    }

    @Override
    protected int getInterval() {
        return Calendar.DAY_OF_WEEK;
    }

    @Override
    protected int getDayCount() {
        return 7;
    }

    @Override
    protected int getMaxHeartRate() {
        return 220;
    }
}
