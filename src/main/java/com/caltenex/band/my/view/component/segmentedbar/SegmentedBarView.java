/*
 * Draws a horizontal bar from a list of ranges, with an optional triangular pointer at a value.
 * The scale runs from the first range's min to the last range's max, so ranges are drawn by their
 * own bounds and must be given in order. Labels go under the bar and the pointer above it.
 */
package com.caltenex.band.my.view.component.segmentedbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranges side by side, each as wide as its span, with their labels under them, and a pointer over
 * the value (held to the bar's ends).
 */
public class SegmentedBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<BarSegment> segments = new ArrayList<>();
    /**
     * The value stays null until setValue is called, and no pointer is drawn until then.
     */
    private Float value;
    private int valueSignColor = Color.DKGRAY;

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text is scaled by density, not scaledDensity, so it does not follow the user's font
        // size.
        paint.setTextSize(10f * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSegments(List<BarSegment> segments) {
        // Null becomes an empty list. A given list is kept as is, so later changes to it appear on
        // the next draw.
        this.segments = segments == null ? new ArrayList<BarSegment>() : segments;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public Float getValue() {
        return value;
    }

    public void setValueSignColor(int valueSignColor) {
        this.valueSignColor = valueSignColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segments.isEmpty()) {
            return;
        }
        float min = segments.get(0).getMin();
        float max = segments.get(segments.size() - 1).getMax();
        // The span is at least 1 to avoid dividing by zero. For example, a scale from 0 to 40 on a
        // 400 px view gives 10 px per unit.
        float span = Math.max(max - min, 1f);
        float top = getHeight() * 0.35f;
        // The bar fills 35 to 60 percent of the height, leaving room for the pointer above and
        // labels below.
        float bottom = getHeight() * 0.6f;
        for (BarSegment segment : segments) {
            float left = getWidth() * (segment.getMin() - min) / span;
            float right = getWidth() * (segment.getMax() - min) / span;
            paint.setColor(segment.getColor());
            canvas.drawRect(left, top, right, bottom, paint);
            if (segment.getLabel() != null) {
                paint.setColor(Color.GRAY);
                // The label's baseline is raised by its descent so the text ends at the view's
                // bottom.
                canvas.drawText(segment.getLabel(), (left + right) / 2, getHeight() - paint.descent(), paint);
            }
        }
        if (value != null) {
            // The value is clamped to the scale, so with a max of 40, a value of 50 puts the
            // pointer at the right end.
            float x = getWidth() * (Math.min(Math.max(value, min), max) - min) / span;
            paint.setColor(valueSignColor);
            Path pointer = new Path();
            pointer.moveTo(x, top);
            // The triangle's tip touches the bar's top, and its base at y 0 is 2 times top/3 wide.
            pointer.lineTo(x - top / 3, 0);
            pointer.lineTo(x + top / 3, 0);
            pointer.close();
            canvas.drawPath(pointer, paint);
        }
    }
}
