/*
 * Exercises the device tab and the screens it opens against virtual bands. setUp resets TestState,
 * enables the Bluetooth adapter and places two bands in range: Band CD with the stronger signal
 * and an 80 % battery, and Band CE with a weaker signal. bind() saves and connects Band CD
 * directly for tests that skip the scan. Each test drives real activities, reads what the band
 * received through VirtualBand getters, and reads what was kept through the database proxies or
 * BandInfoManager.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.BandClient;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.proxy.BandAlarmDaoProxy;
import com.caltenex.band.my.view.component.statebar.BleStateBar;
import com.caltenex.band.my.view.component.statebar.BleStateResolver;
import com.caltenex.band.my.view.component.wheelpicker.WheelPicker;
import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device tab: finding and binding a band, its operations, alarms, functions and camera. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {

    private VirtualBand band;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        band = VirtualBand.inRange("C1:00:00:00:00:0D", "Band CD").setRssi(-50).setBattery(80);
        VirtualBand.inRange("C1:00:00:00:00:0E", "Band CE").setRssi(-80);
    }


    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Leaves the same state a successful scan tap leaves, as the first test asserts: the address
     * stored and the band connected.
     */
    private void bind() {
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
    }

    @Test
    public void aBandFoundIsBoundAndTheTabShowsItUntilItIsRemoved() {
        Activity scan = Robolectric.buildActivity(BandScanActivity.class).setup().get();
        RecyclerView found = TestState.laidOut(scan, R.id.rcv_scan_band);
        assertEquals(2, found.getAdapter().getItemCount());
        // Row 0 is expected to be Band CD, the band with the stronger of the two signals.
        View row = found.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Band CD", text(row, R.id.tv_band_name));
        // One tap stores the address, connects, and hands over to MainActivity.
        row.performClick();
        assertEquals(band.getAddress(), BandInfoManager.getBandAddress());
        assertTrue(BandClient.getInstance().isConnected());
        assertEquals(MainActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView options = TestState.laidOut(main, R.id.rcv_band_options);
        // Position 0 of the options list is the band header; the later positions are the
        // operations tapped in eachOperationOpensItsScreen.
        View header = options.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Band CD", text(header, R.id.tv_band_name));
        assertEquals("80%", text(header, R.id.tv_band_battery));

        header.findViewById(R.id.btn_remove_band).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Idling lets the work posted after the confirmation finish before the address is read.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty string, not null, marks that no band is stored.
        assertEquals("", BandInfoManager.getBandAddress());
        // The list is laid out again so position 0 is rebound, now as the add-band row.
        options = TestState.laidOut(main, R.id.rcv_band_options);
        assertNotNull(options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_band));
    }

    @Test
    public void withBluetoothOffTheScanAsksToTurnItOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Robolectric.buildActivity(BandScanActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The scan screen shows a dialog as soon as it starts with the adapter off.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void eachOperationOpensItsScreen() {
        bind();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView options = TestState.laidOut(main, R.id.rcv_band_options);
        List<String> opened = new ArrayList<>();
        // Starts at 1 to skip the header row; each started activity is reduced to its bare class
        // name, and a tap that starts nothing records "nothing".
        for (int i = 1; i < options.getAdapter().getItemCount(); i++) {
            // taps closer than a second apart count as one
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            options.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            opened.add(intent == null ? "nothing" : intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // Only membership is checked, so the operations may come in any order and extra rows are
        // allowed; a failure message lists everything that was opened.
        for (String screen : new String[]{"BandAlarmActivity", "BandMessageManagerActivity", "QuickContactActivity",
                "BandWatchFaceActivity", "BandUpgradeActivity", "GoogleCameraActivity", "BandFunctionActivity",
                "BandOtherSettingActivity"}) {
            assertTrue(opened.toString(), opened.contains(screen));
        }
    }

    @Test
    public void alarmsAreSwitchedAndEditedOnTheBand() {
        bind();
        // In 24-hour mode the hour wheel's position is the hour itself, so positions 23 and 45
        // below give 23:45.
        BandTimeSystemProvider.setBandTimeSystem(BandTimeSystemProvider.TIME_SYSTEM_24);
        Activity alarms = Robolectric.buildActivity(BandAlarmActivity.class).setup().get();
        RecyclerView list = TestState.laidOut(alarms, R.id.rcv_alarm);
        assertEquals(3, list.getAdapter().getItemCount());
        SwitchButton first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sbtn_alarm);
        boolean was = first.isChecked();
        // Flipping the switch must change the band's alarm and the stored alarm at once, with no
        // save step.
        first.setChecked(!was);
        assertEquals(!was, band.getAlarms().get(0).isEnable());
        assertEquals(!was, new BandAlarmDaoProxy().getAlarm(0).getSwitchOn());

        // Tapping the second row opens the editor for a result; its intent goes on to the editor
        // so the editor knows which alarm to change.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent edit = shadowOf(alarms).getNextStartedActivityForResult().intent;
        Activity editor = Robolectric.buildActivity(BandAlarmEditActivity.class, edit).setup().get();
        ((WheelPicker) editor.findViewById(R.id.wp_time_hour)).setSelectedItemPosition(23);
        ((WheelPicker) editor.findViewById(R.id.wp_time_minute)).setSelectedItemPosition(45);
        // Each day toggle is followed by an idle, so its posted work is done before the next tap
        // and before saving.
        editor.findViewById(R.id.alarm_monday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.alarm_friday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_smart_alarm_edit_save).performClick();
        CRPAlarmClockInfo sent = band.getAlarms().get(1);
        assertEquals(23, sent.getHour());
        assertEquals(45, sent.getMinute());
        assertTrue(sent.isEnable());
        Alarm stored = new BandAlarmDaoProxy().getAlarm(1);
        // The repeat kept in the database must equal the band's repeat mode, whatever bits Monday
        // and Friday set.
        assertEquals(sent.getRepeatMode(), (int) stored.getRepeat());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // with the band gone, the switch goes back and the stored alarm stays as the band has it
        BandConnection.disconnect();
        // With the band disconnected the change cannot be sent, so the switch is expected to
        // spring back and the database to keep the state the band has.
        first.setChecked(was);
        assertEquals(!was, first.isChecked());
        assertEquals(!was, new BandAlarmDaoProxy().getAlarm(0).getSwitchOn());

        // the band's alarms may still wait for the main thread when the screen closes
        List<Throwable> errors = TestState.rxErrors();
        // The screen is created and destroyed at once, before its loading can finish; idling then
        // runs whatever was queued, and no Rx error may be collected.
        Robolectric.buildActivity(BandAlarmActivity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void twelveHourAndConnectionStateRules() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // in 12-hour time the edit screen's PM wheel adds 12 to the hour
        BandTimeSystemProvider.setBandTimeSystem(BandTimeSystemProvider.TIME_SYSTEM_12);
        // The time system is set before binding and before any screen opens, so every screen below
        // starts in 12-hour mode.
        bind();
        // the alarm list reads the band's alarms into the database
        Robolectric.buildActivity(BandAlarmActivity.class).setup();
        Activity editor = Robolectric.buildActivity(BandAlarmEditActivity.class,
                BandAlarmEditActivity.createIntent(context, 2)).setup().get();
        ((WheelPicker) editor.findViewById(R.id.wp_time_hour)).setSelectedItemPosition(11);
        ((WheelPicker) editor.findViewById(R.id.wp_time_minute)).setSelectedItemPosition(58);
        ((WheelPicker) editor.findViewById(R.id.wp_time_a)).setSelectedItemPosition(1);
        editor.findViewById(R.id.alarm_sunday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_smart_alarm_edit_save).performClick();
        // Hour 11 with the second AM/PM position reaches the band as 23, 11 plus 12.
        assertEquals(23, band.getAlarms().get(2).getHour());

        // The checks go in order: connected while the adapter is on; with the adapter off the
        // state is Bluetooth off although a band is still stored; once the stored band is cleared
        // it is unpaired even with the adapter still off.
        assertEquals(BleStateBar.BleState.BLE_DEVICE_CONNECTED, BleStateResolver.resolveState());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals(BleStateBar.BleState.BLE_BLUETOOTH_DISENABLE, BleStateResolver.resolveState());
        BandInfoManager.clear();
        assertEquals(BleStateBar.BleState.BLE_UNPAIRED, BleStateResolver.resolveState());
    }

    @Test
    public void functionSwitchesAreKeptAndSent() {
        bind();
        ActivityController<BandFunctionActivity> controller = Robolectric.buildActivity(BandFunctionActivity.class).setup();
        RecyclerView list = TestState.laidOut(controller.get(), R.id.rcv_band_function);
        CheckBox first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_function);
        // Unchecks the first function; the band's copy is read after pause, and "steps:0,sleep:1"
        // shows the first switch off and the second on.
        first.performClick();
        controller.pause();
        String sent = (String) band.getSetting("functions");
        assertTrue(sent, sent.startsWith("steps:0,sleep:1"));

        // A fresh screen must show the first box unchecked, so the choice is kept on the phone as
        // well as sent.
        BandFunctionActivity again = Robolectric.buildActivity(BandFunctionActivity.class).setup().get();
        RecyclerView reopened = TestState.laidOut(again, R.id.rcv_band_function);
        assertFalse(((CheckBox) reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_function)).isChecked());
    }

    @Test
    public void theBandsShutterTakesAPicture() {
        bind();
        // The camera permission is granted before the screen is set up.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        GoogleCameraActivity camera = Robolectric.buildActivity(GoogleCameraActivity.class).setup().get();
        // The shutter press comes from the band; idling lets the capture and the file write run
        // before the pictures folder is listed, and it must then hold exactly one file.
        band.pressShutter();
        shadowOf(Looper.getMainLooper()).idle();
        File[] pictures = camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
    }
}
