package com.caltenex.band.my.view.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;

import com.trello.rxlifecycle2.components.support.RxFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Base for these fragments: an RxFragment that forwards ISupportFragment calls and lifecycle
 * events to a single SupportFragmentDelegate.
 */
public class BaseFragement extends RxFragment implements ISupportFragment{
    /**
     * Created with the fragment itself, so the delegate exists before onAttach forwards to it.
     */
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);

    @Override
    public final boolean D() {
        return this.delegate.u();
    }

    @Override
    public void E(@Nullable Bundle savedInstanceState) {
        this.delegate.H(savedInstanceState);
    }

    @Override
    public void I0(Bundle args) {
        this.delegate.E(args);
    }

    @Override
    public void P() {
        this.delegate.N();
    }

    @Override
    public void Z0() {
        this.delegate.M();
    }

    @Override
    public void b1(int requestCode, int resultCode, Bundle data) {
        this.delegate.F(requestCode, resultCode, data);
    }

    /**
     * Plain forwarders to the delegate for the child navigation calls.
     */
    public void pop() {
        this.delegate.O();
    }

    public void startChild(ISupportFragment toFragment) {
        this.delegate.S(toFragment);
    }

    public void replaceChild(ISupportFragment toFragment) {
        this.delegate.U(toFragment);
    }

    @Override
    public void h0(Bundle data) {
        this.delegate.I(data);
    }

    @Override
    public boolean j() {
        return this.delegate.y();
    }

    @Override
    public FragmentAnimator k() {
        return this.delegate.B();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.delegate.w(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.delegate.x(activity);
        // The activity is handed to the delegate before the second call; keep this order.
        this.delegate.k();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.delegate.z(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return this.delegate.A(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // Teardown hooks call the delegate before super, while the fragment's state is still
        // intact. Startup hooks call it after super.
        this.delegate.C();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.delegate.D();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.delegate.G(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.delegate.J();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.delegate.K();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.delegate.L(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.delegate.R(isVisibleToUser);
    }

    @Override
    public SupportFragmentDelegate t() {
        return this.delegate;
    }
}
