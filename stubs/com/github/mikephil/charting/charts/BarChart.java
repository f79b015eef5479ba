/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a bar chart: one bar per entry in
 * the data set's colours (the highlighted one in its highlight colour), with the value above the bar where asked.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarChart extends BarLineChartBase {

    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = (mData instanceof BarData ? ((BarData) mData).getBarWidth() : 0.85f) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Object item : mData.getDataSets()) {
            IDataSet set = (IDataSet) item;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                Highlight highlight = getHighlighted();
                boolean highlighted = highlight != null && highlight.getX() == e.getX()
                        && set instanceof DataSet && ((DataSet<?>) set).getHighLightColor() != null;
                // A highlighted bar is repainted solid in the highlight colour, while
                // MPAndroidChart lays a translucent highlight over the bar.
                paint.setColor(highlighted ? ((DataSet<?>) set).getHighLightColor() : set.getColor(i));
                float top = pixelForY(Math.max(e.getY(), 0f));
                canvas.drawRect(pixelForX(e.getX() - halfWidth), top,
                        pixelForX(e.getX() + halfWidth), pixelForY(Math.min(e.getY(), 0f)), paint);
                if (set instanceof DataSet && ((DataSet<?>) set).isDrawValuesEnabled()) {
                    float y = drawValueAboveBar ? top - paint.descent() : top + paint.getTextSize();
                    // The value text is the rounded y with no value formatter, unlike
                    // MPAndroidChart, which formats it through the data set's value formatter.
                    canvas.drawText(String.valueOf(Math.round(e.getY())), pixelForX(e.getX()), y, paint);
                }
            }
        }
    }
}
