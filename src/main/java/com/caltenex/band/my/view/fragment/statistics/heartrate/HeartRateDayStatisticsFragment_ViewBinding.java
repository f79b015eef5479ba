/*
 * Binds the eight views of the day heart-rate layout to the fragment's fields by id, and sets them
 * all to null on unbind. Each findRequiredViewAsType call fails if its view is missing or has
 * another type, naming the field in the message. unbind may run only once per binding.
 */
package com.caltenex.band.my.view.fragment.statistics.heartrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.DayAxisTimeView;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.chart.CrpLineChart;

public class HeartRateDayStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Being null marks the binding as cleared.
   */
  private HeartRateDayStatisticsFragment target;

  @UiThread
  public HeartRateDayStatisticsFragment_ViewBinding(HeartRateDayStatisticsFragment target,
      View source) {
    this.target = target;

    target.tvAverageHr = Utils.findRequiredViewAsType(source, R.id.tv_average_hr, "field 'tvAverageHr'", TextView.class);
    target.tvStatisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tvStatisticsDate'", TextView.class);
    target.tvHrType = Utils.findRequiredViewAsType(source, R.id.tv_hr_type, "field 'tvHrType'", TextView.class);
    target.llStatisticsDate = Utils.findRequiredViewAsType(source, R.id.ll_statistics_date, "field 'llStatisticsDate'", LinearLayout.class);
    target.heartRateChart = Utils.findRequiredViewAsType(source, R.id.heart_rate_chart, "field 'heartRateChart'", CrpLineChart.class);
    target.hrHandleView = Utils.findRequiredViewAsType(source, R.id.hr_handle_view, "field 'hrHandleView'", HandleView.class);
    target.rlHeartRateChart = Utils.findRequiredViewAsType(source, R.id.rl_heart_rate_chart, "field 'rlHeartRateChart'", RelativeLayout.class);
    target.dayAxisTimeView = Utils.findRequiredViewAsType(source, R.id.day_axis_time_view, "field 'dayAxisTimeView'", DayAxisTimeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateDayStatisticsFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any fragment callback touching them fails. The fragment disposes its
    // timer before calling unbind for that reason.
    target.tvAverageHr = null;
    target.tvStatisticsDate = null;
    target.tvHrType = null;
    target.llStatisticsDate = null;
    target.heartRateChart = null;
    target.hrHandleView = null;
    target.rlHeartRateChart = null;
    target.dayAxisTimeView = null;
  }
}
