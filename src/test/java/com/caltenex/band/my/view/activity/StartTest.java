/*
 * Robolectric tests of start-up: where the splash screen hands off on a first and a later launch,
 * and a sweep that opens every activity declared in the app's own package. `setUp` clears shared
 * test state before each test, so every test begins as a first run. `startFromSplash` drives the
 * main looper in 100 ms steps and returns the Intent the splash fired, because the next screen is
 * not started during `setup()` itself.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.model.db.Alarm;
import com.caltenex.band.my.model.db.proxy.BandAlarmDaoProxy;
import com.caltenex.band.my.view.fragment.statistics.sleep.SleepDayStatisticsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // The first test depends on this reset: without it, state left by another test could send
        // the first launch past the profile screen.
        TestState.reset();
    }

    /** Starts the splash and waits (up to 3 s) for the screen it opens. */
    private static Intent startFromSplash() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each of the 30 rounds idles the looper for 100 ms and then sleeps 100 ms of real time,
        // so work on other threads can finish before the next drain. The wait is about 3 s at
        // most.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                // The hand-off must also finish the splash, so a splash left open fails here even
                // if the right screen was started.
                assertTrue(splash.isFinishing());
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the splash opened nothing");
    }

    @Test
    public void firstRunOpensTheProfileThenTheMainScreenWithThreeTabs() throws Exception {
        // The first launch opens the profile. Whatever that launch records makes the second launch
        // below go straight to the main screen.
        assertEquals(UserInfoActivity.class.getName(), startFromSplash().getComponent().getClassName());

        Intent next = startFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Draining the looper lets the pager's fragments and the tab strip finish building before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) main.findViewById(R.id.ll_main_tab)).getChildCount());
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        // The activities are read from the manifest through the package manager. A newly declared
        // screen therefore joins the sweep on its own, but the expected count at the end must then
        // change.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
                .activities;
        Context context = RuntimeEnvironment.getApplication();
        // An alarm is stored first, so the alarm editor that is opened below with 0 has stored
        // data to load.
        new BandAlarmDaoProxy().update(new Alarm(null, 0, 7, 30, 0, true, new Date()));
        // the screens that are opened with extras, as their callers open them
        Map<String, Intent> intents = new HashMap<>();
        intents.put(BandAlarmEditActivity.class.getName(), BandAlarmEditActivity.createIntent(context, 0));
        intents.put(BandStepStatisticsActivity.class.getName(), BandStepStatisticsActivity.newIntent(context, new Date()));
        intents.put(StatisticsPagesActivity.class.getName(), StatisticsPagesActivity.newIntent(context, R.string.sleep, new Date(),
                SleepDayStatisticsFragment.class));
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : activities) {
            // Activities outside the app's own package, such as library screens, are skipped and
            // are not part of the 46.
            if (!info.name.startsWith("com.caltenex.band.my.")) {
                continue;
            }
            try {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                                intents.get(info.name)).setup();
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(controller.get().getWindow().getDecorView());
                // Each screen is also taken through pause, stop and destroy, so a crash in those
                // callbacks counts as a failure too.
                controller.pause().stop().destroy();
                opened++;
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
                e.printStackTrace();
            }
        }
        // The failures are joined one per line into the assertion message, so a red run names each
        // screen and its error.
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Both checks are needed. The first requires no failures. The second requires exactly 46
        // screens, so a screen dropped from the manifest or filtered out by the prefix still fails
        // the test.
        assertEquals(46, opened);
    }
}
