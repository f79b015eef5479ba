/*
 * Wires the time dialog's fields and buttons to its inflated layout when ButterKnife.bind is
 * called on the dialog. The constructor looks up each picker by id as a WheelPicker, failing if
 * the view is absent or of another type. It then routes done and cancel clicks through debouncing
 * listeners to onDone and onCancel. unbind reverses this: it clears the dialog's picker fields and
 * the click listeners, and a second call throws because the target is already null.
 */
package com.caltenex.band.my.view.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

public class TimeSelectDialog_ViewBinding implements Unbinder {
  private TimeSelectDialog target;

  private View doneView;

  private View cancelView;

  @UiThread
  public TimeSelectDialog_ViewBinding(final TimeSelectDialog target, View source) {
    this.target = target;

    View view;
    target.wpTimeHour = Utils.findRequiredViewAsType(source, R.id.wp_time_hour, "field 'wpTimeHour'", WheelPicker.class);
    target.wpTimeMinute = Utils.findRequiredViewAsType(source, R.id.wp_time_minute, "field 'wpTimeMinute'", WheelPicker.class);
    target.wpTimeAmPm = Utils.findRequiredViewAsType(source, R.id.wp_time_a, "field 'wpTimeAmPm'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
    doneView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap runs onDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectDialog target = this.target;
    // Guards against unbinding twice; target is cleared before the views, so every later call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wpTimeHour = null;
    target.wpTimeMinute = null;
    target.wpTimeAmPm = null;

    doneView.setOnClickListener(null);
    doneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
