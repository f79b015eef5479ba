/*
 * Binds the views of a BandFunctionActivity from a source view to the activity's fields, and sends
 * clicks on the back icon to onBackClicked through a ButterKnife debouncing listener. unbind later
 * reverses this by nulling every field and detaching that listener. The constructor runs once per
 * target. unbind works only once: it clears the stored target, so a second call finds null and
 * throws IllegalStateException. The back icon view is kept in its own field so its listener can
 * still be removed after the activity's reference to it is cleared.
 */
package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BandFunctionActivity_ViewBinding implements Unbinder {
  private BandFunctionActivity target;

  /**
   * Kept apart from target.ivTitleBack because unbind nulls that field before it needs this view
   * to detach the click listener.
   */
  private View ivTitleBackView;

  @UiThread
  public BandFunctionActivity_ViewBinding(final BandFunctionActivity target, View source) {
    this.target = target;

    View view;
    target.tvExpandedTitle = Utils.findRequiredViewAsType(source, R.id.tv_expanded_title, "field 'tvExpandedTitle'", TextView.class);
    // Looked up as a plain View first because the same view is both a field and the click source,
    // so the error description names both.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onBackClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a burst of taps does
    // not run onBackClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rcvBandFunction = Utils.findRequiredViewAsType(source, R.id.rcv_band_function, "field 'rcvBandFunction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandFunctionActivity target = this.target;
    // Clearing the stored target first makes a repeated unbind fail at once instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpandedTitle = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.ivHistory = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appbar = null;
    target.rcvBandFunction = null;

    // Removing the listener drops the anonymous class's reference to the target activity, which it
    // captured in the constructor.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
