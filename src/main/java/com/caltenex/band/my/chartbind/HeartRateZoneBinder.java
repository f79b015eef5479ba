/*
 * Builds labelled heart-rate zone segments on a SegmentedBarView from boundaries the caller
 * supplies, and moves its indicator. Five colors and five localized labels are looked up from
 * resources. setupSegments pairs the i-th color and label with the range from bounds[i] to
 * bounds[i + 1]. setIndicatorValue passes its value straight to the view.
 */
package com.caltenex.band.my.chartbind;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.component.segmentedbar.BarSegment;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

import java.util.ArrayList;
import java.util.List;

public class HeartRateZoneBinder {

    /**
     * Label i names the same zone as color i in getColors, so the two arrays must stay in the same
     * order.
     */
    private String[] getLabels(Context context) {
        String[] labels = new String[]{
                context.getString(R.string.heart_rate_very_light),
                context.getString(R.string.heart_rate_light),
                context.getString(R.string.heart_rate_moderate),
                context.getString(R.string.heart_rate_hard),
                context.getString(R.string.heart_rate_max)
        };
        return labels;
    }

    private int[] getColors(Context context) {
        final int[] colors = {
                ContextCompat.getColor(context, R.color.color_heart_rate_light),
                ContextCompat.getColor(context, R.color.color_heart_rate_weight),
                ContextCompat.getColor(context, R.color.color_heart_rate_aerobic),
                ContextCompat.getColor(context, R.color.color_heart_rate_anaerobic),
                ContextCompat.getColor(context, R.color.color_heart_rate_max)
        };
        return colors;
    }

    /**
     * 设置分段条
     */
    public void setupSegments(Context context, SegmentedBarView segmentedBarView, float[] bounds) {
        int[] colors = getColors(context);
        String[] labels = getLabels(context);
        List<BarSegment> segments = new ArrayList<>();
        // Each adjacent pair of bounds makes one segment, so n bounds give n − 1 segments. Only
        // five colors and five labels exist, so a bounds array with more than six entries throws
        // ArrayIndexOutOfBoundsException. A shorter array uses just the first zones, and an array
        // with one entry or none adds no segments.
        for (int i = 0; i < bounds.length - 1; i++) {
            BarSegment segment = new BarSegment(bounds[i], bounds[i + 1],
                    colors[i]);
            segment.setLabel(labels[i]);
            segments.add(segment);
        }
        segmentedBarView.setSegments(segments);
    }

    /**
     * 设置分段条位指示器
     */
    public void setIndicatorValue(SegmentedBarView segmentedBarView, float indicatorValue) {
        // The value is not shifted, so it must already be in the units of the bounds.
        segmentedBarView.setValue(indicatorValue);
    }

}
