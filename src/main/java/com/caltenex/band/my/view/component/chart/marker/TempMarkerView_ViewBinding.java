/*
 * ButterKnife binding for TempMarkerView. The constructor finds the required marker text view in
 * the source view and stores it on the target. unbind clears that field and its own target
 * reference.
 */
package com.caltenex.band.my.view.component.chart.marker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;

public class TempMarkerView_ViewBinding implements Unbinder {
    private TempMarkerView target;

    @UiThread
    public TempMarkerView_ViewBinding(TempMarkerView target, View source) {
        this.target = target;

        target.tvHeartRateMarkerContent = Utils.findRequiredViewAsType(source, R.id.tv_marker_content, "field 'tvHeartRateMarkerContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TempMarkerView target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHeartRateMarkerContent = null;
    }
}
