/*
 * Links SameGroupMarkerView's icon field and vertical-line field to their views in the inflated
 * layout, in that order, and fails at bind time if either view is missing. unbind clears both
 * fields and the stored target.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class SameGroupMarkerView_ViewBinding implements Unbinder {
  private SameGroupMarkerView target;

  @UiThread
  public SameGroupMarkerView_ViewBinding(SameGroupMarkerView target, View source) {
    this.target = target;

    target.ivMarkerType = Utils.findRequiredViewAsType(source, R.id.iv_marker_type, "field 'ivMarkerType'", ImageView.class);
    target.markerVerticalLine = Utils.findRequiredViewAsType(source, R.id.marker_vertical_line, "field 'markerVerticalLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameGroupMarkerView target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMarkerType = null;
    target.markerVerticalLine = null;
  }
}
