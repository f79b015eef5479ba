/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a line, its fill and its circles.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private int circleColor = 0xFF8CEAFF;
    /**
     * Starts at 4 here, whereas MPAndroidChart starts at 8 dp.
     */
    private float circleRadius = 4f;
    /**
     * Starts at 1 here, whereas MPAndroidChart starts at 2.5 dp.
     */
    private float lineWidth = 1f;
    private Drawable fillDrawable;
    private int fillAlpha = 85;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setCubicIntensity(float cubicIntensity) {
        // Stored as given, whereas MPAndroidChart clamps it to between 0.05 and 1.
        this.cubicIntensity = cubicIntensity;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    public void setCircleRadius(float circleRadius) {
        // Stored raw, whereas MPAndroidChart converts the dp value to pixels and rejects radii
        // below 1.
        this.circleRadius = circleRadius;
    }

    public void setLineWidth(float lineWidth) {
        // Stored raw, whereas MPAndroidChart clamps it to between 0.2 and 10 and converts it to
        // pixels.
        this.lineWidth = lineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlightIndicator = enabled;
    }

    public void setFillFormatter(IFillFormatter fillFormatter) {
        this.fillFormatter = fillFormatter;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}
