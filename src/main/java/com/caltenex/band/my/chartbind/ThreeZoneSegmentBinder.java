/*
 * Builds a three-part bar with ranges 0–30, 30–70 and 70–100 in rose pink, wheat and light teal,
 * and later moves its indicator. It keeps the view passed to setupSegments, so setIndicatorValue
 * takes only the value and must be called after setupSegments.
 */
package com.caltenex.band.my.chartbind;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.segmentedbar.BarSegment;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 三区间（三分段）绑定器
 * 0 - 30, 30 - 70, 70 - 100
 */
public class ThreeZoneSegmentBinder {

    /**
     * Set only by setupSegments and null before that call, so calling setIndicatorValue first
     * throws a NullPointerException.
     */
    private SegmentedBarView segmentedBar;

    private int[] getColors(Context context) {
        int[] colors = {
                ContextCompat.getColor(context, R.color.rose_pink),
                ContextCompat.getColor(context, R.color.wheat),
                ContextCompat.getColor(context, R.color.light_teal)
        };
        return colors;
    }

    private float[] getBounds() {
        float[] bounds = {0, 30f, 70f, 100};
        return bounds;
    }

    public void setupSegments(Context context, SegmentedBarView segmentedBar) {
        this.segmentedBar = segmentedBar;
        final int[] colors = getColors(context);
        final float[] bounds = getBounds();
        List<BarSegment> segments = new ArrayList<>();
        // With three colors and four bounds, segment i spans bounds[i] to bounds[i + 1], so rose
        // covers 0–30.
        for (int i = 0; i < colors.length; i++) {
            BarSegment segment = new BarSegment(bounds[i], bounds[i + 1],
                    colors[i]);
            segments.add(segment);
        }
        this.segmentedBar.setSegments(segments);
    }

    public void setIndicatorValue(float indicatorValue) {
        // The value goes through unchanged, on the same 0–100 scale as the bounds.
        segmentedBar.setValue(indicatorValue);
    }
}
