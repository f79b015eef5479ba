/*
 * Fills the find-watch-face screen's three view fields from a root view and nulls them again on
 * unbind; unlike the other screens, it attaches no click listeners.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class FindWatchFaceActivity_ViewBinding implements Unbinder {

  private FindWatchFaceActivity target;

  @UiThread
  public FindWatchFaceActivity_ViewBinding(FindWatchFaceActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, naming the quoted field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvWatchFace = Utils.findRequiredViewAsType(source, R.id.rcv_watch_face, "field 'rcvWatchFace'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindWatchFaceActivity target = this.target;
    // Calling unbind a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.rcvWatchFace = null;
  }
}
