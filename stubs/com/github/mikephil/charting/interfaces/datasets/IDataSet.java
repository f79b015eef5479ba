/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a data set's entries.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor(int index);
}
