/*
 * Parcelable value for a firmware offer, so it can travel in an Intent or Bundle. writeToParcel
 * writes type, version, content and the touch-panel flag in that order, and the Parcel constructor
 * reads them back in the same order.
 */
package com.caltenex.band.my.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A firmware newer than the band's: its version and notes, whether it goes through the touch-panel
 * upgrade, and its type (0 an upgrade is offered, 2 the upgrade is forced).
 */
public class BandFirmwareModel implements Parcelable {

    public static final int TYPE_NEW_VERSION = 0;
    public static final int TYPE_FORCED = 2;

    private final int type;
    private final String version;
    private final String content;
    private final boolean tpUpgrade;

    public BandFirmwareModel(int type, String version, String content, boolean tpUpgrade) {
        this.type = type;
        this.version = version;
        this.content = content;
        this.tpUpgrade = tpUpgrade;
    }

    protected BandFirmwareModel(Parcel in) {
        // The read order must match writeToParcel exactly; moving one field shifts every later
        // read, so the version would come back as the notes.
        this(in.readInt(), in.readString(), in.readString(), in.readByte() != 0);
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public boolean isTpUpgrade() {
        return tpUpgrade;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(version);
        dest.writeString(content);
        // Parcel has no boolean writer before API 29, so the flag is written as a byte and reads
        // back as true for any non-zero value.
        dest.writeByte((byte) (tpUpgrade ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BandFirmwareModel> CREATOR = new Creator<BandFirmwareModel>() {
        @Override
        public BandFirmwareModel createFromParcel(Parcel in) {
            return new BandFirmwareModel(in);
        }

        @Override
        public BandFirmwareModel[] newArray(int size) {
            return new BandFirmwareModel[size];
        }
    };
}
