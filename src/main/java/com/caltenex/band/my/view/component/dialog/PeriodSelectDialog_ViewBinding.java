/*
 * ButterKnife binding for PeriodSelectDialog. It assigns the required period wheel and routes done
 * and cancel clicks through debouncing listeners to the dialog's onDone and onCancel. Both clicked
 * views are kept so unbind can clear their listeners. unbind releases the target and must run only
 * once.
 */
package com.caltenex.band.my.view.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

public class PeriodSelectDialog_ViewBinding implements Unbinder {
    private PeriodSelectDialog target;

    private View doneView;
    private View cancelView;

    @UiThread
    public PeriodSelectDialog_ViewBinding(final PeriodSelectDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws if wp_period is absent or is not a WheelPicker.
        target.wpPeriod = Utils.findRequiredViewAsType(source, R.id.wp_period, "field 'wpPeriod'", WheelPicker.class);
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
        doneView = view;
        // Debouncing drops a click that comes too soon after another, so one tap reaches onDone
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDone();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PeriodSelectDialog target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wpPeriod = null;

        // Detaching the listeners removes their captured reference to the dialog.
        doneView.setOnClickListener(null);
        doneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
