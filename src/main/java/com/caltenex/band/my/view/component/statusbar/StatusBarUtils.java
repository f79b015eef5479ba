/*
 * Switches an activity's status bar to dark icons, or gives the bar a plain color, choosing among
 * platform system UI flags and two vendor window extensions reached by reflection.
 * setStatusBarDarkMode first makes the bar transparent or translucent and then picks a mode. From
 * API 23 it uses the platform light-status flag. Below that, it takes the MIUI or Flyme path when
 * RomUtils detects that system, and otherwise paints the bar light gray. applyStatusBarMode
 * dispatches the numeric mode to the matching setter. Reflection failures are caught and printed,
 * leaving the window unchanged.
 */
package com.caltenex.band.my.view.component.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.caltenex.band.my.util.RomUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    private static void setLightStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // setSystemUiVisibility replaces all flags, so the LAYOUT_STABLE flag set earlier by
            // setTranslucentStatusBar is dropped here and only these two remain.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private static void setMeizuLightStatusBar(Activity activity, boolean darkMode) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The two fields are looked up on LayoutParams; on systems without them
            // getDeclaredField throws, and the catch below handles it.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);

            if (darkMode) {
                value |= bit;
            } else {
                // ~(~value | bit) equals value & ~bit, which clears only the dark icon bit: value
                // 0b0110 with bit 0b0010 gives 0b0100.
                value =~ (~value | bit);
            }

            meizuFlags.setInt(lp, value);
            // The changed params must be set back on the window for the new flags to apply.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        // This runs even when darkMode is false; in that case the bar only becomes transparent and
        // no icon mode is set or cleared.
        setTranslucentStatusBar(activity);

        int statusBarMode;

        if (darkMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // These numbers match the cases in applyStatusBarMode.
                statusBarMode = 3;
            } else if (RomUtils.isMiui()) {
                statusBarMode = 0;
            } else if (RomUtils.isFlyme()) {
                statusBarMode = 1;
            } else {
                // This branch returns before applyStatusBarMode, so the light gray color is the
                // only change made.
                setStatusBarColor(activity, Color.LTGRAY);
                return;
            }

            applyStatusBarMode(activity, statusBarMode);
        }
    }

    // 0: MIUI, 1: Flyme, 3: Android M 及以上
    private static void applyStatusBarMode(Activity activity, int mode) {
        // Fixed to true, so each vendor setter takes its dark branch.
        boolean darkMode = true;

        switch (mode) {
            case 3:
                setLightStatusBarFlags(activity);
                break;
            case 1:
                setMeizuLightStatusBar(activity, darkMode);
                break;
            case 0:
                setMiuiLightStatusBar(activity, darkMode);
                break;
            case 2:
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatusBar(Activity activity) {
        // From API 21 the window draws a transparent bar itself, with the layout extending beneath
        // it. API 19 and 20 only have the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void setMiuiLightStatusBar(Activity activity, boolean darkMode) {
        // The method is looked up on the runtime window class, because setExtraFlags is not part
        // of the platform Window type.
        Class<? extends Window> clazz = activity.getWindow().getClass();

        try {
            // Class.forName throws where this class is absent; the exception is caught and
            // printed, leaving the window unchanged.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
            if (darkMode) {
                extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 the bar is made translucent first. StatusBarTintManager checks for
            // that flag, so without this step it would add no strip. Below API 19 nothing happens.
            setTranslucentStatusBar(activity);
            // Each call creates a new manager and adds another strip to the decor view.
            StatusBarTintManager mTintManager = new StatusBarTintManager(activity);
            mTintManager.setTintVisible(true);
            mTintManager.setTintColor(statusColor);
        }
    }

}
