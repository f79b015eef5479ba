/*
 * Builds the ranges 0–30, 30–70 and 70–100, colored light teal for the lowest range, wheat for the
 * middle and rose pink for the highest. It stores no state, so the view is passed to each call,
 * and indicator values go through unchanged.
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
public class ThreeZoneSegmentBinderC {

    private int[] getColors(Context context) {
        int roseColor = ContextCompat.getColor(context, R.color.rose_pink);
        int wheatColor = ContextCompat.getColor(context, R.color.wheat);
        int teaColor = ContextCompat.getColor(context, R.color.light_teal);

        // The array order decides the mapping: color i paints bounds[i] to bounds[i + 1], so teal
        // covers 0–30.
        int[] colors = {teaColor, wheatColor, roseColor};

        return colors;
    }

    private float[] getBounds() {
        float[] bounds = {0, 30f, 70f, 100};

        return bounds;
    }

    public void setupSegments(Context context, SegmentedBarView segmentedBarView) {
        final int[] colors = getColors(context);
        final float[] bounds = getBounds();
        final List<BarSegment> segments = new ArrayList<>();
        // The three iterations read bounds[0] through bounds[3].
        for (int i = 0; i < colors.length; i++) {
            BarSegment segment = new BarSegment(bounds[i], bounds[i + 1],
                    colors[i]);
            segments.add(segment);
        }
        segmentedBarView.setSegments(segments);
    }

    public void setIndicatorValue(SegmentedBarView segmentedBarView, float indicatorValue) {
        // The value is forwarded unchanged, so 45 lies within the 30–70 wheat segment.
        segmentedBarView.setValue(indicatorValue);
    }
}
