/*
 * Builds a three-part segmented bar for blood oxygen and moves its indicator. The segments span
 * 0–2, 2–5 and 5–10 in the poor, medium and good colors. The indicator value is shifted down by 90
 * before it is set, so readings of 90–100 map onto that 0–10 scale.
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
 * 血氧分段条的绑定器
 */
public class BloodOxygenSegmentBinder {

    private int[] getColors(Context context) {
        int[] colors = {
                ContextCompat.getColor(context, R.color.color_bo_poor),
                ContextCompat.getColor(context, R.color.color_bo_medium),
                ContextCompat.getColor(context, R.color.color_bo_good)
        };
        return colors;
    }

    /**
     * Four bounds make three segments, and segment i runs from bounds[i] to bounds[i + 1].
     */
    private float[] getBounds() {
        float[] bounds = {0f, 2f, 5f, 10f};
        return bounds;
    }

    public void setupSegments(Context context, SegmentedBarView segmentedBarView) {
        final int[] colors = getColors(context);
        final float[] bounds = getBounds();
        final List<BarSegment> segments = new ArrayList<>();
        // The loop length comes from colors, so bounds must hold one more entry than colors.
        for (int i = 0; i < colors.length; i++) {
            BarSegment segment = new BarSegment(bounds[i], bounds[i + 1],
                    colors[i]);
            segments.add(segment);
        }
        segmentedBarView.setSegments(segments);
    }

    // 血氧值减去 90 后对应分段区间
    public void setIndicatorValue(SegmentedBarView segmentedBarView, float offsetValue) {
        // Example: a reading of 96 becomes 6, which lies in the 5–10 segment. Readings under 90
        // give negative values that lie outside every segment.
        float value = offsetValue - 90;
        segmentedBarView.setValue(value);
    }
}
