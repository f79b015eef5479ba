/*
 * Looks up each view of the statistics layout by id and assigns it to the matching field of the
 * fragment, then sets those fields to null again on unbind. findRequiredViewAsType fails when a
 * view is missing or has another type, and its message names the field.
 */
package com.caltenex.band.my.view.fragment.statistics.heartrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.chart.CrpBarChart;

public class BaseHeartRateStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Being null marks the binding as already cleared.
   */
  private BaseHeartRateStatisticsFragment target;

  @UiThread
  public BaseHeartRateStatisticsFragment_ViewBinding(BaseHeartRateStatisticsFragment target,
      View source) {
    this.target = target;

    target.tvAverageHr = Utils.findRequiredViewAsType(source, R.id.tv_average_hr, "field 'tvAverageHr'", TextView.class);
    target.tvStatisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_statistics_date, "field 'tvStatisticsDate'", TextView.class);
    target.tvHrType = Utils.findRequiredViewAsType(source, R.id.tv_hr_type, "field 'tvHrType'", TextView.class);
    target.llStatisticsDate = Utils.findRequiredViewAsType(source, R.id.ll_statistics_date, "field 'llStatisticsDate'", LinearLayout.class);
    target.heartRateBarChart = Utils.findRequiredViewAsType(source, R.id.heart_rate_bar_chart, "field 'heartRateBarChart'", CrpBarChart.class);
    target.hrHandleView = Utils.findRequiredViewAsType(source, R.id.hr_handle_view, "field 'hrHandleView'", HandleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHeartRateStatisticsFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the destroyed view hierarchy, and any later use of the
    // fields by the fragment sees null.
    target.tvAverageHr = null;
    target.tvStatisticsDate = null;
    target.tvHrType = null;
    target.llStatisticsDate = null;
    target.heartRateBarChart = null;
    target.hrHandleView = null;
  }
}
