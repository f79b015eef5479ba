/*
 * Drives the whole app under Robolectric from the command line. run() picks a screen size, starts
 * BackendServer on a free loopback port and resets the app's singletons through TestState before
 * pointing the API client at that server. It then optionally marks a returning user, binds a
 * VirtualBand and stores measurements parsed from a file. open() builds an activity and follow()
 * advances the main looper, answers permission requests and opens whatever the current screen
 * starts, each time replacing the activity field. Taps from -Dclick go through find() and follow()
 * in turn, and at the end dump() prints the texted views and save() renders the window, and any
 * showing dialog, to PNG.
 */
package com.caltenex.band.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.storage.SharedPreferencesHelper;
import com.caltenex.ble.VirtualBand;
import com.caltenex.ble.conn.bean.CRPMeasurement;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a phone would, without an emulator: the launcher activity of the manifest (or
 * -Dactivity=), following each screen it opens, then the taps of -Dclick=id,id (a view's id, or its text); prints the screen's
 * texts and saves it as target/screen.png (-Dpng=). The backend replacement answers on loopback; a
 * permission a screen asks for is allowed; the phone's contact book holds the tests' contacts.
 * -Dreturning=true starts as a returning user (the profile was filled in before); -Dband=NAME puts
 * a band of that name in range and binds it; -Ddata=FILE stores measurements as a sync
 * from the band does, a line each: TYPE DAYS_AGO v1,v2,.. [s1,s2,..] with TYPE a CRPMeasurement
 * constant. Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    /**
     * The screen currently in front; open() replaces it whenever a started activity is followed,
     * and find(), dump() and allowAskedPermissions() all read it.
     */
    private Activity activity;
    /**
     * The last permission request already handled, compared by identity so that follow()'s
     * repeated polling does not grant and deliver the same request twice.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        // Qualifiers must be set before the first activity is built; the default is a 360x640 dp
        // screen at xhdpi, which -Dqualifiers overrides.
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "w360dp-h640dp-xhdpi"));
        Context app = RuntimeEnvironment.getApplication();
        int port;
        // Binding port 0 lets the system choose a free port; the socket is closed again so that
        // BackendServer can bind that same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        BackendServer server = new BackendServer(port, new File("stubs/backend"), BackendServer.DEFAULT_SECRET).start();
        // reset() must come before useServer() because it drops the SharedPreferencesHelper
        // singleton; writing the URL afterwards puts it into this run's settings.
        TestState.reset();
        TestState.useServer(server.getUrl());
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case.
        if (Boolean.getBoolean("returning")) {
            SharedPreferencesHelper.getInstance().putBoolean("first_open_app", false);
        }
        // the phone's contact book: the tests' Ann and Bob
        Robolectric.setupContentProvider(com.caltenex.band.my.notification.MessagesContactsTest.Contacts.class, "com.android.contacts");
        String band = System.getProperty("band", "");
        if (!band.isEmpty()) {
            // The shadow adapter must report Bluetooth on before connect(), since BandLayerTest
            // expects no connection while it is off.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            VirtualBand virtualBand = VirtualBand.inRange("C0:FF:EE:00:00:01", band);
            BandInfoManager.saveBand(virtualBand.getAddress(), band);
            BandConnection.connect(virtualBand.getAddress());
        }
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            // Each line is trimmed and split on runs of whitespace, and blank lines and lines
            // starting with # are skipped; "STEPS 1 6000,4200" stores one measurement ending a day
            // ago.
            for (String line : Files.readAllLines(new File(data).toPath())) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                BandManager.getInstance().store(measurement(line.trim().split("\\s+")));
            }
        }

        Intent intent;
        String name = System.getProperty("activity", "");
        // Without -Dactivity, the first MAIN/LAUNCHER activity the package manager resolves for
        // this package is started.
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            if (launchers.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
            intent = main.setClassName(app, launchers.get(0).activityInfo.name);
        } else {
            // The name must be a fully qualified class name, because open() loads it with
            // Class.forName.
            intent = new Intent().setClassName(app, name);
        }
        open(intent);

        // An unset property splits to a single empty string, which the blank check skips. After
        // each tap, follow() runs, so a screen the tap opens becomes the one the next id is looked
        // up in.
        for (String id : System.getProperty("click", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            View target = find(id.trim());
            System.out.println("== click #" + id.trim());
            target.performClick();
            follow();
        }

        System.out.println("== Activity: " + activity.getClass().getName() + "  (title: " + activity.getTitle() + ")");
        // The decor view is the window's outermost view, so the dump and the screenshot include
        // the toolbar as well as the content.
        View root = activity.getWindow().getDecorView();
        dump(root, "  ");
        File png = new File(System.getProperty("png", "target/screen.png"));
        save(root, png);

        // getLatestDialog can return a dialog already dismissed, hence the isShowing check. Its
        // PNG path gets -dialog before .png: target/screen.png becomes target/screen-dialog.png,
        // and a path without .png just gets -dialog.png appended.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("== Dialog on top: " + dialog.getClass().getName());
            dump(dialogRoot, "  ");
            save(dialogRoot, new File(png.getPath().replaceFirst("(\\.png)?$", "-dialog.png")));
        }
        server.stop();
    }

    /** TYPE DAYS_AGO values [series]: the measurement, ending that many days before now. */
    private static CRPMeasurement measurement(String[] parts) throws Exception {
        // parts[0] must name a public static int field of CRPMeasurement, read reflectively, and
        // an unknown name throws NoSuchFieldException. A line with fewer than three fields fails
        // on parts[2].
        int type = CRPMeasurement.class.getField(parts[0]).getInt(null);
        float[] values = floats(parts[2]);
        float[] series = parts.length > 3 ? floats(parts[3]) : new float[0];
        // a series is a minute a value, ending now (that many days ago)
        Date end = new Date(System.currentTimeMillis() - Long.parseLong(parts[1]) * 86400000L);
        // With parts[1] = 2 and three series values, end lies 2 × 86,400,000 ms before now and
        // date lies 180,000 ms before end; without a series both are the same instant.
        Date date = new Date(end.getTime() - series.length * 60000L);
        return new CRPMeasurement(type, date, end, 1, values, series);
    }

    /**
     * split drops trailing empty items, so "1,2," gives two values, but an empty item such as the
     * middle of "1,,2" makes parseFloat throw NumberFormatException.
     */
    private static float[] floats(String list) {
        String[] items = list.split(",");
        float[] values = new float[items.length];
        for (int i = 0; i < items.length; i++) values[i] = Float.parseFloat(items[i]);
        return values;
    }

    /** Starts the activity, then each screen it opens in turn. */
    private void open(Intent intent) throws Exception {
        // The intent must name a component whose class extends Activity, or asSubclass throws
        // ClassCastException. setup() runs create, start and resume and makes the window visible,
        // so its views get a size for dump and save.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(cls, intent).setup().get();
        // open() and follow() call each other, so a chain of screens is followed link by link
        // until one starts nothing within its polling window.
        follow();
    }

    /** Waits 1.5 s for timers (the splash waits a second), allows what it asks, and opens what the screen started. */
    private void follow() throws Exception {
        // Up to 15 rounds of 100 ms of main-looper time, 1.5 s in all; the real 100 ms sleep gives
        // background threads time to post their results before the next idle.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            allowAskedPermissions();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A started intent without a component names no class to build, so it is ignored.
            if (next != null && next.getComponent() != null) {
                System.out.println("== " + activity.getClass().getSimpleName() + " opens " + next.getComponent().getShortClassName());
                open(next);
                // Returning here leaves further polling to the new screen's own follow(), so the
                // old activity is not polled again.
                return;
            }
            Thread.sleep(100);
        }
    }

    /** A permission the screen asks for is allowed, as a user tapping Allow would. */
    private void allowAskedPermissions() {
        // getLastRequestedPermission keeps returning the same request object until the screen
        // makes a new one, which is why it is compared with answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || asked == answered) return;
        answered = asked;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        System.out.println("== allowed " + String.join(",", asked.requestedPermissions));
        // A new int[] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so each permission
        // is reported granted, matching the grant just made on the application's shadow.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private View find(String id) {
        // getIdentifier returns 0 when the string is no id name in this package, which skips both
        // id lookups and goes straight to the text search.
        int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        View target = resId == 0 ? null : activity.getWindow().getDecorView().findViewById(resId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An id that is not on the activity is also looked for in a dialog still showing on top;
        // the text search below covers only the activity's window.
        if (target == null && resId != 0 && dialog != null && dialog.isShowing()) {
            target = dialog.getWindow().getDecorView().findViewById(resId);
        }
        if (target == null) {
            // by its text: the view, or the first of its parents that takes taps (a list row)
            target = withText(activity.getWindow().getDecorView(), id);
            // Climbing stops at the first clickable ancestor, or at the outermost view, whose
            // parent is not a View.
            while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
        }
        if (target == null) throw new IllegalArgumentException("no view with id or text '" + id + "' on screen");
        return target;
    }

    /** A shown view whose text is the given one (for views without an id, such as the tabs). */
    private static View withText(View v, String text) {
        // Hiding a view hides its whole subtree, so nothing under it matches. The search is
        // depth-first and returns the first match in child order; contentEquals also matches
        // styled text by its characters.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws a view into a PNG file. */
    private static void save(View view, File png) throws Exception {
        // The bitmap takes the view's laid-out size; a view with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot " + view.getWidth() + "x" + view.getHeight() + ": " + png.getAbsolutePath());
    }

    /** Prints every shown view that carries text (nested under the texted view that holds it). */
    private static void dump(View v, String indent) {
        // A view without text adds no indentation, so its texted descendants print at its level;
        // only views with non-empty text indent their children by two more spaces.
        if (!v.isShown()) return;
        String text = null;
        if (v instanceof TextView) text = String.valueOf(((TextView) v).getText());
        else if (v instanceof Toolbar && ((Toolbar) v).getTitle() != null) text = String.valueOf(((Toolbar) v).getTitle());
        else if (v instanceof CollapsingToolbarLayout) text = String.valueOf(((CollapsingToolbarLayout) v).getTitle());
        String childIndent = indent;
        if (text != null && !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + idName(v) + ": \"" + text + "\"");
            childIndent = indent + "  ";
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), childIndent);
        }
    }

    private static String idName(View v) {
        // Ids with no resource entry, such as generated ones, make getResourceEntryName throw, and
        // the view then prints without a name.
        if (v.getId() == View.NO_ID) return "";
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
