/*
 * Draws a ring whose arc grows clockwise from the top in proportion to progress divided by maxNum.
 */
package com.caltenex.band.my.view.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: a pale track and an arc for the progress towards the maximum (full at or past it).
 */
public class CircleBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 1 and never goes below 1, so progress / maxNum never divides by zero.
     */
    private int maxNum = 1;
    private float progress;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxNum(int maxNum) {
        // A goal of 0 or a negative goal becomes 1.
        this.maxNum = Math.max(maxNum, 1);
        invalidate();
    }

    /** Moves the arc from where it is to the progress over the duration. */
    public void setProgressWithAnimation(float target, int durationMillis) {
        // The animator starts from the current progress, captured before progress is set to the
        // target below. Each frame then overwrites progress and redraws.
        ValueAnimator animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        progress = target;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, and the box is inset by the stroke so the
        // ring stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        RectF box = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x40FFFFFF);
        canvas.drawArc(box, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // The arc starts at -90 degrees, the top. For example, 7500 of 10000 sweeps 270 degrees,
        // and anything at or past the maximum draws a full circle.
        canvas.drawArc(box, -90, 360 * Math.min(progress / maxNum, 1f), false, paint);
    }
}
