/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: tracks when a
 * fragment is shown (added and not hidden, and the current page when it sits in a ViewPager),
 * calls its lazy-init hook once the first time, and its visible / invisible hooks on each change;
 * starts and pops fragments through the host activity.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {

    private final ISupportFragment support;
    private final Fragment fragment;
    private FragmentActivity activity;
    private boolean viewCreated;
    private boolean visible;
    private boolean lazyInitDone;
    private Bundle savedInstanceState;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        viewCreated = true;
        if (shown()) {
            dispatchVisible(true);
        }
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Always null, so there is no transition animation; Fragmentation builds the enter or exit
        // animation from the FragmentAnimator here.
        return null;
    }

    public void onResume() {
        if (lazyInitDone && shown()) {
            dispatchVisible(true);
        }
    }

    public void onPause() {
        dispatchVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        if (viewCreated) {
            dispatchVisible(!hidden && fragment.getUserVisibleHint());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (viewCreated) {
            dispatchVisible(isVisibleToUser && !fragment.isHidden());
        }
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
        viewCreated = false;
        visible = false;
        lazyInitDone = false;
    }

    public void onDestroy() {
    }

    private boolean shown() {
        return viewCreated && !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    private void dispatchVisible(boolean show) {
        if (show == visible) {
            return;
        }
        visible = show;
        if (show) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitView(savedInstanceState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
    }

    public boolean isSupportVisible() {
        return visible;
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return activity instanceof ISupportActivity ? ((ISupportActivity) activity).getFragmentAnimator() : null;
    }

    private SupportActivityDelegate hostDelegate() {
        return ((ISupportActivity) activity).getSupportDelegate();
    }

    public void start(ISupportFragment toFragment) {
        hostDelegate().start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        hostDelegate().startWithPop(toFragment);
    }

    public void pop() {
        hostDelegate().pop();
    }
}
