/*
 * Links HeartRateMarkerView's text field to the tv_marker_content view in the inflated layout and
 * fails at bind time if that view is missing. unbind clears both the field and the stored target.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class HeartRateMarkerView_ViewBinding implements Unbinder {
  private HeartRateMarkerView target;

  @UiThread
  public HeartRateMarkerView_ViewBinding(HeartRateMarkerView target, View source) {
    this.target = target;

    target.tvHeartRateMarkerContent = Utils.findRequiredViewAsType(source, R.id.tv_marker_content, "field 'tvHeartRateMarkerContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateMarkerView target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeartRateMarkerContent = null;
  }
}
