/*
 * Builds a three-part bar with ranges 0–50, 50–80 and 80–100 in rose pink, wheat and light teal,
 * and forwards indicator values unchanged. It stores nothing, so the view is passed to each call.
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
 * 0 - 50, 50 - 80, 80 - 100
 */
public class ThreeZoneSegmentBinderB {
    private int[] getColors(Context context) {
        int[] colors = {
                ContextCompat.getColor(context, R.color.rose_pink),
                ContextCompat.getColor(context, R.color.wheat),
                ContextCompat.getColor(context, R.color.light_teal)
        };
        return colors;
    }

    private float[] getBounds() {
        // Example: a value of 65 lies within the 50–80 wheat segment.
        float[] bounds = {0, 50f, 80f, 100};
        return bounds;
    }

    public void setupSegments(Context context, SegmentedBarView segmentedBar) {
        final int[] colors = getColors(context);
        final float[] bounds = getBounds();
        List<BarSegment> segments = new ArrayList<>();
        // The loop length follows colors, and bounds holds one extra entry for the upper end of
        // the last segment.
        for (int i = 0; i < colors.length; i++) {
            BarSegment segment = new BarSegment(bounds[i], bounds[i + 1],
                    colors[i]);
            segments.add(segment);
        }
        segmentedBar.setSegments(segments);
    }

    public void setIndicatorValue(SegmentedBarView segmentedBar, float indicatorValue) {
        segmentedBar.setValue(indicatorValue);
    }
}
