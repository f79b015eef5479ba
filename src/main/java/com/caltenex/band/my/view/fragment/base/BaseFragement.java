/*
 * Base for the app's fragments, combining RxFragment's lifecycle with the Fragmentation library's
 * ISupportFragment behaviour. It owns one SupportFragmentDelegate and passes each support callback
 * and each Fragment lifecycle event on to it. The creation-side callbacks call super before the
 * delegate. onDestroy and onDestroyView call the delegate first, so the delegate sees the teardown
 * before the framework finishes it. Subclasses that override these callbacks must call super to
 * keep the delegate in step.
 */
package com.caltenex.band.my.view.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;

import com.trello.rxlifecycle2.components.support.RxFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class BaseFragement extends RxFragment implements ISupportFragment{
    /**
     * Created with the fragment and never replaced; getSupportDelegate returns this same instance.
     */
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);

    @Override
    public final boolean isSupportVisible() {
        return this.delegate.isSupportVisible();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        this.delegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onEnterAnimationEnd(Bundle args) {
        this.delegate.onEnterAnimationEnd(args);
    }

    @Override
    public void onSupportVisible() {
        this.delegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        this.delegate.onSupportInvisible();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        this.delegate.onFragmentResult(requestCode, resultCode, data);
    }

    public void pop() {
        this.delegate.pop();
    }

    public void startChild(ISupportFragment toFragment) {
        // Passes toFragment to the delegate's start.
        this.delegate.start(toFragment);
    }

    public void replaceChild(ISupportFragment toFragment) {
        // startWithPop opens toFragment and pops this fragment, so this fragment is replaced by
        // the new one.
        this.delegate.startWithPop(toFragment);
    }

    @Override
    public void onNewBundle(Bundle data) {
        this.delegate.onNewBundle(data);
    }

    @Override
    public boolean onBackPressedSupport() {
        return this.delegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return this.delegate.onCreateFragmentAnimator();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hands the host activity to the delegate after the framework has attached the fragment.
        this.delegate.onAttach(activity);
        this.delegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.delegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return this.delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // Calls the delegate first and then super, the reverse of the order used by the creation
        // callbacks.
        this.delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.delegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.delegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.delegate.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passed on so the delegate's visibility tracking also covers changes to the hint.
        this.delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return this.delegate;
    }
}
