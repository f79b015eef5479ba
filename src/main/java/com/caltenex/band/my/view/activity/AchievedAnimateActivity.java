package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.frameanim.FrameAnimator;
import com.caltenex.band.my.view.activity.base.BaseActivity;

/**
 * A goal reached: its frames play once; a tap on the last frame closes the screen.
 */
public class AchievedAnimateActivity extends BaseActivity {

    private static final int[] FRAMES = {R.drawable.goal_achieved_animation_01, R.drawable.goal_achieved_animation_02,
            R.drawable.goal_achieved_animation_03};
    private FrameAnimator animator;

    public static Intent createIntent(Context context) {
        return new Intent(context, AchievedAnimateActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieved_animate);
        ImageView frame = findViewById(R.id.iv_achieved);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        animator = new FrameAnimator(frame, getFrames(), 300);
        animator.start(true);
    }

    /** The frames to play, in order. */
    protected int[] getFrames() {
        return FRAMES;
    }

    @Override
    protected void onDestroy() {
        animator.stop();
        super.onDestroy();
    }
}
