/*
 * Converts dp to pixels by the system density and builds the button and body backgrounds of a
 * toast from its frame type.
 */
package com.caltenex.band.my.view.component.supertoast.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.supertoast.SuperToastStyle;

/**
 * Sizes and backgrounds of the toasts.
 */
public class ToastViewUtils {

    public static int dpToPx(int dp) {
        // Uses the system-wide density, not a context's; at density 2.75, 24 dp gives 66 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The button background of a frame type (1 standard, 2 kitkat, 3 flat). */
    public static int getBackgroundResource(int frameType) {
        // Only type 3 gets the flat shape; 1, 2 and any other value share the standard one.
        return frameType == 3 ? R.drawable.shape_toast_button_flat : R.drawable.shape_toast_button;
    }

    /** The toast's background in the colour: rounded for standard frames, square for the others. */
    public static Drawable createBackground(SuperToastStyle style, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(style.type == 1 ? dpToPx(24) : 0);
        return drawable;
    }
}
