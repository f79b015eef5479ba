/*
 * ButterKnife binding for BaseCalendarHistoryActivity. The constructor finds the calendar
 * RecyclerView, toolbar title and toolbar in source and assigns them to the target's fields.
 * unbind nulls them again. Each lookup is required, so a missing view or a mismatched type throws
 * while binding.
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

public class BaseCalendarHistoryActivity_ViewBinding implements Unbinder {
    private BaseCalendarHistoryActivity target;

    @UiThread
    public BaseCalendarHistoryActivity_ViewBinding(BaseCalendarHistoryActivity target, View source) {
        this.target = target;
        target.rcvHistoryCalendar = Utils.findRequiredViewAsType(source, R.id.rcv_history_calendar, "field 'rcvHistoryCalendar'", RecyclerView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @CallSuper
    public void unbind() {
        BaseCalendarHistoryActivity target = this.target;
        // The first unbind nulls target, so any later call throws here rather than touching the
        // activity again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rcvHistoryCalendar = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
    }
}
