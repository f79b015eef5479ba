/*
 * Draws a value as a ring on the canvas. The full ring is drawn faint, the filled share is drawn
 * over it in solid colour, an optional white disc covers the centre, and the rounded value is
 * drawn as text. The setters only store settings, and only showValue calls invalidate, so settings
 * changed after a draw appear on the next redraw. Before showValue is called, the view draws 0 of
 * 100.
 */
package com.caltenex.band.my.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring chart: the full ring dimmed, the value's share of the maximum in full colour (at most
 * all of it), an optional inner circle and the value as text in the middle.
 */
public class CircleDisplayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GREEN;
    /**
     * Stroke thickness as a percent of the radius. With a radius of 100 px and 50, the ring is 50
     * px thick.
     */
    private float valueWidthPercent = 50f;
    /**
     * Alpha from 0 to 255 for the background ring only. The filled arc is always drawn fully
     * opaque.
     */
    private int dimAlpha = 80;
    private boolean drawInnerCircle = true;
    private boolean drawText = true;
    private float value;
    private float max = 100f;

    public CircleDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueWidthPercent(float valueWidthPercent) {
        this.valueWidthPercent = valueWidthPercent;
    }

    public void setDimAlpha(int dimAlpha) {
        this.dimAlpha = dimAlpha;
    }

    public void setDrawInnerCircle(boolean drawInnerCircle) {
        this.drawInnerCircle = drawInnerCircle;
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
    }

    public void showValue(float value, float max) {
        this.value = value;
        // A max of zero or below becomes 1 so that getFilledShare never divides by zero. For
        // example, showValue(5, 0) fills the whole ring.
        this.max = max <= 0 ? 1f : max;
        invalidate();
    }

    /** The share of the ring that is filled, from 0 to 1. */
    public float getFilledShare() {
        // Clamps the share to 0..1. For example, 150 of 100 fills the ring once, and -10 of 100
        // draws no arc.
        return Math.max(0f, Math.min(value / max, 1f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = radius * valueWidthPercent / 100f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The box is inset by half the stroke because a stroke is centred on its path, and this
        // keeps the ring inside the view. For example, with radius 100 and stroke 50, the box is
        // 25 px inside the edge.
        RectF box = new RectF(cx - radius + stroke / 2, cy - radius + stroke / 2, cx + radius - stroke / 2, cy + radius - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        // This must come after setColor, which also sets the alpha from the colour.
        paint.setAlpha(dimAlpha);
        canvas.drawArc(box, 0, 360, false, paint);
        paint.setAlpha(255);
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise by share times 360.
        canvas.drawArc(box, -90, 360 * getFilledShare(), false, paint);
        if (drawInnerCircle) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            // The radius minus the stroke is exactly the ring's inner edge, so the disc fills the
            // hole without covering the ring.
            canvas.drawCircle(cx, cy, radius - stroke, paint);
        }
        if (drawText) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius / 2);
            // The ascent is negative and the descent positive, so shifting the baseline by half
            // their sum centres the text vertically on cy.
            canvas.drawText(String.valueOf(Math.round(value)), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
