/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: what a line chart offers its fill formatter.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface LineDataProvider {
    ChartData<?> getData();
}
