/*
 * Holds one row pairing a broadcast name and an Integer watchFaceId with a tpls String and two URL
 * Strings. It only stores these values; nothing here downloads from the URLs or checks that they
 * are well formed.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "SUPPORT_WATCH_FACE".
 */
public class SupportWatchFace {
    private Long id;
    private String broadcastName;
    private Integer watchFaceId;
    /**
     * The name is used as it stands; the value is one String kept unparsed.
     */
    private String tpls;
    private String previewUrl;
    private String watchFaceUrl;

    public SupportWatchFace() {
    }

    /**
     * The last three parameters are all Strings, in the order tpls, previewUrl, watchFaceUrl, so a
     * swap compiles without warning.
     */
    public SupportWatchFace(Long id, String broadcastName, Integer watchFaceId, String tpls, String previewUrl, String watchFaceUrl) {
        this.id = id;
        this.broadcastName = broadcastName;
        this.watchFaceId = watchFaceId;
        this.tpls = tpls;
        this.previewUrl = previewUrl;
        this.watchFaceUrl = watchFaceUrl;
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

    public Integer getWatchFaceId() {
        return watchFaceId;
    }

    public void setWatchFaceId(Integer watchFaceId) {
        this.watchFaceId = watchFaceId;
    }

    public String getTpls() {
        return tpls;
    }

    public void setTpls(String tpls) {
        this.tpls = tpls;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getWatchFaceUrl() {
        return watchFaceUrl;
    }

    public void setWatchFaceUrl(String watchFaceUrl) {
        this.watchFaceUrl = watchFaceUrl;
    }
}
