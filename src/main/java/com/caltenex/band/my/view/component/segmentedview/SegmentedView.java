/*
 * Draws a night as blocks laid left to right, each as wide as its share of the summed minutes.
 * Each block's height comes from its state's order. getSegmentAt repeats the same width
 * calculation, so a touch position maps to the block drawn there.
 */
package com.caltenex.band.my.view.component.segmentedview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A night as coloured blocks side by side, each as wide as its share of the night's minutes; the
 * deeper the state, the taller the block.
 */
public class SegmentedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SleepSegment> segments = new ArrayList<>();

    public SegmentedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(List<SleepSegment> segments) {
        this.segments = segments == null ? new ArrayList<SleepSegment>() : segments;
        invalidate();
    }

    /** The segment under the x position (pixels), or null. */
    public SleepSegment getSegmentAt(float x) {
        // Uses the same layout as onDraw so the hit test matches what is drawn.
        int total = totalMinutes();
        float left = 0f;
        for (SleepSegment segment : segments) {
            float right = left + getWidth() * segment.getTotal() / (float) total;
            // The left edge is inclusive and the right exclusive. Positions before 0, at the full
            // width or beyond return null.
            if (x >= left && x < right) {
                return segment;
            }
            left = right;
        }
        return null;
    }

    private int totalMinutes() {
        int total = 0;
        for (SleepSegment segment : segments) {
            total += segment.getTotal();
        }
        // At least 1, so an empty list or all-zero minutes draw nothing instead of dividing by
        // zero.
        return Math.max(total, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = totalMinutes();
        float left = 0f;
        for (SleepSegment segment : segments) {
            float right = left + getWidth() * segment.getTotal() / (float) total;
            // A null state is drawn as AWAKE.
            SleepState state = segment.getState() == null ? SleepState.AWAKE : segment.getState();
            paint.setColor(ContextCompat.getColor(getContext(), state.getColorRes()));
            // On a 200 px view, the block tops are AWAKE 150, LIGHT 100, DEEP 50 and REM 0, so REM
            // fills the full height.
            float top = getHeight() * (3 - Math.min(state.ordinal(), 3)) / 4f;
            canvas.drawRect(left, top, right, getHeight(), paint);
            left = right;
        }
    }
}
