/*
 * Binds the temperature statistics fragment's views the same way. The constructor finds each of
 * the eighteen listed ids in the inflated layout and writes each view into a fragment field, and
 * unbind later sets each of those fields back to null. The lookups run in one pass at
 * construction, so every view must exist with its stated type before the fragment uses it. Unbind
 * is valid once per binding.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

public class BandTimingTempStatistticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Unbind reads it to reach the fields, then
   * clears it so a later call throws.
   */
  private BandTimingTempStatistticsFragment fragment;

  /**
   * Must run on the main thread. A view missing from source, or of a different class, makes its
   * lookup throw IllegalStateException quoting the field description, which stops binding at that
   * view.
   */
  @UiThread
  public BandTimingTempStatistticsFragment_ViewBinding(BandTimingTempStatistticsFragment fragment,
      View source) {
    this.fragment = fragment;
    fragment.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    fragment.tvSyncDate = Utils.findRequiredViewAsType(source, R.id.tv_sync_date, "field 'tvSyncDate'", TextView.class);
    fragment.tvDateFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvDateFirstPart'", TextView.class);
    fragment.tvDateFirstPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvDateFirstPartUnit'", TextView.class);
    fragment.tvDateSecondPart = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part, "field 'tvDateSecondPart'", TextView.class);
    fragment.tvDateSecondPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part_unit, "field 'tvDateSecondPartUnit'", TextView.class);
    // Each temperature reading and its unit are bound as separate TextViews, so the layout needs
    // both ids for the highest and the lowest value.
    fragment.tvHighestTemperature = Utils.findRequiredViewAsType(source, R.id.tv_highest_temperature, "field 'tvHighestTemperature'", TextView.class);
    fragment.tvHighestTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_highest_temperature_unit, "field 'tvHighestTemperatureUnit'", TextView.class);
    fragment.tvLowestTemperature = Utils.findRequiredViewAsType(source, R.id.tv_lowest_temperature, "field 'tvLowestTemperature'", TextView.class);
    fragment.tvLowestTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_lowest_temperature_unit, "field 'tvLowestTemperatureUnit'", TextView.class);
    fragment.tempChart = Utils.findRequiredViewAsType(source, R.id.temp_chart, "field 'tempChart'", CrpBarChart.class);
    fragment.tvStartMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_start_measure_time, "field 'tvStartMeasureTime'", TextView.class);
    fragment.tvStopMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_measure_time, "field 'tvStopMeasureTime'", TextView.class);
    fragment.tvNormalTemperature = Utils.findRequiredViewAsType(source, R.id.tv_normal_temperature, "field 'tvNormalTemperature'", TextView.class);
    fragment.tvFeverGrade = Utils.findRequiredViewAsType(source, R.id.tv_fever_grade, "field 'tvFeverGrade'", TextView.class);
    fragment.tvLast7TimesName = Utils.findRequiredViewAsType(source, R.id.tv_last_7_times_name, "field 'tvLast7TimesName'", TextView.class);
    // The field last7DaysTrendChart takes the view under the last_7_times_trend_chart id, the same
    // id the blood-oxygen binding uses for its last7TimesTrendChart field.
    fragment.last7DaysTrendChart = Utils.findRequiredViewAsType(source, R.id.last_7_times_trend_chart, "field 'last7DaysTrendChart'", CrpBarChart.class);
    // The only LinearLayout bound here; its id must name a LinearLayout or a subclass in the
    // layout.
    fragment.llLast7Times = Utils.findRequiredViewAsType(source, R.id.ll_last_7_times, "field 'llLast7Times'", LinearLayout.class);
  }

  /**
   * Overrides must call this version. Only the fragment's references are dropped, in the same
   * order they were assigned; the views themselves are left unchanged.
   */
  @Override
  @CallSuper
  public void unbind() {
    BandTimingTempStatistticsFragment fragment = this.fragment;
    // A repeated unbind fails here instead of silently repeating, because the first call left
    // this.fragment null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.tvDataType = null;
    fragment.tvSyncDate = null;
    fragment.tvDateFirstPart = null;
    fragment.tvDateFirstPartUnit = null;
    fragment.tvDateSecondPart = null;
    fragment.tvDateSecondPartUnit = null;
    fragment.tvHighestTemperature = null;
    fragment.tvHighestTemperatureUnit = null;
    fragment.tvLowestTemperature = null;
    fragment.tvLowestTemperatureUnit = null;
    fragment.tempChart = null;
    fragment.tvStartMeasureTime = null;
    fragment.tvStopMeasureTime = null;
    fragment.tvNormalTemperature = null;
    fragment.tvFeverGrade = null;
    fragment.tvLast7TimesName = null;
    fragment.last7DaysTrendChart = null;
    fragment.llLast7Times = null;
  }
}
