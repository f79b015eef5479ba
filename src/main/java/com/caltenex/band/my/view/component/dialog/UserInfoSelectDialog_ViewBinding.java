/*
 * Binds the user-info dialog's two pickers and two unit labels to the inflated layout, failing at
 * bind time if any is missing or of another type. Done and cancel clicks are routed through
 * debouncing listeners to onDone and onCancel. unbind clears the four view fields on the dialog
 * and detaches both click listeners; it works once, and a second call throws
 * IllegalStateException. After unbind the dialog's view fields are null, so its view methods and
 * onDone would throw a NullPointerException if they ran.
 */
package com.caltenex.band.my.view.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

public class UserInfoSelectDialog_ViewBinding implements Unbinder {
  private UserInfoSelectDialog target;

  private View doneView;

  private View cancelView;

  @UiThread
  public UserInfoSelectDialog_ViewBinding(final UserInfoSelectDialog target, View source) {
    this.target = target;

    View view;
    target.wpUserInfo = Utils.findRequiredViewAsType(source, R.id.wp_user_info, "field 'wpUserInfo'", WheelPicker.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The second picker and label are bound even when they stay hidden; the dialog decides whether
    // to use them by their visibility.
    target.wpUserInfoSecond = Utils.findRequiredViewAsType(source, R.id.wp_user_info_second, "field 'wpUserInfoSecond'", WheelPicker.class);
    target.tvUnitSecond = Utils.findRequiredViewAsType(source, R.id.tv_unit_second, "field 'tvUnitSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
    doneView = view;
    // The debouncing listener keeps a quick double tap from reporting the selection twice.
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
    UserInfoSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wpUserInfo = null;
    target.tvUnit = null;
    target.wpUserInfoSecond = null;
    target.tvUnitSecond = null;

    doneView.setOnClickListener(null);
    doneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
