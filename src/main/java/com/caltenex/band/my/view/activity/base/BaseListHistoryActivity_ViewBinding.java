/*
 * ButterKnife binding for BaseListHistoryActivity. The constructor looks up the toolbar title,
 * toolbar and history RecyclerView in source and assigns them to the target's fields, and unbind
 * clears them. Each lookup is required, so a layout missing one of these views, or with a wrong
 * type, throws at bind time.
 */
package com.caltenex.band.my.view.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BaseListHistoryActivity_ViewBinding implements Unbinder {
    private BaseListHistoryActivity target;

    @UiThread
    public BaseListHistoryActivity_ViewBinding(BaseListHistoryActivity target, View source) {
        this.target = target;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvHistoryList = Utils.findRequiredViewAsType(source, R.id.rcv_history_list, "field 'rcvHistoryList'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        BaseListHistoryActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call throws here instead of clearing
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.rcvHistoryList = null;
    }
}
