/*
 * Assigns the seven views of the single heart-rate statistics screen from a source view to the
 * activity's annotated fields, and clears them on unbind. Each lookup is required and throws,
 * naming the field, if its id is missing or bound to an unexpected type, so the layout must
 * contain all seven. No click listeners are set here: the activity handles toolbar and menu clicks
 * itself through its options-menu callbacks. unbind can run only once, because it clears the
 * stored target and a second call then throws.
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

public class BandOnceHeartRateStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards null, which is what makes a repeated
   * unbind detectable.
   */
  private BandOnceHeartRateStatisticsActivity target;

  @UiThread
  public BandOnceHeartRateStatisticsActivity_ViewBinding(BandOnceHeartRateStatisticsActivity target,
      View source) {
    this.target = target;

    // The fields are assigned in the constructor, so the activity can use them only after
    // ButterKnife.bind has returned in onCreate.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWeekDate = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    target.heartRateBarChart = Utils.findRequiredViewAsType(source, R.id.heart_rate_bar_chart, "field 'heartRateBarChart'", CrpBarChart.class);
    target.tvHrMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_hr_measure_time, "field 'tvHrMeasureTime'", TextView.class);
    target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
    target.heartRateSegmentBar = Utils.findRequiredViewAsType(source, R.id.heart_rate_segment_bar, "field 'heartRateSegmentBar'", SegmentedBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandOnceHeartRateStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later callback that
    // touches them, such as a presenter result, would fail.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvWeekDate = null;
    target.heartRateBarChart = null;
    target.tvHrMeasureTime = null;
    target.tvHeartRateValue = null;
    target.heartRateSegmentBar = null;
  }
}
