/*
 * Connects BandTodayDataFragment's two view fields to the views in its inflated layout and clears
 * them again on unbind. If an id is missing or has the wrong type, the lookup fails with an error
 * that names the field.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BandTodayDataFragment_ViewBinding implements Unbinder {
    private BandTodayDataFragment target;

    @UiThread
    public BandTodayDataFragment_ViewBinding(BandTodayDataFragment target, View source) {
        this.target = target;

        target.rcvBandData = Utils.findRequiredViewAsType(source, R.id.rcv_band_data, "field \'rcvBandData\'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field \'refreshLayout\'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandTodayDataFragment target = this.target;
        // Guards against a second unbind: the first call clears target, so any later call ends up
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rcvBandData = null;
            target.refreshLayout = null;
        }
    }
}
