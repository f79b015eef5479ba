/*
 * Holds one BAND_CONFIG row linking an Integer band id to a broadcast name and a firmware type,
 * all kept exactly as given.
 */
package com.caltenex.band.my.model.db;

/**
 * Entity of table "BAND_CONFIG".
 */
public class BandConfig {
    private Long id;
    /**
     * An Integer kept separate from the Long row id.
     */
    private Integer bandId;
    /**
     * Text stored as given, with no trimming or case change.
     */
    private String broadcastName;
    /**
     * A String, so the firmware type is kept as text rather than as a number.
     */
    private String firmwareType;

    public BandConfig() {
    }

    public BandConfig(Long id, Integer bandId, String broadcastName, String firmwareType) {
        this.id = id;
        this.bandId = bandId;
        this.broadcastName = broadcastName;
        this.firmwareType = firmwareType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBandId() {
        return bandId;
    }

    public void setBandId(Integer bandId) {
        this.bandId = bandId;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public String getFirmwareType() {
        return firmwareType;
    }

    public void setFirmwareType(String firmwareType) {
        this.firmwareType = firmwareType;
    }
}
