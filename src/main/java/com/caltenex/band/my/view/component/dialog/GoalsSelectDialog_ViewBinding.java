/*
 * ButterKnife binding for GoalsSelectDialog. It assigns the value wheel, title view and unit
 * wheel, and sends done and cancel clicks through debouncing listeners to the dialog's onDone and
 * onCancel. The done and cancel views are kept so unbind can remove their listeners. Calling
 * unbind again throws.
 */
package com.caltenex.band.my.view.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;

public class GoalsSelectDialog_ViewBinding implements Unbinder {
    private GoalsSelectDialog target;

    private View doneView;
    private View cancelView;

    @UiThread
    public GoalsSelectDialog_ViewBinding(final GoalsSelectDialog target, View source) {
        this.target = target;

        View view;
        // All three lookups are required, so the layout must contain the unit wheel even though
        // the dialog shows it only when units are given.
        target.wpPeriod = Utils.findRequiredViewAsType(source, R.id.wp_period, "field 'wpPeriod'", WheelPicker.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.wpPeriodUnit = Utils.findRequiredViewAsType(source, R.id.wp_period_unit, "field 'wpPeriodUnit'", WheelPicker.class);
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
        doneView = view;
        // Debouncing drops a quick second tap, so the listener is not called twice and dismiss is
        // not called twice.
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
        GoalsSelectDialog target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields keeps the dialog from holding views of a layout that is no longer
        // bound.
        target.wpPeriod = null;
        target.tvTitle = null;
        target.wpPeriodUnit = null;

        // Removing the listeners drops their captured reference to the dialog.
        doneView.setOnClickListener(null);
        doneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
