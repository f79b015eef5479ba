/*
 * Binds the goals screen's six view fields from a root view and wires the three goal rows so that
 * a tap calls the matching activity handler. The water-intake row is both a field and a click
 * target, so it is looked up once and used for both. The three clickable views are also kept here
 * so that unbind can remove their listeners before dropping them.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class GoalsActivity_ViewBinding implements Unbinder {

  private GoalsActivity target;

  private View goalWaterIntakeView;

  private View goalStepsView;

  private View goalSleepView;

  @UiThread
  public GoalsActivity_ViewBinding(GoalsActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGoalSteps = Utils.findRequiredViewAsType(source, R.id.tv_goal_steps, "field 'tvGoalSteps'", TextView.class);
    target.tvGoalSleep = Utils.findRequiredViewAsType(source, R.id.tv_goal_sleep, "field 'tvGoalSleep'", TextView.class);
    target.tvGoalWaterIntake = Utils.findRequiredViewAsType(source, R.id.tv_goal_water_intake, "field 'tvGoalWaterIntake'", TextView.class);
    // The description names both the field and the method, so a missing id reports both uses;
    // castView then checks that the found view is a RelativeLayout before storing it.
    view = Utils.findRequiredView(source, R.id.rl_goal_water_intake, "field 'rlGoalWaterIntake' and method 'onGoalWaterIntakeClicked'");
    target.rlGoalWaterIntake = Utils.castView(view, R.id.rl_goal_water_intake, "field 'rlGoalWaterIntake'", RelativeLayout.class);
    // This is the same object as target.rlGoalWaterIntake, and unbind nulls both references.
    goalWaterIntakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoalWaterIntakeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goal_steps, "method 'onGoalStepsClicked'");
    goalStepsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoalStepsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goal_sleep, "method 'onGoalSleepClicked'");
    goalSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoalSleepClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalsActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvGoalSteps = null;
    target.tvGoalSleep = null;
    target.tvGoalWaterIntake = null;
    target.rlGoalWaterIntake = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // listener.
    goalWaterIntakeView.setOnClickListener(null);
    goalWaterIntakeView = null;
    goalStepsView.setOnClickListener(null);
    goalStepsView = null;
    goalSleepView.setOnClickListener(null);
    goalSleepView = null;
  }
}
