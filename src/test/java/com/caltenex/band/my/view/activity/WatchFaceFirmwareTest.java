/*
 * Robolectric tests of the band's watch-face list, the face editor, the face store's download and
 * install, and the firmware upgrade. They run against a virtual band and a local backend server
 * that serves stub files. `setUp` finds a free port, starts BackendServer on it, points the app at
 * its URL, then saves and connects the band; `tearDown` stops the server. Network answers arrive
 * on other threads, so tests poll with `waitFor`, which sleeps in real time and drains the main
 * looper between checks.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.SupportWatchFace;
import com.caltenex.band.my.model.db.proxy.SupportWatchFaceDaoProxy;
import com.caltenex.band.my.util.ColorUtils;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.fragment.BandFirmwareUpgradeFragment;
import com.caltenex.band.my.view.util.WatchFaceUtils;
import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

/** The band's watch faces, their editor, the face store and the firmware upgrade, against the band and the backend. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceFirmwareTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private VirtualBand band;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        int port;
        // Binding port 0 lets the OS choose a free port. The socket is closed before the server
        // starts, so the server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new BackendServer(port, new File("stubs/backend"), BackendServer.DEFAULT_SECRET).start();
        TestState.useServer(server.getUrl());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Version 1.2.0 is the installed firmware the upgrade tests compare 1.3.0 against.
        band = VirtualBand.inRange("C1:00:00:00:00:11", "Band D1").setFirmwareVersion("1.2.0");
        // Face 1 is added to the band's supported faces, and the editor tests open face 1.
        band.getSupportWatchFaces().add(1);
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits (up to 5 s) for the network answers to reach the main thread. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop stops as soon as the condition holds. After 50 rounds it returns without
        // failing, so the caller's own assertions report a timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }


    @Test
    public void theBandsFacesAreListedChosenAndTheStoreFacesPreviewIsLookedUp() throws Exception {
        band.installStoreWatchFace(101, new byte[]{1, 2, 3});
        Activity faces = Robolectric.buildActivity(BandWatchFaceActivity.class).setup().get();
        // The face row is written before its preview URL is filled in from the backend, so the
        // wait checks both.
        waitFor(() -> new SupportWatchFaceDaoProxy().get(band.getName()) != null
                && new SupportWatchFaceDaoProxy().get(band.getName()).getPreviewUrl() != null);
        SupportWatchFace stored = new SupportWatchFaceDaoProxy().get(band.getName());
        assertEquals(101, (int) stored.getWatchFaceId());
        assertTrue(stored.getPreviewUrl(), stored.getPreviewUrl().endsWith("/files/face_101.png"));

        RecyclerView list = TestState.laidOut(faces.getWindow().getDecorView(), R.id.rcv_watch_face_list);
        // Tapping list position 1 makes the band display face 2.
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, band.getDisplayWatchFace());

        // a face the backend doesn't know keeps none of the earlier face's pictures
        band.installStoreWatchFace(999, new byte[]{1});
        Robolectric.buildActivity(BandWatchFaceActivity.class).setup();
        SupportWatchFace changed = new SupportWatchFaceDaoProxy().get(band.getName());
        assertEquals(999, (int) changed.getWatchFaceId());
        assertEquals(null, changed.getPreviewUrl());
    }

    @Test
    public void anEditedFaceIsSentKeptAndShown() {
        Activity editor = Robolectric.buildActivity(EditWatchFaceActivity.class,
                EditWatchFaceActivity.newIntent(context, 1)).setup().get();
        editor.findViewById(R.id.rl_watch_face_time_position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioGroup) editor.findViewById(R.id.rg_watch_face_text_color)).check(3);
        editor.findViewById(R.id.tv_edit_watch_face_save).performClick();
        // The layout edited as face 1 reaches the band under key 2, the same offset as position 1
        // becoming face 2 in the list test.
        CRPWatchFaceLayoutInfo sent = band.getWatchFaceLayouts().get(2);
        // A single tap on the time-position row moved the time to position 1.
        assertEquals(1, sent.getTimePosition());
        assertEquals(ContextCompat.getColor(context, WatchFaceUtils.getWatchFaceColorRes(2)), sent.getTextColor());
        assertEquals(BandWatchFaceActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // Reopening the editor must show the kept colour and time position rather than the
        // defaults.
        Activity again = Robolectric.buildActivity(EditWatchFaceActivity.class,
                EditWatchFaceActivity.newIntent(context, 1)).setup().get();
        assertEquals(3, ((RadioGroup) again.findViewById(R.id.rg_watch_face_text_color)).getCheckedRadioButtonId());
        assertEquals(WatchFaceUtils.getWatchFacePosition(context, 1),
                ((TextView) again.findViewById(R.id.tv_watch_face_time_position)).getText().toString());
    }

    @Test
    public void aFaceFromTheStoreIsDownloadedAndInstalledOnTheBand() throws Exception {
        // The stored row gives the band's name and template "1", so the store lists template 1's
        // faces.
        SupportWatchFace tpls = new SupportWatchFace();
        tpls.setBroadcastName(band.getName());
        tpls.setWatchFaceId(65535);
        tpls.setTpls("1");
        new SupportWatchFaceDaoProxy().insert(tpls);
        Activity store = Robolectric.buildActivity(FindWatchFaceActivity.class).setup().get();
        View root = store.getWindow().getDecorView();
        // A count above 2 means both faces and the load-more row have arrived from the backend.
        waitFor(() -> ((RecyclerView) root.findViewById(R.id.rcv_watch_face)).getAdapter().getItemCount() > 2);
        RecyclerView faces = TestState.laidOut(root, R.id.rcv_watch_face);
        // template 1's two faces (a page shorter than the page size is the last), then the load-more row
        assertEquals(2 + 1, faces.getAdapter().getItemCount());
        faces.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent upload = shadowOf(store).getNextStartedActivity();

        Activity install = Robolectric.buildActivity(WatchFaceUploadActivity.class, upload).setup().get();
        install.findViewById(R.id.btn_watch_face_install).performClick();
        // The install runs off the main thread, so the test waits for the band's store-face id to
        // move off 65535.
        waitFor(() -> band.getStoreWatchFaceId() != 65535);
        assertEquals(101, band.getStoreWatchFaceId());
        assertEquals(100, ((ProgressBar) install.findViewById(R.id.pb_watch_face_upload)).getProgress());

        // without the backend, the store shows its network error with a retry
        server.stop();
        Activity offline = Robolectric.buildActivity(FindWatchFaceActivity.class).setup().get();
        View offlineRoot = offline.getWindow().getDecorView();
        waitFor(() -> TestState.laidOut(offlineRoot, R.id.rcv_watch_face).findViewById(R.id.btn_refresh) != null);
        assertEquals("No network connection", ((TextView) offline.findViewById(R.id.tv_net_error)).getText().toString());

        // an answer still on its way when the store closes finds no screen
        List<Throwable> errors = TestState.rxErrors();
        // The store is destroyed right after it is created, so the request's answer arrives with
        // no screen. The 500 ms real sleep lets that answer come back before the looper is
        // drained.
        Robolectric.buildActivity(FindWatchFaceActivity.class).create().destroy();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void aNewerFirmwareIsOfferedAndInstalledAndBackWaitsForIt() {
        band.setNewFirmwareVersion("1.3.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView options = TestState.laidOut(main.getWindow().getDecorView(), R.id.rcv_band_options);
        View upgradeRow = null;
        // Rows are scanned from position 1 by their name text. The last match is the one kept.
        for (int i = 1; i < options.getAdapter().getItemCount(); i++) {
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tv_setting_name)).getText().toString().equals("FIRMWARE UPGRADE")) {
                upgradeRow = row;
            }
        }
        upgradeRow.performClick();
        Intent offer = shadowOf(main).getNextStartedActivity();
        ActivityController<BandUpgradeActivity> controller = Robolectric.buildActivity(BandUpgradeActivity.class, offer).setup();
        BaseActivity upgrade = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((Fragment) upgrade.getTopFragment()).getView().findViewById(R.id.btn_firmware_upgrade).performClick();
        // 500 ms of looper time lets the upgrade fragment replace the offer on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(upgrade.getTopFragment() instanceof BandFirmwareUpgradeFragment);
        // Back is ignored while the upgrade runs: the screen must not finish.
        upgrade.onBackPressed();
        assertFalse(upgrade.isFinishing());

        // Three seconds of looper time let the virtual band finish installing. It then reports
        // 1.3.0, and the screen shows full progress and its complete button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("1.3.0", band.getFirmwareVersion());
        View done = ((Fragment) upgrade.getTopFragment()).getView();
        assertEquals(100, ((ProgressBar) done.findViewById(R.id.pb_band_upgrade)).getProgress());
        assertEquals(View.VISIBLE, done.findViewById(R.id.btn_band_upgrade_complete).getVisibility());
    }

    @Test
    public void leavingTheUpgradeWhileItsStartWaitsForTheMainThreadDropsIt() {
        band.setNewFirmwareVersion("1.3.0");
        List<Throwable> errors = TestState.rxErrors();
        ActivityController<BandUpgradeActivity> controller = Robolectric.buildActivity(BandUpgradeActivity.class,
                BandUpgradeActivity.createIntent(context, new BandFirmwareModel(0, "1.3.0", "", false), false)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((Fragment) controller.get().getTopFragment()).getView().findViewById(R.id.btn_firmware_upgrade).performClick();
        // The screen is torn down right after the tap, before the upgrade start posted to the main
        // thread has run. The 1 s of looper time afterwards must raise no RxJava error.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void aForcedUpgradeOpensFromTheDeviceTab() {
        // A forced newer version makes the main screen show a dialog. Its positive button opens
        // the upgrade with "forced_upgrade" set to true.
        band.setNewFirmwareVersion("1.3.0").setFirmwareUpgradeForced(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent forced = shadowOf(main).getNextStartedActivity();
        assertEquals(BandUpgradeActivity.class.getName(), forced.getComponent().getClassName());
        assertTrue(forced.getBooleanExtra("forced_upgrade", false));
    }

    @Test
    public void bandColoursAreRgb565() {
        // RGB565 keeps the top 5 bits of red, 6 of green and 5 of blue, and drops alpha. Red 0xFF
        // gives 11111 << 11 = 0xF800, green 0xFF gives 111111 << 5 = 0x07E0, and white gives
        // 0xFFFF.
        assertEquals(0xF800, ColorUtils.convertColor(0xFFFF0000));
        assertEquals(0x07E0, ColorUtils.convertColor(0xFF00FF00));
        assertEquals(0xFFFF, ColorUtils.convertColor(ColorUtils.parseColor("FFFFFF")));
    }
}
