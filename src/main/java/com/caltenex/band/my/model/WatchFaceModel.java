/*
 * Describes one watch face for a picker. Its index (starting at 1) and whether its picture and
 * text show are fixed when it is built. Its preview address and its selected state are set
 * afterwards.
 */
package com.caltenex.band.my.model;

/**
 * One watch face of the band: its index (from 1), whether its picture and its text show, its
 * preview address and whether it is the displayed one.
 */
public class WatchFaceModel {

    /**
     * Final together with showImage and showText, so a face whose options change has to be rebuilt
     * rather than edited.
     */
    private final int index;
    private final boolean showImage;
    private final boolean showText;
    private String url;
    private boolean checked;

    public WatchFaceModel(int index, boolean showImage, boolean showText) {
        this.index = index;
        this.showImage = showImage;
        this.showText = showText;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public boolean isShowText() {
        return showText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Set per face only; nothing here unchecks the other faces, so keeping a single face checked
     * is up to the caller.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
