/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: loads the
 * root fragment into a container, starts (pushes) fragments over it on the back stack, and hands
 * back presses to the fragment on top before popping or finishing.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {

    private final ISupportActivity support;
    private final FragmentActivity activity;
    private int containerId;
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Always false, so touches are never blocked; Fragmentation blocks them while a fragment
        // transition is animating.
        return false;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        this.containerId = containerId;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = (Fragment) toFragment;
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /** Shows the fragment over the one on top; back brings the one below again. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = (Fragment) toFragment;
        Fragment top = (Fragment) SupportHelper.getTopFragment(fragmentManager);
        android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (top != null) {
            transaction.hide(top);
        }
        // Applies no enter or exit animation; Fragmentation animates started fragments with the
        // activity's FragmentAnimator.
        transaction.add(containerId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public void startWithPop(ISupportFragment toFragment) {
        pop();
        start(toFragment);
    }

    public void pop() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    /** The top fragment gets the back press first; else the activity's own back handling runs. */
    public void onBackPressed() {
        ISupportFragment top = SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        // Asks only the top fragment; Fragmentation first asks that fragment's own active child
        // fragments.
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        support.onBackPressedSupport();
    }

    /** Pops a started fragment, or finishes the activity when only the root is left. */
    public void onBackPressedSupport() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            activity.finish();
        }
    }
}
