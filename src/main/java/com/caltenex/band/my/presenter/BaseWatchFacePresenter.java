/*
 * Holds one DisplayedFaceView and reaches the band through the connection BandClient returns at
 * call time. Subclasses pass their view in through bindView. detachView and onDestroy both clear
 * the view, after which the query and select calls do nothing.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.contract.DisplayedFaceView;
import com.caltenex.ble.conn.CRPBleConnection;

/**
 * The face the band displays: asks the band which one it is, and sends the chosen one. The view
 * hears the displayed face's index, or that sending failed.
 */
public abstract class BaseWatchFacePresenter {

    private DisplayedFaceView displayedFaceView;

    protected void bindView(DisplayedFaceView view) {
        this.displayedFaceView = view;
    }

    public void detachView() {
        onDestroy();
    }

    public void onDestroy() {
        displayedFaceView = null;
    }

    /** The band's displayed face goes to the view. */
    public void queryWatchFaceState() {
        // If the connection is null or the view is detached, the view hears nothing at all.
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        if (connection != null && displayedFaceView != null) {
            displayedFaceView.showDisplayedFace(connection.queryDisplayWatchFace());
        }
    }

    /** Sends the face to the band; the view hears the new index, or the failure. */
    public void selectWatchFace(int index) {
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        if (displayedFaceView == null) {
            return;
        }
        if (connection == null) {
            displayedFaceView.onSendFailed();
            return;
        }
        connection.sendDisplayWatchFace(index);
        // The view shows the new index right after the send call, without waiting for the band to
        // confirm it.
        displayedFaceView.showDisplayedFace(index);
    }
}
