/*
 * Monthly bar chart variant: it supplies a MonthHeartRateChart presenter and a YearMonthFormatter
 * built from the statistics date. It fixes 31 bars with a maximum of 220, and bar index i becomes
 * day i + 1 of the month.
 */
package com.caltenex.band.my.view.fragment.statistics.heartrate;

import com.caltenex.band.my.chart.heartrate.HeartRateChartBase;
import com.caltenex.band.my.chart.heartrate.MonthHeartRateChart;
import com.caltenex.band.my.view.component.chart.formatter.YearMonthFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

public class HeartRateMonthStaisticsFragment extends BaseHeartRateStatisticsFragment {
    @Override
    protected HeartRateChartBase createPresenter() {
        return new MonthHeartRateChart();
    }

    @Override
    protected ValueFormatter createChartRenderer() {
        // Reads the statistics date from the arguments each time the chart is configured.
        return new YearMonthFormatter(getStatisticsDate());
    }

    @Override
    protected int getInterval() {
        return Calendar.DAY_OF_MONTH;
    }

    @Override
    protected int getDayCount() {
        // The bar count is 31 whatever the length of the month.
        return 31;
    }

    @Override
    protected int getMaxHeartRate() {
        return 220;
    }
}
