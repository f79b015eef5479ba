/*
 * Binds BaseRunPathFragment's map view and five text fields by layout id, each required to exist
 * in source with the stated class, and sets them all to null on unbind. The target reference is
 * cleared first, so a second unbind throws instead of running twice.
 */
package com.caltenex.band.my.view.fragment.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.google.android.gms.maps.MapView;

public class BaseRunPathFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind.
   */
  private BaseRunPathFragment target;

  @UiThread
  public BaseRunPathFragment_ViewBinding(BaseRunPathFragment target, View source) {
    // Kept so unbind knows which fragment's fields to clear.
    this.target = target;

    target.googleMapView = Utils.findRequiredViewAsType(source, R.id.google_map_view, "field 'googleMapView'", MapView.class);
    target.tvRuningDistance = Utils.findRequiredViewAsType(source, R.id.tv_runing_distance, "field 'tvRuningDistance'", TextView.class);
    target.tvRunningCalorie = Utils.findRequiredViewAsType(source, R.id.tv_running_calorie, "field 'tvRunningCalorie'", TextView.class);
    target.tvRuningTime = Utils.findRequiredViewAsType(source, R.id.tv_runing_time, "field 'tvRuningTime'", TextView.class);
    target.tvRunningCalorieUnit = Utils.findRequiredViewAsType(source, R.id.tv_running_calorie_unit, "field 'tvRunningCalorieUnit'", TextView.class);
    target.tvRuningDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_runing_distance_unit, "field 'tvRuningDistanceUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRunPathFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The map view field is cleared as well, so a later call to releaseMapView does nothing.
    target.googleMapView = null;
    target.tvRuningDistance = null;
    target.tvRunningCalorie = null;
    target.tvRuningTime = null;
    target.tvRunningCalorieUnit = null;
    target.tvRuningDistanceUnit = null;
  }
}
