/*
 * Adds a strip the height of the status bar to the top of an activity's decor view when the window
 * draws its status bar translucently, so a color can show behind it. The constructor decides
 * translucency from the theme attribute or the window flag on API 19 and up. Only in that case
 * does it create the strip, hidden. setTintVisible and setTintColor act on that strip and do
 * nothing when the window was found not translucent.
 */
package com.caltenex.band.my.view.component.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarTintManager {
    @TargetApi(19)
    public StatusBarTintManager(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
        if (Build.VERSION.SDK_INT >= 19) {
            int[] att = {android.R.attr.windowTranslucentStatus};
            TypedArray array = activity.obtainStyledAttributes(att);

            try {
                // The theme attribute is read first and its TypedArray recycled even if reading
                // throws.
                translucent = array.getBoolean(0, false);
            } finally {
                array.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Either source is enough: a flag set on the window in code counts even when the theme
            // leaves the attribute false.
            if ((winParams.flags & bits) != 0) {
                translucent = true;
            }
        }

        // Below API 19 translucent stays false, so no strip is added and the setters never touch
        // the null tintView.
        if (translucent) {
            this.addTintView(activity, decorViewGroup);
        }

    }

    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; when no id is found the
        // height is 0 and the strip is empty.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    private View tintView;
    private boolean translucent;

    private void addTintView(Activity activity, ViewGroup decorViewGroup) {
        this.tintView = new View(activity);
        // The height comes from getStatusBarHeight, so the strip matches the system status bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, this.getStatusBarHeight(activity));
        params.gravity = 48;
        this.tintView.setLayoutParams(params);
        this.tintView.setBackgroundColor(-1728053248);
        // Uses the same value setTintVisible(false) sets, so the strip stays hidden until
        // setTintVisible(true).
        this.tintView.setVisibility(8);
        decorViewGroup.addView(this.tintView);
    }

    /**
     * Ignored when no strip was created.
     */
    public void setTintVisible(boolean enable) {
        if (this.translucent) {
            this.tintView.setVisibility(enable ? 0 : 8);
        }

    }

    /**
     * Replaces the default color set in addTintView; ignored when there is no strip.
     */
    public void setTintColor(int color) {
        if (this.translucent) {
            this.tintView.setBackgroundColor(color);
        }

    }
}
