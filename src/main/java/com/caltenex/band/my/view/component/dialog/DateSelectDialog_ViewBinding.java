/*
 * Wires a DateSelectDialog to its layout. It finds the required date wheel and the done and cancel
 * views, then routes their clicks through debouncing listeners to the dialog's onDone and
 * onCancel. The clicked views are kept in fields so unbind can detach their listeners. unbind may
 * run only once; it releases the target and both views.
 */
package com.caltenex.band.my.view.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.wheelpicker.widgets.WheelDatePicker;

public class DateSelectDialog_ViewBinding implements Unbinder {
    private DateSelectDialog target;

    private View doneView;
    private View cancelView;

    @UiThread
    public DateSelectDialog_ViewBinding(final DateSelectDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout without these ids fails at bind time.
        target.wpDate = Utils.findRequiredViewAsType(source, R.id.wp_date, "field 'wpDate'", WheelDatePicker.class);
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'onDone'");
        doneView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap calls onDone only once.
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
        DateSelectDialog target = this.target;
        // A repeated unbind throws, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wpDate = null;

        // Listeners are removed because each anonymous listener captures the target dialog.
        doneView.setOnClickListener(null);
        doneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
