/*
 * Connects BandTempStatisticsActivity's annotated fields to the views under a root view and wires
 * the measure button to onStartMeasureClicked. The constructor looks up each id with ButterKnife's
 * required-view helpers. These throw an exception naming the field or method when an id is missing
 * or has the wrong type, so a layout change shows up at bind time. unbind reverses the work: it
 * drops the target, nulls every field and removes the button listener.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

public class BandTempStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private BandTempStatisticsActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set.
   */
  private View viewMeasureOnceTemp;

  @UiThread
  public BandTempStatisticsActivity_ViewBinding(final BandTempStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each description names its field, so a failed lookup reports which binding broke.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    target.last7DaysTrendChart = Utils.findRequiredViewAsType(source, R.id.last_7_times_trend_chart, "field 'last7DaysTrendChart'", CrpBarChart.class);
    target.llLast7Times = Utils.findRequiredViewAsType(source, R.id.ll_last_7_times, "field 'llLast7Times'", LinearLayout.class);
    target.tvTempNormal = Utils.findRequiredViewAsType(source, R.id.tv_temp_normal, "field 'tvTempNormal'", TextView.class);
    target.tvTempModerateFever = Utils.findRequiredViewAsType(source, R.id.tv_temp_moderate_fever, "field 'tvTempModerateFever'", TextView.class);
    target.tvTempHighFever = Utils.findRequiredViewAsType(source, R.id.tv_temp_high_fever, "field 'tvTempHighFever'", TextView.class);
    // The button is looked up without a type because only a listener is attached to it.
    view = Utils.findRequiredView(source, R.id.btn_measure_once_temp, "method 'onStartMeasureClicked'");
    viewMeasureOnceTemp = view;
    // ButterKnife's debouncing listener drops repeat clicks until its re-enable post runs on the
    // main thread, so a quick double tap calls onStartMeasureClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartMeasureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandTempStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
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
    target.llLast7Times = null;
    target.tvTempNormal = null;
    target.tvTempModerateFever = null;
    target.tvTempHighFever = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    viewMeasureOnceTemp.setOnClickListener(null);
    viewMeasureOnceTemp = null;
  }
}
