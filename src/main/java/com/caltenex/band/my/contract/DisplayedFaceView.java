/*
 * Callbacks for showing which watch face index is displayed, and for a failed send.
 */
package com.caltenex.band.my.contract;

/**
 * Base contract. WatchFaceView extends it, so its implementers must provide these too.
 */
public interface DisplayedFaceView {

    void onSendFailed();

    void showDisplayedFace(int index);
}
