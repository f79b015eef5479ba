/*
 * Binds UserSettingFragment's eight view fields by layout id and clears them again. The
 * constructor looks up each view in source, requires the id to be present and of the stated class,
 * and writes the view straight into the fragment's package-visible field. unbind sets those same
 * fields back to null.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class UserSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the binding as used up.
   */
  private UserSettingFragment target;

  @UiThread
  public UserSettingFragment_ViewBinding(UserSettingFragment target, View source) {
    this.target = target;

    target.rcvUserSetting = Utils.findRequiredViewAsType(source, R.id.rcv_user_setting, "field 'rcvUserSetting'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvGoalStep = Utils.findRequiredViewAsType(source, R.id.tv_goal_step, "field 'tvGoalStep'", TextView.class);
    target.tvGoalSleep = Utils.findRequiredViewAsType(source, R.id.tv_goal_sleep, "field 'tvGoalSleep'", TextView.class);
    target.tvAppUsage = Utils.findRequiredViewAsType(source, R.id.tv_app_usage, "field 'tvAppUsage'", TextView.class);
    target.llGoalSteps = Utils.findRequiredViewAsType(source, R.id.ll_goal_steps, "field 'llGoalSteps'", LinearLayout.class);
    target.llGoalSleep = Utils.findRequiredViewAsType(source, R.id.ll_goal_sleep, "field 'llGoalSleep'", LinearLayout.class);
    target.llAppUsage = Utils.findRequiredViewAsType(source, R.id.ll_app_usage, "field 'llAppUsage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object itself stays alive.
    target.rcvUserSetting = null;
    target.tvDate = null;
    target.tvGoalStep = null;
    target.tvGoalSleep = null;
    target.tvAppUsage = null;
    target.llGoalSteps = null;
    target.llGoalSleep = null;
    target.llAppUsage = null;
  }
}
