/*
 * Binds the history fragment's single RecyclerView field by id and clears it on unbind; a second
 * unbind throws.
 */
package com.caltenex.band.my.view.fragment.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BaseListHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private BaseListHistoryFragment target;

  @UiThread
  public BaseListHistoryFragment_ViewBinding(BaseListHistoryFragment target, View source) {
    this.target = target;

    target.rcvHistoryList = Utils.findRequiredViewAsType(source, R.id.rcv_history_list, "field 'rcvHistoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's list field stays null until the next bind.
    target.rcvHistoryList = null;
  }
}
