/*
 * Builds one segment per color from boundaries the caller supplies, then forwards indicator values
 * to the view unchanged.
 */
package com.caltenex.band.my.chartbind;

import com.caltenex.band.my.view.component.segmentedbar.BarSegment;
import com.caltenex.band.my.view.component.segmentedbar.SegmentedBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段指示条的绑定器
 * 按给定的 分界点, 色值 列表, 设置分段指示条 SegmentedBarView
 */
public class SegmentedBarBinder {

    public void setupSegments(SegmentedBarView segmentedBarView, float[] bounds, int[] colors) {
        final List<BarSegment> segments = new ArrayList<>();
        // The segment count follows colors, so bounds needs at least colors.length + 1 entries.
        // For example, three colors with bounds {0, 40, 70, 100} give 0–40, 40–70 and 70–100. Any
        // extra bounds are ignored.
        for (int i = 0; i < colors.length; i++) {
            BarSegment segment = new BarSegment(bounds[i], bounds[i + 1],
                    colors[i]);
            segments.add(segment);
        }
        segmentedBarView.setSegments(segments);
    }

    public void setIndicatorValue(SegmentedBarView segmentedBarView, float indicatorValue) {
        segmentedBarView.setValue(indicatorValue);
    }
}
