/*
 * ButterKnife binding for the band scan screen. The constructor looks up the toolbar title text,
 * the toolbar and the scan list in the source view and writes them into the activity's fields, and
 * unbind clears those fields again. unbind may succeed only once per binding.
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

public class BandScanActivity_ViewBinding implements Unbinder {
  private BandScanActivity target;

  @UiThread
  public BandScanActivity_ViewBinding(BandScanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name only appears in that failure message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvScanBand = Utils.findRequiredViewAsType(source, R.id.rcv_scan_band, "field 'rcvScanBand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw at the check above.
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.rcvScanBand = null;
  }
}
