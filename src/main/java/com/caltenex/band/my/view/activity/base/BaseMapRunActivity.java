/*
 * Drives the screen side of a map-tracked run: a RunMapPresenter receives this activity as its
 * view, pushes distance, time and calorie values back through the RunMapView setters, and is told
 * about each pause, resume and stop the user taps. onCreate binds the views, hands the activity to
 * the presenter, subscribes, binds and initialises run state, in that order. onDestroy undoes the
 * subscription and binding, then releases the presenter. Map drawing is left to subclasses through
 * clearMap, showMapLoading and onRunStopped. The stats panel is either shown over the map or
 * hidden so the map fills the view, and during a run the pause button and the continue/finish row
 * take turns being shown.
 */
package com.caltenex.band.my.view.activity.base;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.RunMapView;
import com.caltenex.band.my.presenter.RunMapPresenter;
import com.caltenex.band.my.view.activity.GoogleMapRunActivity;
import com.google.android.gms.maps.MapView;

/**
 * Base activity for running with a map.
 * {@link GoogleMapRunActivity}
 */
public abstract class BaseMapRunActivity extends BaseActivity implements RunMapView {

    @BindView(R.id.google_map_view)
    protected MapView googleMapView;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_running_back)
    ImageView ivRunningBack;
    @BindView(R.id.iv_running_map)
    ImageView ivRunningMap;
    @BindView(R.id.tv_runing_distance)
    TextView tvRuningDistance;
    @BindView(R.id.iv_running_calorie)
    ImageView ivRunningCalorie;
    @BindView(R.id.tv_running_calorie)
    TextView tvRunningCalorie;
    @BindView(R.id.tv_runing_time)
    TextView tvRuningTime;
    @BindView(R.id.iv_running_pause)
    ImageView ivRunningPause;
    /**
     * 运动的选项 继续或者结束
     */
    @BindView(R.id.ll_runing_option)
    LinearLayout llRuningOption;
    @BindView(R.id.rl_run_normal)
    LinearLayout rlRunNormal;
    @BindView(R.id.tv_running_calorie_unit)
    TextView tvRunningCalorieUnit;
    @BindView(R.id.tv_distance_unit)
    TextView tvDistanceUnit;


    /**
     * Created with the activity, so it exists before onCreate. The same instance serves every
     * lifecycle callback and button handler until release in onDestroy.
     */
    protected RunMapPresenter runningPresenter = new RunMapPresenter();

    /**
     * Always targets GoogleMapRunActivity, whichever subclass calls it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, GoogleMapRunActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_map);
        // The RunMapView methods below write into the bound fields, so binding must happen before
        // the presenter gets this view and before run state is set up.
        ButterKnife.bind(this);

        // setView runs first, so every later presenter call in this sequence already has this
        // activity as its view.
        runningPresenter.setView(this);
        subscribeEvents();
        bindPresenter();
        initRunState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release is the last call, made after both registrations from onCreate (subscribe and
        // bind) have been undone.
        unsubscribeEvents();
        unbindPresenter();

        runningPresenter.release();
    }

    @OnClick(R.id.iv_location)
    public void onMapLocationClicked() {
        runningPresenter.moveToCurrentLocation();
    }

    @OnClick(R.id.iv_running_map)
    public void onMapModeClicked() {
        // Hides the stats panel with the push-in animation so the map takes the whole screen.
        // onNormalModeClicked reverses this with the push-out animation.
        Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.map_push_in);
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(1500);
        rlRunNormal.setAnimation(enterAnim);
        rlRunNormal.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_running_back)
    public void onNormalModeClicked() {
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.map_push_out);
        rlRunNormal.setAnimation(outAnim);
        rlRunNormal.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        runningPresenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        runningPresenter.onResume();
    }

    @OnClick(R.id.iv_running_continue)
    public void onRunContinueClicked() {
        resumeRun();
    }

    @OnClick(R.id.iv_running_finish)
    public void onRunStopClicked() {
        stopRun();
    }

    @OnClick(R.id.iv_running_pause)
    public void onRunningPauseClicked() {
        pauseRun();
    }

    /**
     * Fades over 200 ms to the given alpha. Callers pass only 0 (hidden) or 1 (opaque).
     */
    private void setAlphaAnimated(ViewPropertyAnimator animate, int alpha) {
        animate.setDuration(200)
                .alpha(alpha)
                .start();
    }

    /**
     * Same 200 ms fade with a listener attached. The listener is set on the view's shared
     * animator, so it replaces any listener an earlier call left there.
     */
    private void setAlphaAnimatedWithListener(ViewPropertyAnimator animate, int alpha,
                                              Animator.AnimatorListener listener) {
        animate.setDuration(200)
                .alpha(alpha)
                .setListener(listener)
                .start();
    }

    /**
     * Returns to the running state. The pause button fades in first, and only when that 200 ms
     * fade ends does the option row's alpha go to 0. The row's visibility is set to GONE straight
     * away.
     */
    private void showPauseButton() {
        setAlphaAnimatedWithListener(ivRunningPause.animate(), 1, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAlphaAnimated(llRuningOption.animate(), 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        llRuningOption.setVisibility(View.GONE);
    }

    /**
     * Mirror of showPauseButton: the pause button fades out, then the continue/finish row fades
     * in. The row is made VISIBLE at once, while the pause button is still fading.
     */
    private void showRunOptions() {
        setAlphaAnimatedWithListener(ivRunningPause.animate(), 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAlphaAnimated(llRuningOption.animate(), 1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        llRuningOption.setVisibility(View.VISIBLE);
    }




    private void bindPresenter() {
        runningPresenter.bind(this);
    }

    private void subscribeEvents() {
        runningPresenter.subscribe(this);
    }

    private void initRunState() {
        runningPresenter.initRunState();
        resetRunData();
    }

    private void resetRunData() {
        runningPresenter.resetRunData();
    }

    private void pauseRunTimer() {
        runningPresenter.pauseRunTimer();
    }

    private void unbindPresenter() {
        runningPresenter.unbind(this);
    }

    private void unsubscribeEvents() {
        runningPresenter.unsubscribe(this);
    }


    /**
     * Handler for the continue button. It restores the pause button, resumes the run in the
     * presenter, resets the presenter's run data, then asks the subclass to show the map loading
     * state.
     */
    public void resumeRun() {
        showPauseButton();
        runningPresenter.resumeRun();
        resetRunData();
        showMapLoading();
    }

    /**
     * The UI changes come first: the option row is shown and the subclass clears the map. Then the
     * presenter pauses the run, location updates and the timer, as three separate calls.
     */
    public void pauseRun() {
        showRunOptions();
        clearMap();
        runningPresenter.pauseRun();
        runningPresenter.pauseLocation();
        pauseRunTimer();
    }

    /**
     * The presenter stops the run before the subclass hook runs, and finish comes last, so
     * onDestroy's cleanup follows all of these.
     */
    public void stopRun() {
        runningPresenter.stopRun();
        pauseRunTimer();
        clearMap();
        onRunStopped();
        finish();
    }

    /**
     * Subclass hook, called once per stopRun, after the map is cleared and before finish.
     */
    protected abstract void onRunStopped();

    @Override
    public abstract void clearMap();

    @Override
    public abstract void showMapLoading();

    @Override
    public void showDistance(String distance) {
        tvRuningDistance.setText(distance);
    }

    @Override
    public void showDistanceUnit(int id) {
        // id is a string resource id that setText(int) looks up.
        tvDistanceUnit.setText(id);
    }

    @Override
    public void showRunTime(String time) {
        tvRuningTime.setText(time);
    }

    @Override
    public void showCalorieUnit(int id) {
        tvRunningCalorieUnit.setText(id);
    }

    @Override
    public void showCalories(int calories) {
        // Converted to a String first, because setText(int) would treat the calorie count as a
        // resource id.
        tvRunningCalorie.setText(String.valueOf(calories));
    }
}
