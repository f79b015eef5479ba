/*
 * Holds one row describing a watch face: a broadcast name, an index, Integer codes for time
 * content, position and text colour, an md5 String, full and thumbnail sizes, and a compression
 * type. It only carries values, through a no-argument constructor, a 13-argument constructor in
 * field order, and one getter and setter per field. Every field is boxed or a reference, so null
 * means unset and must be checked before unboxing.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "WATCH_FACE".
 */
public class WatchFace {
    private Long id;
    private String broadcastName;
    /**
     * This is a boxed Integer, so it can be null; reading it into an int without a check throws a
     * NullPointerException.
     */
    private Integer index;
    private Integer timeTopContent;
    /**
     * The name is kept as spelled; its accessors use the same spelling.
     */
    private Integer timeBottomComtent;
    private Integer timePosition;
    private Integer textColor;
    /**
     * It is stored as a String exactly as given; nothing in this class computes or compares it.
     */
    private String md5;
    /**
     * Full size and thumbnail size are stored separately; no ratio between them is kept or checked
     * here.
     */
    private Integer width;
    private Integer height;
    private Integer thumWidth;
    private Integer thumHeight;
    private Integer compressionType;

    public WatchFace() {
    }

    /**
     * Many parameters in a row are Integers, such as width, height, thumWidth and thumHeight, so a
     * swapped pair still compiles. Keep the order of the field list.
     */
    public WatchFace(Long id, String broadcastName, Integer index, Integer timeTopContent, Integer timeBottomComtent, Integer timePosition, Integer textColor, String md5, Integer width, Integer height, Integer thumWidth, Integer thumHeight, Integer compressionType) {
        this.id = id;
        this.broadcastName = broadcastName;
        this.index = index;
        this.timeTopContent = timeTopContent;
        this.timeBottomComtent = timeBottomComtent;
        this.timePosition = timePosition;
        this.textColor = textColor;
        this.md5 = md5;
        this.width = width;
        this.height = height;
        this.thumWidth = thumWidth;
        this.thumHeight = thumHeight;
        this.compressionType = compressionType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getTimeTopContent() {
        return timeTopContent;
    }

    public void setTimeTopContent(Integer timeTopContent) {
        this.timeTopContent = timeTopContent;
    }

    public Integer getTimeBottomComtent() {
        return timeBottomComtent;
    }

    public void setTimeBottomComtent(Integer timeBottomComtent) {
        this.timeBottomComtent = timeBottomComtent;
    }

    public Integer getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(Integer timePosition) {
        this.timePosition = timePosition;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getThumWidth() {
        return thumWidth;
    }

    public void setThumWidth(Integer thumWidth) {
        this.thumWidth = thumWidth;
    }

    public Integer getThumHeight() {
        return thumHeight;
    }

    public void setThumHeight(Integer thumHeight) {
        this.thumHeight = thumHeight;
    }

    public Integer getCompressionType() {
        return compressionType;
    }

    public void setCompressionType(Integer compressionType) {
        this.compressionType = compressionType;
    }
}
