/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: entries with a label and their colours.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {

    protected final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private Integer highLightColor;

    public DataSet(List<T> entries, String label) {
        // Only stores the list and label here, whereas MPAndroidChart also works out the set's
        // minimum and maximum x and y values when a data set is built.
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public String getLabel() {
        return label;
    }

    public List<T> getValues() {
        return entries;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> newColors) {
        colors.clear();
        colors.addAll(newColors);
    }

    /** The colour of the entry at index; the colours repeat when there are fewer of them. */
    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    /** The colour of a highlighted entry, or null for its own. */
    public Integer getHighLightColor() {
        return highLightColor;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
