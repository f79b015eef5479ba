/*
 * Checks the band layer end to end against a VirtualBand. setUp() resets the app state, turns the
 * shadow Bluetooth adapter on and puts a band with a set firmware version in range. It then saves
 * that band as the user's band and registers a Recorder on the default EventBus. One test queues
 * measurements on the band, connects, syncs twice and checks both the database proxies and the
 * posted events; the other turns Bluetooth off and checks connecting, sending and the state
 * broadcast.
 */
package com.caltenex.band.my.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.event.BluetoothStateEvent;
import com.caltenex.band.my.event.OnceHeartRateChangeEvent;
import com.caltenex.band.my.event.SleepChangeEvent;
import com.caltenex.band.my.event.StepChangeEvent;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceHeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPAlarmClockInfo;
import com.caltenex.ble.conn.bean.CRPMeasurement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BandLayerTest {

    /**
     * The same address is passed to inRange, saveBand and connect so that all three refer to one
     * band.
     */
    private static final String ADDRESS = "C1:00:00:00:00:01";

    /**
     * Subscribing to Object receives every event posted while registered, since EventBus delivers
     * events to subscribers of their supertypes by default.
     */
    public static class Recorder {
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Object event) {
            events.add(event);
        }

        /**
         * Scans from the newest event backwards and returns the latest of the given type, or null
         * when none was posted.
         */
        public <T> T last(Class<T> type) {
            for (int i = events.size() - 1; i >= 0; i--) {
                if (type.isInstance(events.get(i))) {
                    return type.cast(events.get(i));
                }
            }
            return null;
        }
    }

    private final Recorder recorder = new Recorder();
    private VirtualBand band;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        band = VirtualBand.inRange(ADDRESS, "Band C1").setFirmwareVersion("2.1.0");
        BandInfoManager.saveBand(ADDRESS, "Band C1");
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() outlives each test's application, so unregistering keeps this
        // recorder from collecting a later test's events.
        EventBus.getDefault().unregister(recorder);
    }

    @Test
    public void connectThenSyncStoresTheBandsRecordsAndPostsTheirEvents() {
        Date now = new Date();
        // The measurements are queued on the virtual band before connect(), and a sync reads them
        // from there.
        band.addMeasurement(new CRPMeasurement(CRPMeasurement.STEPS, now, null, 0, new float[]{6000, 4200, 180, 0}, null))
                .addMeasurement(new CRPMeasurement(CRPMeasurement.SLEEP, now, null, 0, null,
                        new float[]{1380, 1440, 1, 0, 120, 2, 120, 150, 0, 150, 420, 1}))
                .addMeasurement(new CRPMeasurement(CRPMeasurement.HEART_RATE, now, null, 0, new float[]{72}, null))
                .addMeasurement(new CRPMeasurement(CRPMeasurement.HEART_RATE_ALL_DAY, now, null, 30, null, new float[]{60, 0, 80}))
                .addMeasurement(new CRPMeasurement(CRPMeasurement.BLOOD_PRESSURE, now, null, 0, new float[]{118, 76}, null));

        BandConnection.connect(ADDRESS);
        assertTrue(BandClient.getInstance().isBound());
        // connect() is expected to read the firmware version set in setUp() and to write a steps
        // goal of 8000 to the band.
        assertEquals("2.1.0", BandInfoManager.getBandFirmwareVersion());
        assertEquals(8000, band.getSetting("goal_steps"));

        BandManager.getInstance().syncData(RuntimeEnvironment.getApplication());

        assertEquals(6000, (int) StepDaoProxy.getInstance().getStep(now).getSteps());
        // The expected 0.75 equals 6000 divided by the 8000 goal checked above.
        assertEquals(0.75f, StepDaoProxy.getInstance().getStep(now).getCompletion(), 0.001f);
        Sleep sleep = SleepDaoProxy.getInstance().getSleep(now);
        assertEquals(120, (int) sleep.getDeep());
        assertEquals(330, (int) sleep.getShallow());
        assertEquals(30, (int) sleep.getSober());
        assertEquals(72, (int) new OnceHeartRateDaoProxy().getLastOnceHeartRate().getHeartRate());
        assertEquals(70, (int) new HeartRateDaoProxy().getHeartRate(now).getAverage());
        assertEquals(118, (int) new BloodPressureDaoProxy().getLastTimeBloodPressure().getSbp());
        assertEquals(6000, (int) recorder.last(StepChangeEvent.class).getStep().getSteps());
        assertNotNull(recorder.last(SleepChangeEvent.class));
        assertEquals(72, (int) recorder.last(OnceHeartRateChangeEvent.class).getOnceHeartRate().getHeartRate());
        // a second sync finds nothing new on the band
        BandManager.getInstance().syncData(RuntimeEnvironment.getApplication());
        // One once-heart-rate row after two syncs shows that the second sync did not store the 72
        // again.
        assertEquals(1, new OnceHeartRateDaoProxy().getAll().size());
    }

    @Test
    public void bluetoothOffShowsAndKeepsTheBandAway() {
        // Bluetooth is turned off before connecting, so connect(), isConnected and the alarm send
        // all see it off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertFalse(BluetoothHelper.getInstance().isBluetoothEnable());
        BandConnection.connect(ADDRESS);
        assertFalse(BandClient.getInstance().isConnected());
        assertFalse(BandManager.getInstance().sendAlarmClock(new CRPAlarmClockInfo()));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // Idling the main looper lets the broadcast be delivered before the recorded
        // BluetoothStateEvent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recorder.last(BluetoothStateEvent.class).isEnabled());
    }
}
