/*
 * Wires BaseMapRunActivity's view fields and click handlers to the inflated layout, in the form
 * ButterKnife generates for @BindView and @OnClick. The constructor looks up each id in source,
 * casts the view into the target's field, and gives each clickable view a debounced listener that
 * calls the matching handler. unbind later nulls those fields and removes the listeners. Every
 * lookup is required, so the layout must already be in place when the constructor runs.
 */
package com.caltenex.band.my.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.google.android.gms.maps.MapView;

public class BaseMapRunActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on it to detect a second call.
   */
  private BaseMapRunActivity target;

  /**
   * Clickable views are kept here as well, so unbind can clear their listeners. The continue and
   * finish views have no target field at all.
   */
  private View viewLocation;

  private View viewRunningMap;

  private View viewRunningBack;

  private View viewRunningPause;

  private View viewRunningContinue;

  private View viewRunningFinish;

  @UiThread
  public BaseMapRunActivity_ViewBinding(final BaseMapRunActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw when the id is missing from source, so a layout lacking
    // any of these ids fails at bind time instead of leaving a null field.
    target.googleMapView = Utils.findRequiredViewAsType(source, R.id.google_map_view, "field 'googleMapView'", MapView.class);
    // A view that is both a field and a click target is found once and then cast to the field
    // type, so the listener and the field share one instance.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onMapLocationClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    viewLocation = view;
    // ButterKnife's DebouncingOnClickListener suppresses further clicks until the current one has
    // been handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_running_back, "field 'ivRunningBack' and method 'onNormalModeClicked'");
    target.ivRunningBack = Utils.castView(view, R.id.iv_running_back, "field 'ivRunningBack'", ImageView.class);
    viewRunningBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_running_map, "field 'ivRunningMap' and method 'onMapModeClicked'");
    target.ivRunningMap = Utils.castView(view, R.id.iv_running_map, "field 'ivRunningMap'", ImageView.class);
    viewRunningMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapModeClicked();
      }
    });
    target.tvRuningDistance = Utils.findRequiredViewAsType(source, R.id.tv_runing_distance, "field 'tvRuningDistance'", TextView.class);
    target.ivRunningCalorie = Utils.findRequiredViewAsType(source, R.id.iv_running_calorie, "field 'ivRunningCalorie'", ImageView.class);
    target.tvRunningCalorie = Utils.findRequiredViewAsType(source, R.id.tv_running_calorie, "field 'tvRunningCalorie'", TextView.class);
    target.tvRuningTime = Utils.findRequiredViewAsType(source, R.id.tv_runing_time, "field 'tvRuningTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_running_pause, "field 'ivRunningPause' and method 'onRunningPauseClicked'");
    target.ivRunningPause = Utils.castView(view, R.id.iv_running_pause, "field 'ivRunningPause'", ImageView.class);
    viewRunningPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRunningPauseClicked();
      }
    });
    target.llRuningOption = Utils.findRequiredViewAsType(source, R.id.ll_runing_option, "field 'llRuningOption'", LinearLayout.class);
    target.rlRunNormal = Utils.findRequiredViewAsType(source, R.id.rl_run_normal, "field 'rlRunNormal'", LinearLayout.class);
    target.tvRunningCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_running_calorie_unit, "field 'tvRunningCalorieUnit'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    // Continue and finish get only listeners. The lookup message names just the method because no
    // field is bound.
    view = Utils.findRequiredView(source, R.id.iv_running_continue, "method 'onRunContinueClicked'");
    viewRunningContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRunContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_running_finish, "method 'onRunStopClicked'");
    viewRunningFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRunStopClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMapRunActivity target = this.target;
    // target is cleared before anything else, so a second unbind on the same binding throws here
    // instead of reaching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields no longer point into the view tree, and any handler that
    // runs later sees null views.
    target.googleMapView = null;
    target.ivLocation = null;
    target.ivRunningBack = null;
    target.ivRunningMap = null;
    target.tvRuningDistance = null;
    target.ivRunningCalorie = null;
    target.tvRunningCalorie = null;
    target.tvRuningTime = null;
    target.ivRunningPause = null;
    target.llRuningOption = null;
    target.rlRunNormal = null;
    target.tvRunningCalorieUnit = null;
    target.tvDistanceUnit = null;

    // Removes the listeners from the kept views, because each anonymous listener holds the target.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewRunningBack.setOnClickListener(null);
    viewRunningBack = null;
    viewRunningMap.setOnClickListener(null);
    viewRunningMap = null;
    viewRunningPause.setOnClickListener(null);
    viewRunningPause = null;
    viewRunningContinue.setOnClickListener(null);
    viewRunningContinue = null;
    viewRunningFinish.setOnClickListener(null);
    viewRunningFinish = null;
  }
}
