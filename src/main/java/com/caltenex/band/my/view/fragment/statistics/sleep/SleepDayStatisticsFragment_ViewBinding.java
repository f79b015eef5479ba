/*
 * Binds nine views from an inflated day sleep layout into fields of a SleepDayStatisticsFragment,
 * then releases them on unbind. Beyond the hour, minute, date and handle views that the base
 * binding also looks up, it binds a statistics data row, a segmented view, fall-asleep and wake-up
 * texts and a sleep state description row. This class implements Unbinder directly instead of
 * extending the base binding, so each shared id is looked up here again. A missing id or wrong
 * view type makes construction fail.
 */
package com.caltenex.band.my.view.fragment.statistics.sleep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.HandleView;
import com.caltenex.band.my.view.component.segmentedview.SegmentedView;

public class SleepDayStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; nulled by unbind to mark the binding as cleared.
   */
  private SleepDayStatisticsFragment target;

  /**
   * Must run on the UI thread with the fragment's root view as source.
   */
  @UiThread
  public SleepDayStatisticsFragment_ViewBinding(SleepDayStatisticsFragment target, View source) {
    this.target = target;

    target.tvSleepTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvSleepTimeHour'", TextView.class);
    target.tvSleepTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_minute, "field 'tvSleepTimeMinute'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The containers in this block are typed as LinearLayout, so the layout must declare them as
    // that class or a subclass.
    target.llStatisticsData = Utils.findRequiredViewAsType(source, R.id.ll_statistics_data, "field 'llStatisticsData'", LinearLayout.class);
    target.sleepSegmentedView = Utils.findRequiredViewAsType(source, R.id.sleep_segmented_view, "field 'sleepSegmentedView'", SegmentedView.class);
    target.sleepHandleView = Utils.findRequiredViewAsType(source, R.id.sleep_handle_view, "field 'sleepHandleView'", HandleView.class);
    target.tvFallAsleepTime = Utils.findRequiredViewAsType(source, R.id.tv_fall_asleep_time, "field 'tvFallAsleepTime'", TextView.class);
    target.tvWakeUpTime = Utils.findRequiredViewAsType(source, R.id.tv_wake_up_time, "field 'tvWakeUpTime'", TextView.class);
    target.llSleepStateDescription = Utils.findRequiredViewAsType(source, R.id.ll_sleep_state_description, "field 'llSleepStateDescription'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDayStatisticsFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the guard above.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no views after
    // unbinding; a field added to the constructor needs a matching line.
    target.tvSleepTimeHour = null;
    target.tvSleepTimeMinute = null;
    target.tvDate = null;
    target.llStatisticsData = null;
    target.sleepSegmentedView = null;
    target.sleepHandleView = null;
    target.tvFallAsleepTime = null;
    target.tvWakeUpTime = null;
    target.llSleepStateDescription = null;
  }
}
