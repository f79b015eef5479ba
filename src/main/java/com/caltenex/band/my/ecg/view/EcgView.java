/*
 * Custom View whose onDraw paints the grid first and the trace on top. Each setter clamps its
 * input to a usable value and calls invalidate, so the next frame uses it. Horizontal spacing is
 * per sample and vertical spacing per µV, both taken from the same 20 dp grid size.
 */
package com.caltenex.band.my.ecg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * An ECG trace on paper: a pink grid of big squares (each perGridCount samples wide and
 * perGridUvValue µV high) and the samples as a line around the middle.
 */
public class EcgView extends View {

    private final Paint gridPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Samples per big grid; it must stay positive because onDraw divides by it.
     */
    private int perGridCount = 50;
    private float perGridUvValue = EcgUvUtils.DEFAULT_UV_PER_GRID;
    /**
     * Never null, because setData swaps null for an empty array, and onDraw reads its length
     * unchecked.
     */
    private int[] data = new int[0];

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(0xFFF8BBD0);
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        // The width scales with density, so the line is 2 dp thick on every screen.
        linePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setPerGridCount(int perGridCount) {
        this.perGridCount = perGridCount > 0 ? perGridCount : 50;
        invalidate();
    }

    public void setPerGridUvValue(float perGridUvValue) {
        this.perGridUvValue = perGridUvValue > 0 ? perGridUvValue : EcgUvUtils.DEFAULT_UV_PER_GRID;
        invalidate();
    }

    public void setData(int[] data) {
        this.data = data == null ? new int[0] : data;
        invalidate();
    }

    /**
     * Returns the stored array itself; setData likewise keeps the caller's array without copying
     * it.
     */
    public int[] getData() {
        return data;
    }

    private float gridSize() {
        return 20f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float grid = gridSize();
        // Lines start at 0 and repeat every grid, so a partial square may remain at the right and
        // bottom edges.
        for (float x = 0; x <= getWidth(); x += grid) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = 0; y <= getHeight(); y += grid) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        // A path needs at least two points to form a segment, so zero or one sample shows only the
        // grid.
        if (data.length < 2) {
            return;
        }
        Path path = new Path();
        float middle = getHeight() / 2f;
        for (int i = 0; i < data.length; i++) {
            // At density 2 (a 40 px grid) with 50 samples a grid, sample 100 lands at x = 100 * 40
            // / 50 = 80 px; samples past the width fall outside the view.
            float x = i * grid / perGridCount;
            // Positive µV go up from the middle: with 500 µV a grid at density 2, a 1000 µV sample
            // sits two grids, 80 px, above the center.
            float y = middle - data[i] * grid / perGridUvValue;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
