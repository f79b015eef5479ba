package com.caltenex.band.my.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.ble.BluetoothHelper;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.contract.BandOperationView;
import com.caltenex.band.my.model.BandOperationModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;

/**
 * The device tab: the bound band (name, address, picture, battery, link state, newer firmware) and
 * what can be done with it, or the add-band header when none is bound.
 */
public class BandSettingPresenter implements CRPBleConnectionStateListener {

    private BandOperationView view;

    public void setView(BandOperationView view) {
        this.view = view;
    }

    public void destroy() {
        BandConnection.removeStateListener(this);
        view = null;
    }

    public void start() {
        BandConnection.addStateListener(this);
    }

    public void pause() {
    }

    public void resume() {
        refresh();
    }

    public void loadBandInfo() {
        refresh();
    }

    /** Shows the bound band and its operations, or the add-band header. */
    public void refresh() {
        if (view == null) {
            return;
        }
        String address = BandInfoManager.getBandAddress();
        if (TextUtils.isEmpty(address)) {
            view.showAddBandHeader();
            view.showBandOperation(new BandOperationModel());
            return;
        }
        view.showBandInfoHeader();
        view.showBandName(BandInfoManager.getBandName());
        view.showBandAddress(address);
        view.showBandDetails(BandManager.getInstance().getBandModel());
        view.showBandOperation(createOperations());
        showState(BandConnection.getState());
        view.showBandFirmware(BandManager.getInstance().getNewFirmware());
    }

    private static BandOperationModel createOperations() {
        BandOperationModel model = new BandOperationModel();
        model.addOperationItem(R.string.alarm, R.drawable.ic_device_alarm, BandOperationModel.OperationType.ALARM_CLOCK);
        model.addOperationItem(R.string.message, R.drawable.ic_device_messages, BandOperationModel.OperationType.MESSAGE_PUSH);
        model.addOperationItem(R.string.quick_contact, R.drawable.ic_contact_shortcut, BandOperationModel.OperationType.QUICK_CONTART);
        model.addOperationItem(R.string.watch_face, R.drawable.ic_device_watchfaces, BandOperationModel.OperationType.DIAL_SELECTION);
        model.addOperationItem(R.string.firmware_upgrade, R.drawable.ic_device_update, BandOperationModel.OperationType.FIRMWARE_UPGRADE);
        model.addOperationItem(R.string.camera_control, R.drawable.ic_device_shutter, BandOperationModel.OperationType.CAMERA_CONTROL);
        model.addOperationItem(R.string.function_switch, R.drawable.ic_device_function, BandOperationModel.OperationType.FUNCTION_SWITCH);
        model.addOperationItem(R.string.other_settings, R.drawable.ic_device_otherset, BandOperationModel.OperationType.OTHER_SETTINGS);
        return model;
    }

    /** Bluetooth off, or the link's state (its values are those of BluetoothProfile); the battery when connected. */
    private void showState(int state) {
        if (!BluetoothHelper.getInstance().isBluetoothEnable()) {
            view.showConnectionState(BluetoothAdapter.STATE_OFF);
            return;
        }
        view.showConnectionState(state);
        if (BandClient.getInstance().isConnected()) {
            view.showBattery(BandManager.getInstance().getBattery());
        }
    }

    @Override
    public void onConnectionStateChange(int newState) {
        if (view != null && !TextUtils.isEmpty(BandInfoManager.getBandAddress())) {
            showState(newState);
        }
    }

    /** The upgrade dialog was accepted: the upgrade screen opens. */
    public void startUpgrade(Context context) {
        if (view != null) {
            view.openUpgrade();
        }
    }

    /** Unbinds the band: the link is closed and the band forgotten. */
    public void removeBand(Context context) {
        BandConnection.disconnect();
        BandInfoManager.clear();
    }

    public void onBandRemoved(Context context) {
        if (view != null) {
            view.hideFirmwareUpgrade();
        }
        refresh();
    }
}
