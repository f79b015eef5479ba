/*
 * Links RunningTimerActivity to its layout: the constructor looks up tv_run_countdown in the given
 * view and stores it in the activity's field, and unbind clears that field again.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class RunningTimerActivity_ViewBinding implements Unbinder {
  private RunningTimerActivity target;

  @UiThread
  public RunningTimerActivity_ViewBinding(RunningTimerActivity target, View source) {
    this.target = target;

    target.tvRunCountdown = Utils.findRequiredViewAsType(source, R.id.tv_run_countdown, "field 'tvRunCountdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningTimerActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRunCountdown = null;
  }
}
