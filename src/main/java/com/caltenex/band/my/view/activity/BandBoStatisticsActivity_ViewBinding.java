/*
 * Binds the blood oxygen statistics screen's toolbar, week-date label, bar chart, value label and
 * segmented bar from an inflated view tree into the activity's fields, and clears them again on
 * unbind. The constructor runs on the UI thread after the layout exists, and unbind may run only
 * once per binding.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

public class BandBoStatisticsActivity_ViewBinding implements Unbinder {
  private BandBoStatisticsActivity target;

  @UiThread
  public BandBoStatisticsActivity_ViewBinding(BandBoStatisticsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout change that drops or retypes one of these views fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    target.boBarChart = Utils.findRequiredViewAsType(source, R.id.bo_bar_chart, "field 'boBarChart'", CrpBarChart.class);
    target.tvBo = Utils.findRequiredViewAsType(source, R.id.tv_bo, "field 'tvBo'", TextView.class);
    target.boSegmentBar = Utils.findRequiredViewAsType(source, R.id.bo_segment_bar, "field 'boSegmentBar'", SegmentedBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandBoStatisticsActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvWeekDate = null;
    target.boBarChart = null;
    target.tvBo = null;
    target.boSegmentBar = null;
  }
}
