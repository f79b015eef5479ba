package com.caltenex.band.my.presenter;

import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.contract.ListenerView;
import com.caltenex.ble.conn.CRPBleConnection;

/**
 * The face the band displays: asks the band which one it is, and sends the chosen one. The view
 * hears the displayed face's index, or that sending failed.
 */
public abstract class BaseWatchFacePresenter {

    private ListenerView listenerView;

    protected void bindView(ListenerView view) {
        this.listenerView = view;
    }

    public void detachView() {
        onDestroy();
    }

    public void onDestroy() {
        listenerView = null;
    }

    /** The band's displayed face goes to the view. */
    public void queryWatchFaceState() {
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        if (connection != null && listenerView != null) {
            listenerView.onListenerIndex(connection.queryDisplayWatchFace());
        }
    }

    /** Sends the face to the band; the view hears the new index, or the failure. */
    public void selectWatchFace(int index) {
        CRPBleConnection connection = BandClient.getInstance().getConnection();
        if (listenerView == null) {
            return;
        }
        if (connection == null) {
            listenerView.onListenerReady();
            return;
        }
        connection.sendDisplayWatchFace(index);
        listenerView.onListenerIndex(index);
    }
}
