/*
 * ButterKnife binding for the sleep statistics screen. The constructor resolves eighteen views
 * from the source view and stores each one in a field of the activity, and unbind sets every one
 * of those fields back to null. Each lookup is typed, so a layout that drops an id or changes a
 * view's class breaks binding as soon as the constructor runs.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.chart.CrpBarChart;
import com.caltenex.band.my.view.component.chart.CrpLineChart;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

public class BandSleepStatisticsActivity_ViewBinding implements Unbinder {
  private BandSleepStatisticsActivity target;

  @UiThread
  public BandSleepStatisticsActivity_ViewBinding(BandSleepStatisticsActivity target, View source) {
    this.target = target;

    // Each call passes the layout id, a field description used only in the failure message, and
    // the expected class; one missing id or wrong class fails the whole constructor.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    // The line chart is bound as the project's CrpLineChart, so the layout must declare that class
    // for this id.
    target.sleepLineChart = Utils.findRequiredViewAsType(source, R.id.sleep_line_chart, "field 'sleepLineChart'", CrpLineChart.class);
    // Sleep time is split into separate hour and minute text views, bound as a pair.
    target.tvSleepTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_hour, "field 'tvSleepTimeHour'", TextView.class);
    target.tvSleepTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_minute, "field 'tvSleepTimeMinute'", TextView.class);
    target.llEffectiveActivityTime = Utils.findRequiredViewAsType(source, R.id.ll_effective_activity_time, "field 'llEffectiveActivityTime'", LinearLayout.class);
    // Three stage labels for awake, light and restful come next, followed by the LinearLayout
    // bound as sleepDegreeView.
    target.tvSleepAwake = Utils.findRequiredViewAsType(source, R.id.tv_sleep_awake, "field 'tvSleepAwake'", TextView.class);
    target.tvSleepLight = Utils.findRequiredViewAsType(source, R.id.tv_sleep_light, "field 'tvSleepLight'", TextView.class);
    target.tvSleepRestful = Utils.findRequiredViewAsType(source, R.id.tv_sleep_restful, "field 'tvSleepRestful'", TextView.class);
    target.sleepDegreeView = Utils.findRequiredViewAsType(source, R.id.sleep_degree_view, "field 'sleepDegreeView'", LinearLayout.class);
    // A progress bar is bound with the min and max text views that sit beside it.
    target.pbSleepTime = Utils.findRequiredViewAsType(source, R.id.pb_sleep_time, "field 'pbSleepTime'", ProgressBar.class);
    target.tvMinSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_min_sleep_time, "field 'tvMinSleepTime'", TextView.class);
    target.tvMaxSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_max_sleep_time, "field 'tvMaxSleepTime'", TextView.class);
    target.tvSleepQuality = Utils.findRequiredViewAsType(source, R.id.tv_sleep_quality, "field 'tvSleepQuality'", TextView.class);
    // The quality slider is the project's SegmentedBarView, so the layout class for this id must
    // match it exactly.
    target.sleepQualitySliderBar = Utils.findRequiredViewAsType(source, R.id.sleep_quality_slider_bar, "field 'sleepQualitySliderBar'", SegmentedBarView.class);
    // The seven-day trend chart uses CrpBarChart, and its enclosing row is typed as a
    // LinearLayout.
    target.last7daySleepTrendChart = Utils.findRequiredViewAsType(source, R.id.last_7day_sleep_trend_chart, "field 'last7daySleepTrendChart'", CrpBarChart.class);
    target.rlLastWeekSleepTrend = Utils.findRequiredViewAsType(source, R.id.rl_last_week_sleep_trend, "field 'rlLastWeekSleepTrend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandSleepStatisticsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no references to views from a discarded
    // layout.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvWeekDate = null;
    target.sleepLineChart = null;
    target.tvSleepTimeHour = null;
    target.tvSleepTimeMinute = null;
    target.llEffectiveActivityTime = null;
    target.tvSleepAwake = null;
    target.tvSleepLight = null;
    target.tvSleepRestful = null;
    target.sleepDegreeView = null;
    target.pbSleepTime = null;
    target.tvMinSleepTime = null;
    target.tvMaxSleepTime = null;
    target.tvSleepQuality = null;
    target.sleepQualitySliderBar = null;
    target.last7daySleepTrendChart = null;
    target.rlLastWeekSleepTrend = null;
  }
}
