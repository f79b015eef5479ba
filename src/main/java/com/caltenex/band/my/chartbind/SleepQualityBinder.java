/*
 * Sets up a four-part sleep-quality bar with fixed score ranges 0–60, 60–75, 75–90 and 90–100,
 * colored from poor through excellent. It only builds the segments and sets no indicator value.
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
 * 睡眠质量分段条的绑定器
 */
public class SleepQualityBinder {

    /**
     * Five boundaries give four segments; each adjacent pair marks one range.
     */
    private static final int[] BOUNDARIES = {0, 60, 75, 90, 100};

    private int[] getColors(Context context) {
        int[] colors = {
                ContextCompat.getColor(context, R.color.color_sleep_quality_poor),
                ContextCompat.getColor(context, R.color.color_sleep_quality_medium),
                ContextCompat.getColor(context, R.color.color_sleep_quality_good),
                ContextCompat.getColor(context, R.color.color_sleep_quality_excellent)
        };
        return colors;
    }

    public void setupSegments(Context context, SegmentedBarView segmentedBarView) {
        int[] colors = getColors(context);
        List<BarSegment> segments = new ArrayList<>();
        // The fixed count of 4 must match both the length of getColors and BOUNDARIES.length − 1.
        // Changing either array means changing this bound.
        for (int i = 0; i < 4; i++) {
            BarSegment segment = new BarSegment(BOUNDARIES[i], BOUNDARIES[i + 1], colors[i]);
            segments.add(segment);
        }
        segmentedBarView.setSegments(segments);
    }
}
