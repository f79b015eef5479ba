/*
 * Resets process-wide state between Robolectric tests and provides helpers they share. reset()
 * clears the RxJava error handler, re-arms library statics, syncs Android's clock and nulls each
 * listed singleton's self-typed static field, so the next getInstance() builds it against the new
 * application. useServer() must follow reset(), since it writes the server URL into the freshly
 * made settings and re-runs the API initializer. The remaining helpers build fixed local times,
 * lay out and tap RecyclerView rows, and capture errors that reach RxJava's global handler.
 */
package com.caltenex.band.my;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric gives each test a new application; the app's singletons made for the previous one
 * are dropped here so that they open this test's database and settings.
 */
public final class TestState {

    /**
     * Only static fields whose declared type is exactly the listed class are nulled; a field typed
     * as an interface or another class keeps its value.
     */
    private static final String[] SINGLETONS = {
            "com.caltenex.band.my.data.db.DaoManager",
            "com.caltenex.band.my.model.storage.SharedPreferencesHelper",
            "com.caltenex.band.my.model.db.proxy.StepDaoProxy",
            "com.caltenex.band.my.model.db.proxy.SleepDaoProxy",
            "com.caltenex.band.my.ble.BandClient",
            "com.caltenex.band.my.ble.manager.BandManager",
            "com.caltenex.ble.ota.hs.HsDfuController",
            "com.squareup.picasso.Picasso",
    };

    private TestState() {
    }

    /** Points the API client at the server, as the "api_server" setting does at the client's start. */
    public static void useServer(String url) throws Exception {
        // The URL is stored before init() is invoked, and the cached mainApi and bandApi fields
        // are nulled so that nothing built for an earlier server is kept.
        com.caltenex.band.my.model.storage.SharedPreferencesHelper.getInstance()
                .putString(com.caltenex.band.my.network.ApiInitializer.KEY_API_SERVER, url);
        Object client = com.caltenex.band.my.network.ApiClient.getInstance();
        for (String name : new String[]{"mainApi", "bandApi"}) {
            Field field = client.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(client, null);
        }
        // init is private and static, so it is found with getDeclaredMethod and invoked with a
        // null receiver.
        java.lang.reflect.Method init = com.caltenex.band.my.network.ApiInitializer.class.getDeclaredMethod("init");
        init.setAccessible(true);
        init.invoke(null);
    }

    /** That day and hour of March 2026 (the tests' month: Sunday the 1st, 8th, 15th...). */
    public static java.util.Date march(int dayOfMonth, int hour) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // clear() drops the current time's seconds and milliseconds, so equal arguments always
        // give equal Dates in the default time zone; the lenient calendar rolls a day past the
        // month's end into the next month.
        calendar.clear();
        calendar.set(2026, java.util.Calendar.MARCH, dayOfMonth, hour, 0);
        return calendar.getTime();
    }

    /** The list with that id laid out tall enough for all its rows, as scrolling through it shows them. */
    public static android.support.v7.widget.RecyclerView laidOut(android.view.View root, int id) {
        android.support.v7.widget.RecyclerView list = root.findViewById(id);
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 1000×4000 px layout is repeated
        // after the main looper idles so that work run during the idle shows up in the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    public static android.support.v7.widget.RecyclerView laidOut(android.app.Activity activity, int id) {
        return laidOut(activity.getWindow().getDecorView(), id);
    }

    /** Taps the row at that position of a history list (rcv_history_list). */
    public static void tapHistoryRow(android.view.View root, int position) {
        android.support.v7.widget.RecyclerView list = root.findViewById(com.caltenex.band.itech.fusion.R.id.rcv_history_list);
        // the history's adapter reaches the main thread from an io thread
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            // Waits up to 100 times 20 ms of real time, about 2 s, idling the main looper after
            // each wait so that the posted adapter can be set.
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // the tap then throws NullPointerException.
        laidOut(root, com.caltenex.band.itech.fusion.R.id.rcv_history_list)
                .findViewHolderForAdapterPosition(position).itemView.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** What reaches RxJava's last error handler from now on: a subscriber that throws, which crashes a phone's app. */
    public static java.util.List<Throwable> rxErrors() {
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        // The handler stays installed until reset() sets it back to null, and the returned list
        // collects every error delivered until then.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        return errors;
    }

    public static void reset() throws Exception {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        // Robolectric creates a manifest's providers only when asked; Picasso's keeps the context.
        Field picassoContext = Class.forName("com.squareup.picasso.PicassoProvider").getDeclaredField("context");
        picassoContext.setAccessible(true);
        picassoContext.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        // Virtual bands from an earlier test are forgotten, so only this test's bands are in
        // range.
        com.caltenex.ble.VirtualBand.clear();
        // ButterKnife takes taps again on the next main-loop turn; an earlier test's turn never came
        Field taps = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true);
        // Android's clock (android.text.format.DateUtils reads it) agrees with the app's new Date()
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // the today tab's cards of an earlier test's screen are still cached and subscribed
        com.caltenex.band.my.view.adapter.card.CardFactory.clearAll();
        // Auto-reconnect is switched back on in case an earlier test turned it off.
        com.caltenex.band.my.ble.manager.BandConnection.setAutoReconnect(true);
        for (String name : SINGLETONS) {
            // Each listed class is loaded by name and all of its declared static fields are
            // checked, private ones included.
            for (Field field : Class.forName(name).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType().getName().equals(name)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
