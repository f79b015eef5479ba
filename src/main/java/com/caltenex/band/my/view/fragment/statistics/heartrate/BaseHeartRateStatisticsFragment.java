/*
 * Shows heart-rate statistics for a period as a bar chart, with a draggable handle that picks a
 * bar and shows its value and date. onCreateView inflates the layout, binds the views and attaches
 * the fragment to the presenter built by createPresenter. onLazyInitView then wires the handle and
 * asks the presenter to load data for the Date stored in the arguments. showHeartRates,
 * showAverageHeartRate and showStatisticsDate fill the chart and labels. Subclasses supply the
 * presenter, the x-axis formatter, the Calendar field a bar index is written into, the bar count
 * and the chart maximum.
 */
package com.caltenex.band.my.view.fragment.statistics.heartrate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.HeartRateStatisticsView;
import com.caltenex.band.my.chart.heartrate.HeartRateChartBase;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.style.DefaultBarChartStyler;
import com.caltenex.band.my.view.fragment.base.BaseFragement;
import com.caltenex.band.my.view.util.DensityUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseHeartRateStatisticsFragment extends BaseFragement implements HeartRateStatisticsView {

    @BindView(R.id.tv_average_hr)
    TextView tvAverageHr;
    @BindView(R.id.tv_statistics_date)
    TextView tvStatisticsDate;
    @BindView(R.id.tv_hr_type)
    TextView tvHrType;
    @BindView(R.id.ll_statistics_date)
    LinearLayout llStatisticsDate;
    @BindView(R.id.heart_rate_bar_chart)
    CrpBarChart heartRateBarChart;
    @BindView(R.id.hr_handle_view)
    HandleView hrHandleView;
    Unbinder unbinder;

    /**
     * One styler is reused on every showHeartRates call to configure the chart, style its x axis
     * and set its bar data.
     */
    private DefaultBarChartStyler chartHelper = new DefaultBarChartStyler();
    /**
     * Built in the constructor, so createPresenter runs before subclass fields are initialised and
     * must not rely on them.
     */
    private HeartRateChartBase presenter;
    /**
     * Index of the bar last shown by a drag. At -1 the first drag always updates the labels, and
     * nothing here resets it.
     */
    private int selectedIndex = -1;

    public BaseHeartRateStatisticsFragment() {
        // The presenter exists from construction, but it is only given this fragment as its view
        // in onCreateView.
        presenter = createPresenter();
    }

    protected abstract HeartRateChartBase createPresenter();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_heart_rate_statistics, container, false);
        // Kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        presenter.setView(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so no chart or label update may run past this
        // point.
        unbinder.unbind();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        initHandleView();
        loadStatistics();
    }

    private void loadStatistics() {
        presenter.load(getStatisticsDate());
    }

    private void initHandleView() {
        hrHandleView.setHandleView(R.drawable.handle_hr);
        hrHandleView.setHandleLine(R.drawable.line_handle_training);
        hrHandleView.setOnHandleDrawChangeListener(new HandleView.OnHandleDrawChangeListener() {
            @Override
            public void onHandlePress() {
            }

            @Override
            public void onHandleDraw(int start, int end) {
                // The handle is placed at the drag's start edge, while the selection uses the
                // midpoint of start and end.
                moveHandleView(start);
                updateChartSelection(start, end);
            }

            @Override
            public void onHandleRelease() {
            }
        });
    }

    private void setChartData(Highlight entry) {
        heartRateBarChart.highlightValue(entry);
    }

    private void updateChartSelection(int start, int end) {
        // The chart is hit-tested at the midpoint of the handle span, shifted left by the pixel
        // size of 5 dp. For example, start 100 and end 140 give a midpoint of 120 before the
        // shift.
        int center = (start + end) / 2;
        center -= DensityUtils.dp2px(getContext(), 5.0F);
        Highlight entry = heartRateBarChart.getHighlightByTouchPoint(center, 1.0F);
        int x = (int) entry.getX();
        // While the drag stays on the same bar nothing is redrawn, so the highlight and labels
        // change only when the index changes.
        if (x == selectedIndex) {
            return;
        }

        setChartData(entry);

        // The bar value is truncated to an int for display.
        int heartRate = (int) entry.getY();
        Logger.d("x: " + x + ",y: " + heartRate);

        showAverageHeartRate(heartRate);
        updateStatisticsDate(x);

        selectedIndex = x;
    }

    private void moveHandleView(int start) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hrHandleView.getLayoutParams();
        layoutParams.setMarginStart(start);
        hrHandleView.setLayoutParams(layoutParams);
    }

    private void updateStatisticsDate(int x) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStatisticsDate());
        // Bar indices start at 0, but the index is written as x + 1. For the month subclass, index
        // 4 sets DAY_OF_MONTH to 5. For the week subclass, index 0 sets DAY_OF_WEEK to 1, which is
        // Calendar.SUNDAY.
        calendar.set(getInterval(), x + 1);
        showStatisticsDate(calendar.getTime());
    }

    @Override
    public void showStatisticsDate(Date date) {
        // Both the presenter's date and a dragged bar's date are formatted with the same
        // year-month-day pattern resource.
        String dateText = DateUtils2.format(date, getString(R.string.year_month_day_format));
        tvStatisticsDate.setText(dateText);

        // The type label gets the same text whether a bar is selected or the period's date is
        // shown.
        String hrType = getString(R.string.training_average_hr, "");
        tvHrType.setText(hrType);
    }

    @Override
    public void showAverageHeartRate(int averageHr) {
        tvAverageHr.setText(String.valueOf(averageHr));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showHeartRates(List<Float> data) {
        // Each call fully reconfigures the chart from the subclass values: bar count, maximum and
        // formatter. It then applies colours and data, and refreshChart redraws.
        chartHelper.configure(heartRateBarChart,
                getDayCount(),
                getMaxHeartRate(),
                createChartRenderer()
        );
        chartHelper.configureXAxis(heartRateBarChart,
                R.color.color_chart_bar,
                R.color.white);

        chartHelper.setBarData(heartRateBarChart, data,
                R.color.color_chart_bar,
                R.color.white);

        heartRateBarChart.refreshChart();
    }

    protected Date getStatisticsDate() {
        // Requires arguments holding a Serializable Date under "statistics_date".
        return (Date) getArguments().getSerializable("statistics_date");
    }

    /**
     * Formatter passed to the styler when the chart is configured.
     */
    protected abstract ValueFormatter createChartRenderer();

    /**
     * Calendar field that a chart index is written into.
     */
    protected abstract int getInterval();

    /**
     * Passed to the styler as the number of bars.
     */
    protected abstract int getDayCount();

    /**
     * Passed to the styler as the chart's maximum value.
     */
    protected abstract int getMaxHeartRate();
}
