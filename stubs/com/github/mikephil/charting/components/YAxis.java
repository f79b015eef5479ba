/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a y axis.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** true starts the axis at 0; false lets the data set the minimum again. */
    @Deprecated
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }
}
