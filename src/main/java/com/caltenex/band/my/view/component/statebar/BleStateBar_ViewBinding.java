/*
 * Binds and releases BleStateBar's two view fields. The constructor finds and casts each id under
 * source, and unbind nulls the fields again.
 */
package com.caltenex.band.my.view.component.statebar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BleStateBar_ViewBinding implements Unbinder {
  private BleStateBar target;

  @UiThread
  public BleStateBar_ViewBinding(BleStateBar target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is absent or has another type, naming the
    // field in the message.
    target.tvBarDescribe = Utils.findRequiredViewAsType(source, R.id.tv_bar_describe, "field 'tvBarDescribe'", TextView.class);
    target.stateBarRoot = Utils.findRequiredViewAsType(source, R.id.state_bar_root, "field 'stateBarRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleStateBar target = this.target;
    // Because target is nulled next, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarDescribe = null;
    target.stateBarRoot = null;
  }
}
