/*
 * Sleep states with their colour resources. SegmentedView uses each state's ordinal to set its
 * block height, so reordering the constants changes the drawing.
 */
package com.caltenex.band.my.view.component.segmentedview;

import com.caltenex.band.itech.fusion.R;

/**
 * The band's sleep states, in the order of its state numbers (0 awake), each with its colour.
 */
public enum SleepState {
    AWAKE(R.color.color_sleep_awake), LIGHT(R.color.color_sleep_light), DEEP(R.color.color_sleep_deep),
    REM(R.color.color_sleep_rem);

    /**
     * A colour resource id, resolved through ContextCompat when drawn.
     */
    private final int colorRes;

    SleepState(int colorRes) {
        this.colorRes = colorRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
