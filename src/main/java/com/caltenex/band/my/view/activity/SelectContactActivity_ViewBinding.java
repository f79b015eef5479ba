/*
 * Links SelectContactActivity to its layout: it stores tv_done and the contact IndexableLayout in
 * the activity's fields and routes clicks on tv_done and tv_cancel to onDoneClicked and
 * onCancelClicked. The two clicked views are also kept here, because unbind must remove their
 * listeners as well as null the fields.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectContactActivity_ViewBinding implements Unbinder {
  private SelectContactActivity target;

  private View doneView;
  private View cancelView;

  @UiThread
  public SelectContactActivity_ViewBinding(final SelectContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onDoneClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls onDoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClicked();
      }
    });
    target.contactIndexableLayout = Utils.findRequiredViewAsType(source, R.id.contart_indexableLayout, "field 'contactIndexableLayout'", IndexableLayout.class);
    // tv_cancel is wired only to a method, so it gets no activity field and is held only in
    // cancelView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDone = null;
    target.contactIndexableLayout = null;

    doneView.setOnClickListener(null);
    doneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
