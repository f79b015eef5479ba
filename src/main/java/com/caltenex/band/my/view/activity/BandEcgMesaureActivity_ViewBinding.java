/*
 * Binds the ECG measure activity's title field and wires the back icon to onBackClicked, keeping
 * the icon's view so unbind can detach its listener. Unbind clears both and throws if called
 * again.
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

public class BandEcgMesaureActivity_ViewBinding implements Unbinder {
  private BandEcgMesaureActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View ivRunningBackView;

  @UiThread
  public BandEcgMesaureActivity_ViewBinding(final BandEcgMesaureActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_running_back, "method 'onBackClicked'");
    ivRunningBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so rapid
    // taps do not call onBackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandEcgMesaureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // The anonymous listener captures target, so removing it drops that reference from the icon
    // view.
    ivRunningBackView.setOnClickListener(null);
    ivRunningBackView = null;
  }
}
