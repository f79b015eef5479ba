package com.caltenex.band.my.view.activity.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.statusbar.StatusBarUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.b_2;
import me.yokeyword.fragmentation.c_2;
import me.yokeyword.fragmentation.d_2;
import me.yokeyword.fragmentation.f_2;

/**
 * Base activity that sends back presses, touch dispatch and root fragment loading through
 * fragmentDelegate.
 */
public class BaseActivity extends RxAppCompatActivity implements b_2 {
    final d_2 fragmentDelegate = new d_2(this);

    /**
     * Off by default and read only in onCreate. Subclasses must call setImmersiveStatusBar before
     * super.onCreate for the dark status bar mode to apply.
     */
    private boolean immersiveStatusBar = false;

    private void applyStatusBarTint() {
        if (isImmersiveStatusBar()) {
            StatusBarUtils.setStatusBarDarkMode(this, true);
        }
    }

    public boolean isImmersiveStatusBar() {
        return this.immersiveStatusBar;
    }

    public void setImmersiveStatusBar(boolean immersiveStatusBar) {
        this.immersiveStatusBar = immersiveStatusBar;
    }

    public void setFragmentCallback(c_2 callback) {
        this.fragmentDelegate.r(callback);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate gets the event first. When it returns true, normal view dispatch is
        // skipped.
        return this.fragmentDelegate.d(ev) || super.dispatchTouchEvent(ev);
    }

    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1.0 resets the configuration to defaults, so text size ignores
        // the system font setting.
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void j() {
        this.fragmentDelegate.m();
    }

    public FragmentAnimator k() {
        return new FragmentAnimator(R.anim.v_fragment_enter, R.anim.v_fragment_exit);
    }

    /**
     * Final, so back presses always go through fragmentDelegate and never reach the default
     * activity handling.
     */
    public final void onBackPressed() {
        this.fragmentDelegate.l();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1.0f) {
            // Called only for its side effect of resetting the font scale before the superclass
            // handles the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and receives the same saved state.
        this.fragmentDelegate.n(savedInstanceState);
        applyStatusBarTint();
        setStatusBarColor(R.color.color_activity_bg_start);
    }

    protected void onDestroy() {
        // The delegate is torn down before the activity's own destroy runs.
        this.fragmentDelegate.o();
        super.onDestroy();
    }

    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.fragmentDelegate.p(savedInstanceState);
    }

    public FragmentAnimator q2() {
        return this.fragmentDelegate.f();
    }

    public void setStatusBarColor(@ColorRes int colorID) {
        com.jaeger.library.a_2.e(this, ContextCompat.getColor(this, colorID));
    }

    public d_2 t() {
        return this.fragmentDelegate;
    }

    public c_2 getTopFragment() {
        return f_2.g(getSupportFragmentManager());
    }

    public void loadRootFragment(int containerId, @NonNull c_2 toFragment) {
        this.fragmentDelegate.j(containerId, toFragment);
    }
}
