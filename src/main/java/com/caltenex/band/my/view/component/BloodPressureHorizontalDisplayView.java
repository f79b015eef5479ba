/*
 * Draws a grey track across the middle of the view. Once a pressure is set, it fills the span
 * between the diastolic and systolic values and puts a mark at each end. setPressure stores the
 * two values and asks for a redraw, and onDraw maps each value through pressureToX.
 */
package com.caltenex.band.my.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.caltenex.band.itech.fusion.R;

/**
 * A horizontal scale of 40 to 200 mmHg, with a mark for the diastolic and one for the systolic
 * pressure and the span between them filled.
 */
public class BloodPressureHorizontalDisplayView extends View {

    private static final float MIN = 40f;
    private static final float MAX = 200f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int sbp;
    private int dbp;

    public BloodPressureHorizontalDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPressure(int sbp, int dbp) {
        this.sbp = sbp;
        this.dbp = dbp;
        invalidate();
    }

    private float pressureToX(int pressure) {
        // Clamps the value to 40–200 and scales it linearly. On a 320-pixel view, 120 maps to 160
        // and 250 is clamped to 320.
        return getWidth() * (Math.max(MIN, Math.min(MAX, pressure)) - MIN) / (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track takes the middle 30% of the height, while the marks span the full height.
        float top = getHeight() * 0.35f;
        float bottom = getHeight() * 0.65f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, top, getWidth(), bottom, paint);
        // When both values are zero or less, as before the first setPressure, only the track is
        // drawn.
        if (sbp <= 0 && dbp <= 0) {
            return;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_blood_pressure));
        canvas.drawRect(pressureToX(dbp), top, pressureToX(sbp), bottom, paint);
        // Each mark is 4 pixels wide and centred on its value.
        canvas.drawRect(pressureToX(dbp) - 2, 0, pressureToX(dbp) + 2, getHeight(), paint);
        canvas.drawRect(pressureToX(sbp) - 2, 0, pressureToX(sbp) + 2, getHeight(), paint);
    }
}
