/*
 * Base activity that plugs the Fragmentation library's SupportActivityDelegate into the activity
 * lifecycle, back handling and touch dispatch. It also adds shared UI setup: status bar color and
 * dark mode, a pinned font scale, and a toolbar helper. Lifecycle calls reach the delegate after
 * super in onCreate and onPostCreate, and before super in onDestroy. immersiveStatusBar is read
 * only during onCreate, so a subclass must set it before calling super.onCreate for dark mode to
 * apply.
 */
package com.caltenex.band.my.view.activity.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.statusbar.StatusBarUtils;
import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;

public class BaseActivity extends RxAppCompatActivity implements ISupportActivity {
    /**
     * One delegate created with the activity. Every ISupportActivity method and the lifecycle
     * forwarding go through it, and getSupportDelegate exposes the same instance.
     */
    final SupportActivityDelegate fragmentDelegate = new SupportActivityDelegate(this);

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

    public void setFragmentCallback(ISupportFragment callback) {
        this.fragmentDelegate.start(callback);
    }

    /**
     * The delegate sees each event first; when it returns true, the normal activity dispatch is
     * skipped.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return this.fragmentDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * Pins text to the default font scale. When the system scale is not 1.0 (for example 1.3), a
     * Configuration reset by setToDefaults is applied to these Resources, so layouts ignore the
     * user's font size setting.
     */
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration config = new Configuration();
            config.setToDefaults();
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void onBackPressedSupport() {
        this.fragmentDelegate.onBackPressedSupport();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(R.anim.v_fragment_enter, R.anim.v_fragment_exit);
    }

    /**
     * Final, so subclasses customize back behavior by overriding onBackPressedSupport. Every
     * system back press is handed to the delegate.
     */
    public final void onBackPressed() {
        this.fragmentDelegate.onBackPressed();
    }

    /**
     * Calling getResources() here re-applies the default font scale before super handles a
     * configuration whose fontScale changed.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Every subclass gets color_activity_bg_start as the status bar color at the end of creation.
     * A subclass can call setStatusBarColor again later to change it.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragmentDelegate.onCreate(savedInstanceState);
        applyStatusBarTint();
        setStatusBarColor(R.color.color_activity_bg_start);
    }

    protected void onDestroy() {
        this.fragmentDelegate.onDestroy();
        super.onDestroy();
    }

    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.fragmentDelegate.onPostCreate(savedInstanceState);
    }

    public FragmentAnimator getFragmentAnimator() {
        return this.fragmentDelegate.getFragmentAnimator();
    }

    /**
     * colorID is a color resource ID, resolved through ContextCompat, not a packed color value.
     */
    public void setStatusBarColor(@ColorRes int colorID) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorID));
    }

    public SupportActivityDelegate getSupportDelegate() {
        return this.fragmentDelegate;
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    /**
     * The screen's toolbar (id toolbar in its layout) as its action bar, with the title and Up,
     * which goes back.
     */
    protected void showToolbar(CharSequence title) {
        // Must be called after setContentView with a layout containing a Toolbar with id toolbar,
        // since the result is used without a null check.
        android.support.v7.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
        // The navigation click goes through onBackPressedSupport, so the fragment delegate handles
        // it like a back press.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        this.fragmentDelegate.loadRootFragment(containerId, toFragment);
    }
}
