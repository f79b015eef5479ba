package com.caltenex.band.my.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

/**
 * Binds the upgrade screen's fragment container, toolbar and toolbar title.
 */
public class BandUpgradeActivity_ViewBinding implements Unbinder {
  private BandUpgradeActivity target;

  @UiThread
  public BandUpgradeActivity_ViewBinding(BandUpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandUpgradeActivity_ViewBinding(BandUpgradeActivity target, View source) {
    this.target = target;
    target.bandUpgradeContent = Utils.findRequiredViewAsType(source, R.id.band_upgrade_content, "field 'bandUpgradeContent'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandUpgradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bandUpgradeContent = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
  }
}
