/*
 * Holds an immutable range and colour with a changeable label, read by SegmentedBarView when it
 * draws.
 */
package com.caltenex.band.my.view.component.segmentedbar;

/**
 * One range of a segmented bar, from min to max, in its colour, with an optional label.
 */
public class BarSegment {

    private final float min;
    private final float max;
    /**
     * This is a colour int, not a resource id, because SegmentedBarView passes it straight to
     * Paint.setColor.
     */
    private final int color;
    /**
     * A null label means no text is drawn under the range.
     */
    private String label;

    public BarSegment(float min, float max, int color) {
        this.min = min;
        this.max = max;
        this.color = color;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public int getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
