/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the base of every chart. It keeps
 * the data, the axes and the highlighted value, finds the value under a touch, and draws plainly:
 * the grid background, each data set (subclasses), the labels and the marker at the highlight.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart extends ViewGroup {

    protected ChartData<?> mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IMarker marker;
    private Highlight highlight;
    private boolean touchEnabled = true;
    /**
     * On by default here, while MPAndroidChart's bar and line charts leave the grid background off
     * until setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = 0xFFF0F0F0;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        paint.setTextSize(10f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setData(ChartData<?> data) {
        this.mData = data;
        this.highlight = null;
        invalidate();
    }

    public ChartData<?> getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        if (marker instanceof MarkerView) {
            ((MarkerView) marker).setChartView(this);
        }
    }

    @Deprecated
    public void setMarkerView(IMarker marker) {
        setMarker(marker);
    }

    public void animateY(int durationMillis) {
        // This only redraws and runs no animation, unlike MPAndroidChart, which grows the values
        // along y over the given time.
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlight;
    }

    public void highlightValue(Highlight highlight) {
        this.highlight = highlight;
        invalidate();
    }

    /** Highlights the entry at x in the data set; a negative data-set index clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = dataSetIndex < 0 || mData == null ? null : entryAt(mData.getDataSetByIndex(dataSetIndex), x);
        highlightValue(entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex));
    }

    /** The highlight of the entry nearest to the touched x, or null where there is none. */
    public Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        if (mData == null || mData.getEntryCount() == 0) {
            return null;
        }
        float x = valueForPixelX(touchX);
        Entry best = null;
        int bestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        return new Highlight(best.getX(), best.getY(), bestSet);
    }

    private static Entry entryAt(IDataSet set, float x) {
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == x) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return false;
        }
        // Every touch event, whether down, move or up, highlights the nearest entry, and the chart
        // never drags or zooms; MPAndroidChart's touch listener handles taps, drags and pinch zoom
        // instead.
        highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
        return true;
    }

    // ---- geometry: x from (xMin - 0.5) to (xMax + 0.5), y over the left axis' range

    protected float xStart() {
        return mData.getXMin() - 0.5f;
    }

    protected float xEnd() {
        return mData.getXMax() + 0.5f;
    }

    protected RectF contentRect() {
        float labelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? paint.getTextSize() * 1.6f : 0f;
        float rightWidth = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? paint.getTextSize() * 3f : 0f;
        float leftWidth = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? paint.getTextSize() * 3f : 0f;
        return new RectF(getPaddingLeft() + leftWidth, getPaddingTop(),
                getWidth() - getPaddingRight() - rightWidth, getHeight() - getPaddingBottom() - labelHeight);
    }

    protected float pixelForX(float x) {
        RectF rect = contentRect();
        return rect.left + (x - xStart()) / (xEnd() - xStart()) * rect.width();
    }

    protected float pixelForY(float y) {
        RectF rect = contentRect();
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        return rect.bottom - (y - min) / (max - min) * rect.height();
    }

    private float valueForPixelX(float px) {
        RectF rect = contentRect();
        return xStart() + (px - rect.left) / rect.width() * (xEnd() - xStart());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = contentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(rect, paint);
        }
        if (mData == null || mData.getEntryCount() == 0 || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        // The left axis always reaches down to 0 or below and gets no extra room at either end,
        // while MPAndroidChart takes the data's own range plus a 10% space at top and bottom
        // unless the ends are set.
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        drawData(canvas);
        // No legend, description, axis line or grid line is ever drawn here, though MPAndroidChart
        // draws all of them by default.
        drawLabels(canvas, rect);
        if (highlight != null && marker != null) {
            Entry entry = entryAt(mData.getDataSetByIndex(highlight.getDataSetIndex()), highlight.getX());
            if (entry != null) {
                marker.refreshContent(entry, highlight);
                marker.draw(canvas, pixelForX(entry.getX()), pixelForY(entry.getY()));
            }
        }
    }

    protected abstract void drawData(Canvas canvas);

    private void drawLabels(Canvas canvas, RectF rect) {
        paint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            paint.setColor(mXAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            int first = (int) Math.ceil(mData.getXMin());
            int last = (int) Math.floor(mData.getXMax());
            int step = Math.max(1, (last - first + 1) / Math.max(1, mXAxis.getLabelCount()));
            for (int x = first; x <= last; x += step) {
                canvas.drawText(mXAxis.getFormattedLabel(x), pixelForX(x), getHeight() - getPaddingBottom() - paint.descent(), paint);
            }
        }
        drawYLabels(canvas, mAxisRight, rect.right + paint.getTextSize() * 0.3f, Paint.Align.LEFT);
        drawYLabels(canvas, mAxisLeft, rect.left - paint.getTextSize() * 0.3f, Paint.Align.RIGHT);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelCount() < 2) {
            return;
        }
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        float min = axis.getAxisMinimum();
        float step = (axis.getAxisMaximum() - min) / (axis.getLabelCount() - 1);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = min + step * i;
            canvas.drawText(axis.getFormattedLabel(value), x, pixelForY(value), paint);
        }
    }
}
