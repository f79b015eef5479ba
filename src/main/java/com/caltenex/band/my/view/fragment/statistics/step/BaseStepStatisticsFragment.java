/*
 * Base for the day, week and month step pages. onCreateView binds the views and sets up the bar
 * chart from the subclass's entry count, target-based scale, minimum and axis formatter. It then
 * creates the subclass's loader and attaches this fragment to it. The first time the page is
 * shown, the loader loads the date from the arguments. It answers through StepStatisticsView with
 * the date, the per-slot steps, the total, or a clear. The loader is detached when the view is
 * destroyed.
 */
package com.caltenex.band.my.view.fragment.statistics.step;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.StepStatisticsView;
import com.caltenex.band.my.stepchart.StepChartLoader;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.fragment.base.BaseStatisticsFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;
import java.util.List;

/**
 * Steps of a day, week or month (subclasses pick the loader, the axis and the scale): the total
 * and a bar per slot, loaded when the page is first shown.
 */
public abstract class BaseStepStatisticsFragment extends BaseStatisticsFragment implements StepStatisticsView {

    /**
     * Key that getStatisticsDate reads, holding epoch milliseconds.
     */
    public static final String ARG_DATE = "date";

    @BindView(R.id.tv_steps)
    TextView tvSteps;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.steps_statistics_chart)
    CrpBarChart stepsStatisticsChart;
    @BindView(R.id.step_handle_view)
    HandleView stepHandleView;
    @BindView(R.id.ll_statistics_data)
    LinearLayout llStatisticsData;
    Unbinder unbinder;

    /**
     * Created anew in each onCreateView and detached in onDestroyView.
     */
    private StepChartLoader loader;

    protected abstract StepChartLoader createDataProvider();

    protected abstract ValueFormatter createChartRenderer();

    /**
     * The chart's top is derived from this value in onCreateView.
     */
    protected abstract int getTargetValue();

    protected abstract int getMinValue();

    /**
     * Number of bars the chart is set up to show.
     */
    protected abstract int getEntryCount();

    protected abstract int getStepInterval();

    /**
     * Decides showBarData's first flag: false on the daily page, true otherwise.
     */
    protected abstract boolean isDaily();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        stepsStatisticsChart.setup(getEntryCount());
        // The scale tops out at one and a half times the target: a target of 10000 gives 15000.
        stepsStatisticsChart.setMaxValue(getTargetValue() * 1.5f);
        stepsStatisticsChart.setMinValue(getMinValue());
        stepsStatisticsChart.setXAxisValueFormatter(createChartRenderer());
        stepHandleView.setHandleView(R.drawable.handle_step);
        stepHandleView.setHandleLine(R.drawable.line_handle_step);
        loader = createDataProvider();
        loader.attachView(this);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading waits until the page is first shown. Results come back through the callbacks
        // below.
        loader.loadData(getStatisticsDate());
    }

    /** The day the page shows (the argument ARG_DATE), today by default. */
    protected Date getStatisticsDate() {
        return new Date(getArguments() == null ? System.currentTimeMillis()
                : getArguments().getLong(ARG_DATE, System.currentTimeMillis()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loader.detach();
        unbinder.unbind();
    }

    /** No steps a slot in the period: the chart empties, the total stays as the loader showed it. */
    @Override
    public void clearChart() {
        // Only the chart data is dropped, and the date and total labels are left untouched.
        stepsStatisticsChart.setData(null);
    }

    @Override
    public void showStatisticsDate(Date date) {
        tvDate.setText(DateUtils2.format(date, getString(R.string.year_month_day_format)));
    }

    @Override
    public void showSteps(List<Float> list) {
        int color = ContextCompat.getColor(getContext(), R.color.color_steps_item_bg_start);
        // One colour for every bar, at a bar width of 0.6. The first argument is true on the week
        // and month pages.
        stepsStatisticsChart.showBarData(!isDaily(), new int[]{color}, color, 0.6f, list);
    }

    @Override
    public void showTotalSteps(int totalSteps) {
        tvSteps.setText(String.valueOf(totalSteps));
    }
}
