/*
 * Frees a toast view from its leftover parent before it is reused.
 */
package com.caltenex.band.my.view.component.supertoast.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Takes a toast's view out of a stale parent, so that it can be shown again.
 */
public class ToastViewRemover {

    public static void removeView(View view) {
        // A view still attached to a window is left in place, and a parentless view fails the
        // instanceof test.
        if (view.getParent() instanceof ViewGroup && !view.isAttachedToWindow()) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
