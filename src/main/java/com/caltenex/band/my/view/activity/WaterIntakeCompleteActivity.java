/*
 * Supplies the water-goal frames to AchievedAnimateActivity and adds only its own intent and its
 * frame list.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.itech.fusion.R;

/**
 * The day's water goal reached: its frames play once; a tap on the last frame closes the screen.
 */
public class WaterIntakeCompleteActivity extends AchievedAnimateActivity {

    /**
     * Order matters: the frames are returned as listed, and the last entry is the final frame.
     */
    private static final int[] FRAMES = {R.drawable.ic_data_water_1, R.drawable.ic_data_water_2,
            R.drawable.ic_data_water_3, R.drawable.water_intake_achieved_animation};

    public static Intent newIntent(Context context) {
        return new Intent(context, WaterIntakeCompleteActivity.class);
    }

    @Override
    protected int[] getFrames() {
        return FRAMES;
    }
}
