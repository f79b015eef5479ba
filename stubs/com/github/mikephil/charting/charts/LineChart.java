/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a line chart, drawn as straight
 * segments between the values, filled down to the fill line where asked.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LineChart extends BarLineChartBase implements LineDataProvider {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (Object item : mData.getDataSets()) {
            IDataSet set = (IDataSet) item;
            if (set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(pixelForX(e.getX()), pixelForY(e.getY()));
                } else {
                    path.lineTo(pixelForX(e.getX()), pixelForY(e.getY()));
                }
            }
            if (line != null && line.isDrawFilledEnabled()) {
                float fillY = line.getFillFormatter() != null
                        ? line.getFillFormatter().getFillLinePosition(line, this) : mAxisLeft.getAxisMinimum();
                Path fill = new Path(path);
                fill.lineTo(pixelForX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), pixelForY(fillY));
                fill.lineTo(pixelForX(set.getEntryForIndex(0).getX()), pixelForY(fillY));
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                // The fill uses a third of the set's fill alpha and the line's first colour, while
                // MPAndroidChart uses the fill alpha as set and the set's own fill colour.
                paint.setAlpha(line.getFillAlpha() / 3);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            // Only the line is stroked, with no circle at each value, though MPAndroidChart draws
            // those circles by default.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(line != null ? line.getLineWidth() * getResources().getDisplayMetrics().density : 2f);
            canvas.drawPath(path, paint);
        }
        paint.setStrokeWidth(0f);
    }
}
