/*
 * Draws five time labels across its width for one day under a day chart. Each label is placed at a
 * quarter of the width, for hours 0, 6, 12, 18 and 24. The text comes from PeriodTimeFormatter,
 * and the view's height is set from the text size.
 */
package com.caltenex.band.my.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.caltenex.band.my.chartbind.PeriodTimeFormatter;

/**
 * The time axis of one day under a day chart: 00:00, 06:00, 12:00, 18:00 and 24:00 spread over
 * the width, in the band's 12- or 24-hour format.
 */
public class DayAxisTimeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DayAxisTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        // Converts 10 sp to pixels with scaledDensity, so the labels follow the user's font-size
        // setting.
        paint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextColor(@ColorRes int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 1.8 times the text size in height, unless the parent's measure spec forces another
        // size.
        int height = resolveSize(Math.round(paint.getTextSize() * 1.8f), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the text vertically, because the ascent is negative and the descent positive.
        float y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i <= 4; i++) {
            // The outer labels are aligned to their own ends, so they stay inside the view rather
            // than half off its edges.
            paint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == 4 ? Paint.Align.RIGHT : Paint.Align.CENTER);
            String text = PeriodTimeFormatter.formatTime(getContext(), i * 6, 0);
            // On a 400 px view, the labels sit at x = 0, 100, 200, 300 and 400.
            canvas.drawText(text, getWidth() * i / 4f, y, paint);
        }
    }
}
