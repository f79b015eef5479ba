/*
 * Binds five views from an inflated sleep statistics layout into fields of a
 * BaseSleepStatisticsFragment, then releases them on unbind. The constructor looks up each id
 * through Utils.findRequiredViewAsType, so the source view must contain every id with a matching
 * view type. unbind nulls every bound field and may run only once per binding.
 */
package com.caltenex.band.my.view.fragment.statistics.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

public class BaseSleepStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; nulled by unbind to mark the binding as cleared.
   */
  private BaseSleepStatisticsFragment target;

  /**
   * Must run on the UI thread with the fragment's root view as source.
   */
  @UiThread
  public BaseSleepStatisticsFragment_ViewBinding(BaseSleepStatisticsFragment target, View source) {
    this.target = target;

    target.tvSleepTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvSleepTimeHour'", TextView.class);
    target.tvSleepTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_minute, "field 'tvSleepTimeMinute'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.sleepStatisticsChart = Utils.findRequiredViewAsType(source, R.id.sleep_statistics_chart, "field 'sleepStatisticsChart'", CrpBarChart.class);
    target.sleepHandleView = Utils.findRequiredViewAsType(source, R.id.sleep_handle_view, "field 'sleepHandleView'", HandleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSleepStatisticsFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    // Nulling the view fields keeps the fragment from holding the old view hierarchy after
    // unbinding.
    target.tvSleepTimeHour = null;
    target.tvSleepTimeMinute = null;
    target.tvDate = null;
    target.sleepStatisticsChart = null;
    target.sleepHandleView = null;
  }
}
