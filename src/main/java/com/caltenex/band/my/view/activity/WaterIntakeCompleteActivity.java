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
 * The day's water goal reached: its frames play once; a tap on the last frame closes the screen.
 */
public class WaterIntakeCompleteActivity extends BaseActivity {

    private static final int[] FRAMES = {R.drawable.ic_data_water_1, R.drawable.ic_data_water_2,
            R.drawable.ic_data_water_3, R.drawable.water_intake_achieved_animation};
    private FrameAnimator animator;

    public static Intent newIntent(Context context) {
        return new Intent(context, WaterIntakeCompleteActivity.class);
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
        animator = new FrameAnimator(frame, FRAMES, 300);
        animator.start(true);
    }

    @Override
    protected void onDestroy() {
        animator.stop();
        super.onDestroy();
    }
}
