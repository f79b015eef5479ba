/*
 * Binds five views from a step statistics layout to fields of the target fragment, and clears them
 * again later. The constructor looks up each view by resource id in the source view and stores it
 * on the target. unbind nulls those same fields and drops the target reference, so each binding
 * can be released only once.
 */
package com.caltenex.band.my.view.fragment.statistics.step;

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

public class BaseStepStatisticsFragment_ViewBinding implements Unbinder {
  private BaseStepStatisticsFragment target;

  @UiThread
  public BaseStepStatisticsFragment_ViewBinding(BaseStepStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source or the view has another
    // type; the quoted field name is used in that error message.
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.stepsStatisticsChart = Utils.findRequiredViewAsType(source, R.id.steps_statistics_chart, "field 'stepsStatisticsChart'", CrpBarChart.class);
    target.stepHandleView = Utils.findRequiredViewAsType(source, R.id.step_handle_view, "field 'stepHandleView'", HandleView.class);
    target.llStatisticsData = Utils.findRequiredViewAsType(source, R.id.ll_statistics_data, "field 'llStatisticsData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStepStatisticsFragment target = this.target;
    // The first unbind sets target to null, so any later call ends here with an exception instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSteps = null;
    target.tvDate = null;
    target.stepsStatisticsChart = null;
    target.stepHandleView = null;
    target.llStatisticsData = null;
  }
}
