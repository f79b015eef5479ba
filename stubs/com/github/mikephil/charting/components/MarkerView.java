/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a marker drawn from a layout.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {

    private ViewGroup chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        if (layoutResource != 0) {
            View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
            inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setChartView(ViewGroup chart) {
        this.chartView = chart;
    }

    public ViewGroup getChartView() {
        return chartView;
    }

    public MPPointF getOffset() {
        return new MPPointF();
    }

    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // This returns the plain offset, while MPAndroidChart shifts it so the marker stays inside
        // the chart's bounds.
        return getOffset();
    }

    /** Lays the marker out again for its new content. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
