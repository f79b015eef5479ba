/*
 * Base for the week and month sleep pages. onCreateView binds the views and sets up the bar chart:
 * getVisibleCount bars, a scale topping out at 12 hours, and the subclass's axis formatter. It
 * also creates the subclass's data source and points it at this fragment. The first time the page
 * is shown, the source loads the date from the arguments. It answers through TrendView with
 * per-night deep and light minutes, the date label and a night's total. The source's view is
 * cleared on destroy.
 */
package com.caltenex.band.my.view.fragment.statistics.sleep;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.chart.sleep.SleepChartBase;
import com.caltenex.band.my.contract.TrendView;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.fragment.base.BaseStatisticsFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sleep of a week or month (subclasses pick the loader and the axis): the average night and a
 * bar per night (deep plus light, in hours), loaded when the page is first shown.
 */
public abstract class BaseSleepStatisticsFragment extends BaseStatisticsFragment implements TrendView {

    /**
     * Key that getChartDate reads, holding epoch milliseconds.
     */
    public static final String ARG_DATE = "date";

    @BindView(R.id.tv_heart_rate_value)
    TextView tvSleepTimeHour;
    @BindView(R.id.tv_sleep_time_minute)
    TextView tvSleepTimeMinute;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.sleep_statistics_chart)
    CrpBarChart sleepStatisticsChart;
    @BindView(R.id.sleep_handle_view)
    HandleView sleepHandleView;
    Unbinder unbinder;

    /**
     * Created anew in each onCreateView, so it exists before onLazyInitView asks it to load.
     */
    private SleepChartBase dataSource;

    /**
     * Returns the x-axis formatter, which is installed on the chart.
     */
    protected abstract ValueFormatter createChart();

    protected abstract SleepChartBase createDataSource();

    /**
     * Number of bars the chart is set up to show.
     */
    protected abstract int getVisibleCount();

    /**
     * Upper limit on the nights turned into bars. Longer lists are cut to this length.
     */
    protected abstract int getDayCount();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        sleepStatisticsChart.setup(getVisibleCount());
        // The scale is in hours, matching the minutes divided by 60 in showTrendLists.
        sleepStatisticsChart.setMaxValue(12f);
        sleepStatisticsChart.setXAxisValueFormatter(createChart());
        sleepHandleView.setHandleView(R.drawable.handle_sleep);
        sleepHandleView.setHandleLine(R.drawable.line_handle_sleep);
        dataSource = createDataSource();
        dataSource.setView(this);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        dataSource.load(getChartDate());
    }

    /** The day the page shows (the argument ARG_DATE), today by default. */
    protected Date getChartDate() {
        return new Date(getArguments() == null ? System.currentTimeMillis()
                : getArguments().getLong(ARG_DATE, System.currentTimeMillis()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataSource.clearView();
        unbinder.unbind();
    }

    /** Deep and light minutes per night; the bars show their sum in hours. */
    @Override
    public void showTrendLists(List<Float> deepList, List<Float> lightList) {
        List<Float> hours = new ArrayList<>();
        // Runs up to the shorter of the deep list and getDayCount, and adds light to deep for each
        // night. For example, 120 deep and 300 light minutes make (120 + 300) / 60 = 7.0 hours.
        for (int i = 0; i < Math.min(deepList.size(), getDayCount()); i++) {
            hours.add((deepList.get(i) + lightList.get(i)) / 60f);
        }
        int color = ContextCompat.getColor(getContext(), R.color.color_sleep_deep);
        sleepStatisticsChart.showBarData(false, new int[]{color}, color, 0.6f, hours);
    }

    @Override
    public void showTrendDate(Date date) {
        tvDate.setText(DateUtils2.format(date, getString(R.string.year_month_day_format)));
    }

    /** The chosen night's sleep, in minutes. */
    @Override
    public void showSleepTime(int minutes) {
        // Integer split into hours and minutes: 455 minutes shows as 7 and 35.
        tvSleepTimeHour.setText(String.valueOf(minutes / 60));
        tvSleepTimeMinute.setText(String.valueOf(minutes % 60));
    }
}
