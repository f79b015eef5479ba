/*
 * Looks up each view the blood-oxygen statistics fragment needs in an inflated layout and stores
 * it in that fragment's fields, then on unbind sets those same fields back to null. All lookups
 * happen at once in the constructor, so the layout must already hold every listed id. Unbind must
 * follow construction and may run only once, because it clears the stored fragment reference and
 * rejects a second call.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

public class BandTimerBloodOxygenStatistticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null here is how a repeated unbind is
   * detected.
   */
  private BandTimerBloodOxygenStatistticsFragment fragment;

  /**
   * Must run on the main thread. Each lookup searches source by id and casts the view to the given
   * class. ButterKnife throws IllegalStateException, quoting the field description, when an id is
   * absent or the view has another type, so a missing view fails here and not later as a null
   * field.
   */
  @UiThread
  public BandTimerBloodOxygenStatistticsFragment_ViewBinding(BandTimerBloodOxygenStatistticsFragment fragment,
      View source) {
    this.fragment = fragment;
    fragment.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    fragment.tvSyncDate = Utils.findRequiredViewAsType(source, R.id.tv_sync_date, "field 'tvSyncDate'", TextView.class);
    fragment.tvDateFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvDateFirstPart'", TextView.class);
    fragment.tvDateFirstPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvDateFirstPartUnit'", TextView.class);
    fragment.tvDateSecondPart = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part, "field 'tvDateSecondPart'", TextView.class);
    fragment.tvDateSecondPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part_unit, "field 'tvDateSecondPartUnit'", TextView.class);
    fragment.tvMaxBo = Utils.findRequiredViewAsType(source, R.id.tv_max_bo, "field 'tvMaxBo'", TextView.class);
    fragment.tvMinBo = Utils.findRequiredViewAsType(source, R.id.tv_min_bo, "field 'tvMinBo'", TextView.class);
    // Both charts are looked up as CrpBarChart, so the views under these ids must be that class or
    // a subclass.
    fragment.bloodOxygenChart = Utils.findRequiredViewAsType(source, R.id.blood_oxygen_chart, "field 'bloodOxygenChart'", CrpBarChart.class);
    fragment.tvStartMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_start_measure_time, "field 'tvStartMeasureTime'", TextView.class);
    fragment.tvStopMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_measure_time, "field 'tvStopMeasureTime'", TextView.class);
    fragment.tvLast7TimesName = Utils.findRequiredViewAsType(source, R.id.tv_last_7_times_name, "field 'tvLast7TimesName'", TextView.class);
    fragment.last7TimesTrendChart = Utils.findRequiredViewAsType(source, R.id.last_7_times_trend_chart, "field 'last7TimesTrendChart'", CrpBarChart.class);
  }

  /**
   * Overrides must call this version. The reference is read into a local and cleared before the
   * fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    BandTimerBloodOxygenStatistticsFragment fragment = this.fragment;
    // Reached on a second unbind, because the first call left this.fragment null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.tvDataType = null;
    fragment.tvSyncDate = null;
    fragment.tvDateFirstPart = null;
    fragment.tvDateFirstPartUnit = null;
    fragment.tvDateSecondPart = null;
    fragment.tvDateSecondPartUnit = null;
    fragment.tvMaxBo = null;
    fragment.tvMinBo = null;
    fragment.bloodOxygenChart = null;
    fragment.tvStartMeasureTime = null;
    fragment.tvStopMeasureTime = null;
    fragment.tvLast7TimesName = null;
    fragment.last7TimesTrendChart = null;
  }
}
