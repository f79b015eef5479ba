/*
 * Binds the views of a one-time temperature statistics screen into the given fragment's fields,
 * wires its measure button, and undoes all of it on unbind. The constructor finds each view in the
 * source hierarchy by resource id and stores it straight into the target's fields, so the fragment
 * must expose those fields to this package. The button's view is also kept here so its click
 * listener can be detached after the target fields are cleared. unbind may run once; a second call
 * throws.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

public class BandOnceTempStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private BandOnceTempStatisticsFragment target;

    /**
     * Held apart from target.btnMeasureOnceTemp because unbind nulls that field before it detaches
     * the listener.
     */
    private View measureOnceTempButton;

    @UiThread
    public BandOnceTempStatisticsFragment_ViewBinding(final BandOnceTempStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent or the view has another type, so a layout change fails here rather than as a
        // later null.
        target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
        target.tvSyncDate = Utils.findRequiredViewAsType(source, R.id.tv_sync_date, "field 'tvSyncDate'", TextView.class);
        target.tvDateFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvDateFirstPart'", TextView.class);
        target.tvDateFirstPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvDateFirstPartUnit'", TextView.class);
        target.tvDateSecondPart = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part, "field 'tvDateSecondPart'", TextView.class);
        target.tvDateSecondPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part_unit, "field 'tvDateSecondPartUnit'", TextView.class);
        target.tempSegmentedbar = Utils.findRequiredViewAsType(source, R.id.temp_segmentedbar, "field 'tempSegmentedbar'", SegmentedBarView.class);
        target.tvTodayDate = Utils.findRequiredViewAsType(source, R.id.tv_today_date, "field 'tvTodayDate'", TextView.class);
        target.tvAverageTemp = Utils.findRequiredViewAsType(source, R.id.tv_average_temp, "field 'tvAverageTemp'", TextView.class);
        target.tvAverageTempUnit = Utils.findRequiredViewAsType(source, R.id.tv_average_temp_unit, "field 'tvAverageTempUnit'", TextView.class);
        target.tvHighestTemperature = Utils.findRequiredViewAsType(source, R.id.tv_highest_temperature, "field 'tvHighestTemperature'", TextView.class);
        target.tvHighestTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_highest_temperature_unit, "field 'tvHighestTemperatureUnit'", TextView.class);
        target.tvLowestTemperature = Utils.findRequiredViewAsType(source, R.id.tv_lowest_temperature, "field 'tvLowestTemperature'", TextView.class);
        target.tvLowestTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_lowest_temperature_unit, "field 'tvLowestTemperatureUnit'", TextView.class);
        target.tempChart = Utils.findRequiredViewAsType(source, R.id.temp_chart, "field 'tempChart'", CrpBarChart.class);
        target.tvStartMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_start_measure_time, "field 'tvStartMeasureTime'", TextView.class);
        target.tvStopMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_measure_time, "field 'tvStopMeasureTime'", TextView.class);
        target.tvNormalTemperature = Utils.findRequiredViewAsType(source, R.id.tv_normal_temperature, "field 'tvNormalTemperature'", TextView.class);
        target.tvFeverGrade = Utils.findRequiredViewAsType(source, R.id.tv_fever_grade, "field 'tvFeverGrade'", TextView.class);
        target.tvLast7TimesName = Utils.findRequiredViewAsType(source, R.id.tv_last_7_times_name, "field 'tvLast7TimesName'", TextView.class);
        // The field name says days while the id says times; the id decides which view is bound.
        target.last7DaysTrendChart = Utils.findRequiredViewAsType(source, R.id.last_7_times_trend_chart, "field 'last7DaysTrendChart'", CrpBarChart.class);
        // This is a plain lookup followed by a typed cast because the same view serves both as the
        // Button field and as the listener host. The description names the method too, so a
        // missing view is reported against both.
        view = Utils.findRequiredView(source, R.id.btn_measure_once_temp, "field 'btnMeasureOnceTemp' and method 'onStartMeasureClicked'");
        target.btnMeasureOnceTemp = Utils.castView(view, R.id.btn_measure_once_temp, "field 'btnMeasureOnceTemp'", Button.class);
        measureOnceTempButton = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a burst of taps reaches onStartMeasureClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the final constructor parameter, so the call does not depend on
                // this.target, which unbind clears.
                target.onStartMeasureClicked();
            }
        });
        target.llLast7Times = Utils.findRequiredViewAsType(source, R.id.ll_last_7_times, "field 'llLast7Times'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandOnceTempStatisticsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above fails on any later call.
        this.target = null;

        target.tvDataType = null;
        target.tvSyncDate = null;
        target.tvDateFirstPart = null;
        target.tvDateFirstPartUnit = null;
        target.tvDateSecondPart = null;
        target.tvDateSecondPartUnit = null;
        target.tempSegmentedbar = null;
        target.tvTodayDate = null;
        target.tvAverageTemp = null;
        target.tvAverageTempUnit = null;
        target.tvHighestTemperature = null;
        target.tvHighestTemperatureUnit = null;
        target.tvLowestTemperature = null;
        target.tvLowestTemperatureUnit = null;
        target.tempChart = null;
        target.tvStartMeasureTime = null;
        target.tvStopMeasureTime = null;
        target.tvNormalTemperature = null;
        target.tvFeverGrade = null;
        target.tvLast7TimesName = null;
        target.last7DaysTrendChart = null;
        target.btnMeasureOnceTemp = null;
        target.llLast7Times = null;

        // Detaching the listener drops the anonymous class's hold on the fragment through the
        // view.
        measureOnceTempButton.setOnClickListener(null);
        measureOnceTempButton = null;
    }
}
