/*
 * Binds the year-month dialog's two pickers using the time layout's hour and minute ids, checking
 * that each is a WheelPicker. Done and cancel clicks go through debouncing listeners to onDone and
 * onCancel. unbind clears the picker fields and removes the click listeners, and throws if called
 * a second time.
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

public class YearMonthDialog_ViewBinding implements Unbinder {
  private YearMonthDialog target;

  private View doneView;

  private View cancelView;

  @UiThread
  public YearMonthDialog_ViewBinding(final YearMonthDialog target, View source) {
    this.target = target;

    View view;
    // The year field is filled from wp_time_hour and the month field from wp_time_minute; the
    // quoted field name appears in the error if a view is missing.
    target.wpYear = Utils.findRequiredViewAsType(source, R.id.wp_time_hour, "field 'wpYear'", WheelPicker.class);
    target.wpMonth = Utils.findRequiredViewAsType(source, R.id.wp_time_minute, "field 'wpMonth'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
    doneView = view;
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
    YearMonthDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wpYear = null;
    target.wpMonth = null;

    doneView.setOnClickListener(null);
    doneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
