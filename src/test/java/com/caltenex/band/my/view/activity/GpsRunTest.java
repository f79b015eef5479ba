/*
 * Follows a GPS run through real screens: the statistics screen's start button, the countdown, the
 * map screen fed with simulated location fixes, and finally the stored GpsRun and the event that
 * announces it. The test object registers itself on EventBus during the run, so onRun keeps the
 * posted run for comparison with the database row. A second test checks the statistics screen and
 * its history against runs inserted directly, and the last checks PaceCalculator's speed text.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.event.GpsRunPathChangeEvent;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.util.PaceCalculator;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.Date;
import java.util.List;

/** A GPS run from the run screen's start button to its stored path, and the runs' statistics. */
@RunWith(RobolectricTestRunner.class)
public class GpsRunTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by onRun while the test is registered; it stays null if no path event is posted.
     */
    private GpsRun posted;

    @Subscribe
    public void onRun(GpsRunPathChangeEvent event) {
        posted = event.getData();
    }

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Each fix is stamped with the current wall-clock and elapsed-realtime values, so it carries
     * the moment it was simulated.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static View top(BaseActivity activity) {
        // Idles first so pending fragment work is done before the top fragment's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) activity.getTopFragment()).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aRunStartsCountsDownFollowsTheFixesAndIsStored() {
        BaseActivity runs = Robolectric.buildActivity(BandRunStatisticsActivity.class,
                BaseBandStatisticsActivity.createIntent(context, BandRunStatisticsActivity.class)).setup().get();
        top(runs).findViewById(R.id.btn_start_run).performClick();
        Intent countdown = shadowOf(runs).getNextStartedActivity();
        assertEquals(RunningTimerActivity.class.getName(), countdown.getComponent().getClassName());

        Activity timer = Robolectric.buildActivity(RunningTimerActivity.class, countdown).setup().get();
        // Four idle seconds let the countdown run out and start the map screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent map = shadowOf(timer).getNextStartedActivity();
        assertEquals(GoogleMapRunActivity.class.getName(), map.getComponent().getClassName());

        // Registered before the map screen opens, so the event posted when the run finishes is
        // caught.
        EventBus.getDefault().register(this);
        Activity run = Robolectric.buildActivity(GoogleMapRunActivity.class, map).setup().get();
        ShadowLocationManager gps = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        gps.simulateLocation(fix(31.2000, 121.5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // 0.009 degrees of latitude is about 1.0 km, one degree being roughly 111.2 km, which the
        // distance field shows as "1.00".
        gps.simulateLocation(fix(31.2090, 121.5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // two minutes, give or take the ticks of the first second
        String time = text(run.getWindow().getDecorView(), R.id.tv_runing_time);
        // Accepts 01:58 to 02:01, because the two 60-second idles and the ticks of the first
        // second may land a second either way.
        assertTrue(time, time.matches("00:0(1:5[89]|2:0[01])"));
        assertEquals("1.00", text(run.getWindow().getDecorView(), R.id.tv_runing_distance));

        // paused: the way covered does not count, nor the time
        run.findViewById(R.id.iv_running_pause).performClick();
        gps.simulateLocation(fix(31.2180, 121.5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        run.findViewById(R.id.iv_running_continue).performClick();
        // After resuming, a fix at the paused position comes first, so the next kilometre is
        // measured from there and the way covered while paused adds nothing.
        gps.simulateLocation(fix(31.2180, 121.5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        gps.simulateLocation(fix(31.2270, 121.5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        run.findViewById(R.id.iv_running_finish).performClick();
        EventBus.getDefault().unregister(this);

        GpsRun stored = new GpsRunDaoProxy().getLastTimeGpsRun();
        // Two counted kilometres, about 2001 m, within 5 m; counting the kilometre covered while
        // paused would give about 3000.
        assertEquals(2001, (int) stored.getDistance(), 5);
        // Five fixes were simulated, but the stored path must hold four points.
        assertEquals(4, JsonSize(stored.getPath()));
        assertTrue(stored.getCalorie() > 0);
        // The run in the event and the newest stored run must be the same row.
        assertEquals(stored.getId(), posted.getId());
        assertTrue(run.isFinishing());
        assertEquals(BandRunStatisticsActivity.class.getName(),
                shadowOf(run).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Parses the stored path JSON as an array of RunLocationPoint and counts its entries.
     */
    private static int JsonSize(String json) {
        return com.caltenex.band.my.util.JsonUtils.parseArray(json,
                com.caltenex.band.my.model.RunLocationPoint[].class).size();
    }

    @Test
    public void runStatisticsShowTheLatestRunAndTheHistoryOpensOne() {
        GpsRunDaoProxy runs = new GpsRunDaoProxy();
        long hour = 3600000L;
        // Times in whole hours from the epoch keep the runs apart: a one-hour 12 km run, then a
        // later half-hour 5 km run.
        runs.insert(new GpsRun(null, new Date(10 * hour), new Date(11 * hour), 12000, 600f, "[]", GpsRunDaoProxy.GOOGLE_MAP_TYPE));
        runs.insert(new GpsRun(null, new Date(30 * hour), new Date(30 * hour + 1800000L), 5000, 250f, "[]", GpsRunDaoProxy.GOOGLE_MAP_TYPE));
        BaseActivity screen = Robolectric.buildActivity(BandRunStatisticsActivity.class,
                BaseBandStatisticsActivity.createIntent(context, BandRunStatisticsActivity.class)).setup().get();
        // The screen shows the later run: 5 km in 30 minutes.
        assertEquals("5.00", text(top(screen), R.id.tv_runing_distance));
        assertEquals("00:30:00", text(top(screen), R.id.tv_runing_time));

        shadowOf(screen).clickMenuItem(R.id.menu_band_data_history);
        RecyclerView rows = top(screen).findViewById(R.id.rcv_history_list);
        // Laid out, idled so the history loads, then laid out again so the loaded rows get view
        // holders.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        rows.layout(0, 0, 1000, 3000);
        List<GpsRun> all = runs.getAll();
        // The order of getAll is not assumed; the 12 km run's index in it is used as its row,
        // which needs the list to follow the same order.
        int older = all.get(0).getDistance() == 12000 ? 0 : 1;
        rows.findViewHolderForAdapterPosition(older).itemView.performClick();
        assertEquals("12.00", text(top(screen), R.id.tv_runing_distance));
        assertEquals("600", text(top(screen), R.id.tv_running_calorie));
    }

    @Test
    public void speedRules() {
        // 5000 m in 30 minutes is 10 km/h; the third argument 1 gives 6.2, that speed in miles per
        // hour; zero minutes gives "0.0" instead of a division by zero.
        assertEquals("10.0", PaceCalculator.formatSpeed(5000, 30, 0));
        assertEquals("6.2", PaceCalculator.formatSpeed(5000, 30, 1));
        assertEquals("0.0", PaceCalculator.formatSpeed(5000, 0, 0));
    }
}
