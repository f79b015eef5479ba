/*
 * Draws five horizontal bars, one per heart-rate zone, top to bottom. Each bar is scaled against
 * the largest of the five and followed by its minutes as text. Setting the values replaces the
 * array and triggers a redraw, and the height is measured from the text size.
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
 * The minutes of a training in the five heart-rate zones (light, weight-control, aerobic,
 * anaerobic, maximum): one bar each, as long as its share of the longest, with the minutes.
 */
public class TrainingRangeAnalysisView extends View {

    /**
     * The order must match setRangeValues's parameters, because index i picks both the colour and
     * the row.
     */
    private static final int[] COLORS = {R.color.color_heart_rate_light, R.color.color_heart_rate_weight,
            R.color.color_heart_rate_aerobic, R.color.color_heart_rate_anaerobic, R.color.color_heart_rate_max};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] minutes = new int[5];

    public TrainingRangeAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRangeValues(int light, int weight, int aerobic, int anaerobic, int max) {
        minutes = new int[]{light, weight, aerobic, anaerobic, max};
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for two text heights per row times five rows, unless the parent forces a size.
        int height = resolveSize(Math.round(paint.getTextSize() * 2f * 5), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starting at 1 means all-zero minutes draw empty bars instead of dividing by zero.
        int longest = 1;
        for (int value : minutes) {
            longest = Math.max(longest, value);
        }
        float row = getHeight() / 5f;
        // The room kept for the label after the longest bar is sized for "0000 min".
        float textWidth = paint.measureText("0000 min");
        for (int i = 0; i < 5; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), COLORS[i]));
            // For example, a width of 300, a textWidth of 60 and 30 of a longest 60 minutes give a
            // bar 120 px long.
            float right = (getWidth() - textWidth) * minutes[i] / longest;
            // The bar fills the middle 60 percent of its row.
            canvas.drawRect(0, row * i + row * 0.2f, right, row * (i + 1) - row * 0.2f, paint);
            paint.setColor(Color.GRAY);
            // The text starts 8 px after the bar's end and is centred vertically on the row.
            canvas.drawText(minutes[i] + " min", right + 8, row * i + row / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
