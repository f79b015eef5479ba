/*
 * Describes a band the app deals with. Address, name and signal strength are fixed at
 * construction, and the firmware version is filled in later. The has... methods report features
 * and all return true here, while a subclass can override them. setBandSnapshot draws the band's
 * picture into a given view.
 */
package com.caltenex.band.my.model.band;

import android.widget.ImageView;

import com.caltenex.band.itech.fusion.R;

/**
 * A band: its address, its name (also the name it broadcasts), signal, firmware and what it
 * offers. The bands this app knows all offer training heart rate, the watch-face store and the
 * weather temperature unit.
 */
public class BaseBandModel {

    private final String address;
    private final String bandName;
    private final int rssi;
    private String firmwareVersion;

    public BaseBandModel(String address, String bandName, int rssi) {
        this.address = address;
        this.bandName = bandName;
        this.rssi = rssi;
    }

    public String getAddress() {
        return address;
    }

    public String getBandName() {
        return bandName;
    }

    /**
     * Returns bandName itself, so in this class the broadcast name and the display name are always
     * the same.
     */
    public String getBroadcastName() {
        return bandName;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Null until setFirmwareVersion is called.
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public boolean hasTrainingHeartRate() {
        return true;
    }

    public boolean hasWatchFaceStore() {
        return true;
    }

    public boolean hasWeatherTempSystem() {
        return true;
    }

    /**
     * Every band of this class gets the same drawable; a subclass can override this to show
     * another.
     */
    public void setBandSnapshot(ImageView imageView) {
        imageView.setImageResource(R.drawable.img_myband);
    }
}
