/*
 * Shows a short countdown in a text view and, when it completes, opens the map run screen and
 * closes itself. onCreate binds the views, sets a 200 ms fade for window enter and exit, then
 * starts the timer. The timer is kept in a field so onDestroy can cancel it if the screen goes
 * away first.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.transition.Fade;
import android.transition.Transition;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.activity.base.BaseMapRunActivity;
import com.caltenex.band.my.view.component.CountdownTimer;

/**
 * 运动计时器
 */
public class RunningTimerActivity extends BaseActivity {

    @BindView(R.id.tv_run_countdown)
    TextView tvRunCountdown;

    private CountdownTimer countdownTimer;

    /**
     * Left empty, so a back press is swallowed and the countdown ends only by completing or by the
     * activity being destroyed.
     */
    @Override
    public void onBackPressedSupport() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RunningTimerActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_timer);
        ButterKnife.bind(this);

        Transition fade = new Fade().setDuration(200);
        getWindow().setEnterTransition(fade);
        getWindow().setExitTransition(fade);

        // Runs after ButterKnife.bind, so tvRunCountdown is already set when the timer is given
        // it.
        startCountdown();
    }

    private void startCountdown() {
        CountdownTimer timer = new CountdownTimer( 3 );
        timer.setTextView( tvRunCountdown );
        timer.setOnCompleteListener(new CountdownTimer.CompleteListener() {

            @Override
            public void onComplete() {
                openMapRun();
            }
        });
        timer.start();
        countdownTimer = timer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    private void openMapRun() {
        startActivity(BaseMapRunActivity.getStartIntent(this));
        // finish drops the countdown from the back stack, so back from the map run does not return
        // here; the fade pair then replaces the default switch animation.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
