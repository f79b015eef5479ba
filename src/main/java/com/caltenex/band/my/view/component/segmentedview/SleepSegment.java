/*
 * A plain holder for one part of the night. SegmentedView reads only total for a block's width and
 * state for its colour and height.
 */
package com.caltenex.band.my.view.component.segmentedview;

/**
 * One part of a night: "HH:mm" start and end, its minutes and its state.
 */
public class SleepSegment {

    private String start;
    private String end;
    /**
     * Minutes. Only the ratio to the night's sum matters for drawing.
     */
    private int total;
    /**
     * A null state is drawn as AWAKE by SegmentedView.
     */
    private SleepState state;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public SleepState getState() {
        return state;
    }

    public void setState(SleepState state) {
        this.state = state;
    }
}
