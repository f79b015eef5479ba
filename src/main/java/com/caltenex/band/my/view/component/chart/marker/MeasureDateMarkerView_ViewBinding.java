/*
 * Links MeasureDateMarkerView's text field to the tv_marker_content view in the inflated layout
 * and fails at bind time if that view is missing. unbind clears the field and the stored target.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class MeasureDateMarkerView_ViewBinding implements Unbinder {
  private MeasureDateMarkerView target;

  @UiThread
  public MeasureDateMarkerView_ViewBinding(MeasureDateMarkerView target, View source) {
    this.target = target;

    target.tvMarkerContent = Utils.findRequiredViewAsType(source, R.id.tv_marker_content, "field 'tvMarkerContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureDateMarkerView target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarkerContent = null;
  }
}
