/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the data sets a chart shows, with their value range.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends IDataSet> {

    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        // This copies the list, unlike MPAndroidChart, which keeps the caller's list, so sets
        // added to it later do not reach this data.
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                ((DataSet<?>) set).setDrawValues(enabled);
            }
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
            }
        }
        // With no entries this gives 0, where MPAndroidChart gives Float.MAX_VALUE; the other
        // three bounds likewise give 0 here.
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
