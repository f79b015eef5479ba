/*
 * Looks up the toolbar title, toolbar and message-push RecyclerView of a
 * BandMessageManagerActivity in a source view and assigns them to the activity's fields; unbind
 * nulls them again. Each required lookup throws if its id is missing or has the wrong type, naming
 * the field in the error. No listeners are attached, so unbind only clears references.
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

public class BandMessageManagerActivity_ViewBinding implements Unbinder {
  private BandMessageManagerActivity target;

  @UiThread
  public BandMessageManagerActivity_ViewBinding(BandMessageManagerActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvMessagePush = Utils.findRequiredViewAsType(source, R.id.rcv_message_push, "field 'rcvMessagePush'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandMessageManagerActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.rcvMessagePush = null;
  }
}
