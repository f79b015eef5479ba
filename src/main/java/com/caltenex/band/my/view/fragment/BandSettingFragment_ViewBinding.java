/*
 * Binds the options RecyclerView of the band settings fragment from its inflated layout and clears
 * that field again on unbind. The lookup throws IllegalStateException when the id is missing or is
 * not a RecyclerView. unbind may run once; a second call finds the target cleared and throws.
 */
package com.caltenex.band.my.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class BandSettingFragment_ViewBinding implements Unbinder {
    private BandSettingFragment target;

    @UiThread
    public BandSettingFragment_ViewBinding(BandSettingFragment target, View source) {
        this.target = target;

        target.rcvBandOptions = Utils.findRequiredViewAsType(source, R.id.rcv_band_options, "field 'rcvBandOptions'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandSettingFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvBandOptions = null;
    }
}
