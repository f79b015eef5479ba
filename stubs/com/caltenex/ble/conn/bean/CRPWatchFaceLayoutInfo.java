/*
 * Stand-in for the band maker's SDK (com.caltenex.ble), a device these machines lack: the layout of a band's customisable watch face.
 */
package com.caltenex.ble.conn.bean;

public class CRPWatchFaceLayoutInfo {

    public enum CompressionType {
        NONE(0), LZO(1), RGB_DEDUPLICATION(2);

        private final int value;

        CompressionType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private int timePosition;
    private int timeTopContent;
    private int timeBottomContent;
    private int textColor;
    private String backgroundPictureMd5;
    private int width = 240;
    private int height = 240;
    private int thumWidth = 120;
    private int thumHeight = 120;
    private CompressionType compressionType = CompressionType.NONE;

    public int getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(int timePosition) {
        this.timePosition = timePosition;
    }

    public int getTimeTopContent() {
        return timeTopContent;
    }

    public void setTimeTopContent(int timeTopContent) {
        this.timeTopContent = timeTopContent;
    }

    public int getTimeBottomContent() {
        return timeBottomContent;
    }

    public void setTimeBottomContent(int timeBottomContent) {
        this.timeBottomContent = timeBottomContent;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundPictureMd5() {
        return backgroundPictureMd5;
    }

    public void setBackgroundPictureMd5(String backgroundPictureMd5) {
        this.backgroundPictureMd5 = backgroundPictureMd5;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getThumWidth() {
        return thumWidth;
    }

    public int getThumHeight() {
        return thumHeight;
    }

    public CompressionType getCompressionType() {
        return compressionType;
    }
}
