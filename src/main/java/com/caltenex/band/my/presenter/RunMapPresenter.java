/*
 * Tracks a run on the map from phone GPS fixes and a one-second timer on the main looper, both
 * feeding the same counters. subscribe must come before bind, because bind asks for fixes from the
 * LocationManager that subscribe fetches; initRunState starts the run after setView. Each accepted
 * fix adds a point, adds its leg to the distance and draws the leg. Each timer tick adds a second,
 * and both paths then refresh distance, time and calories. stopRun writes the points as JSON into
 * a GpsRun and posts a GpsRunPathChangeEvent; release stops the timer and the updates and drops
 * the view.
 */
package com.caltenex.band.my.presenter;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.caltenex.band.my.contract.RunMapView;
import com.caltenex.band.my.event.GpsRunPathChangeEvent;
import com.caltenex.band.my.model.RunLocationPoint;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.util.CalorieUnitUtils;
import com.caltenex.band.my.view.util.DistanceUtils;
import com.caltenex.band.my.view.util.SportFormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Records a GPS run: follows the phone's GPS while the run goes on, adds up the path's length,
 * counts the running seconds, works out the calories, shows them on the map screen, and stores
 * the run as a GpsRun when it ends.
 */
public class RunMapPresenter {

    /**
     * Used both as the timer delay and as the GPS minimum interval, in milliseconds.
     */
    private static final long SECOND = 1000;

    private RunMapView view;
    private LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every accepted fix of the run, in arrival order; only initRunState clears it, and stopRun
     * stores it as JSON.
     */
    private final List<RunLocationPoint> points = new ArrayList<>();
    /**
     * Null at the start and after resumeRun, so the next fix only recenters the map and adds no
     * distance.
     */
    private Location lastLocation;
    /**
     * Running total from DistanceUtils.computeDistance; it is cast to int when shown or stored.
     */
    private double distance;
    private int seconds;
    /**
     * While false, fixes are ignored; this flag does not stop the timer, which only pauseRunTimer
     * does.
     */
    private boolean running;
    private Date startDate;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            addLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            // The tick reposts itself, so it runs once a second until removeCallbacks; it keeps
            // counting while running is false unless pauseRunTimer is called.
            seconds++;
            resetRunData();
            handler.postDelayed(this, SECOND);
        }
    };

    public void setView(RunMapView view) {
        this.view = view;
    }

    public void subscribe(Activity activity) {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public void unsubscribe(Activity activity) {
        pauseLocation();
    }

    public void bind(Activity activity) {
        startLocation();
    }

    public void unbind(Activity activity) {
        // After this pauseLocation can no longer remove updates, so the removal in unsubscribe has
        // to happen first.
        locationManager = null;
    }

    /** Follows the phone's GPS, a fix a second. */
    private void startLocation() {
        if (locationManager != null) {
            // The platform throws a SecurityException here without location permission; a minimum
            // distance of 0 lets fixes come on time alone.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, SECOND, 0, locationListener);
        }
    }

    /** A new run: nothing covered yet, the clock running, the units of the band's system. */
    public void initRunState() {
        points.clear();
        lastLocation = null;
        distance = 0;
        seconds = 0;
        running = true;
        startDate = new Date();
        int unitSystem = BandUnitSystemProvider.getBandUnitSystem();
        view.showDistanceUnit(SportFormatUtils.getDistanceUnitRes(unitSystem));
        view.showCalorieUnit(CalorieUnitUtils.getCalorieUnitRes(unitSystem));
        view.showMapLoading();
        // Any earlier tick is not removed here, so it must already be stopped; two ticks would add
        // two seconds every second.
        handler.postDelayed(timerTick, SECOND);
    }

    /** Shows the run so far: distance, time and calories. */
    public void resetRunData() {
        if (view == null) {
            return;
        }
        int unitSystem = BandUnitSystemProvider.getBandUnitSystem();
        // The cast drops the fraction, so a distance of 1234.8 is shown from 1234.
        view.showDistance(SportFormatUtils.formatDistance((int) distance, unitSystem));
        view.showRunTime(SportFormatUtils.formatDuration(seconds));
        view.showCalories(getCalories());
    }

    private int getCalories() {
        return SportFormatUtils.calculateCalories(distance);
    }

    /** Goes on from a pause; the way covered while paused does not count. */
    public void resumeRun() {
        running = true;
        lastLocation = null;
        // Removing the tick first leaves a single tick even when the timer was never paused.
        handler.removeCallbacks(timerTick);
        handler.postDelayed(timerTick, SECOND);
        startLocation();
    }

    public void pauseRun() {
        // Only the counting of fixes stops; the timer and GPS keep going until pauseRunTimer and
        // pauseLocation.
        running = false;
    }

    public void pauseLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    public void pauseRunTimer() {
        handler.removeCallbacks(timerTick);
    }

    /** Ends the run and stores it, when the clock has run at all. */
    public void stopRun() {
        running = false;
        pauseLocation();
        // A run stopped before the first tick is not stored.
        if (seconds <= 0) {
            return;
        }
        // Distance and calories are taken at stop time, and the end date is now.
        GpsRun gpsRun = new GpsRun(null, startDate, new Date(), (int) distance, (float) getCalories(),
                JsonUtils.toJson(points), GpsRunDaoProxy.GOOGLE_MAP_TYPE);
        new GpsRunDaoProxy().insert(gpsRun);
        EventBus.getDefault().post(new GpsRunPathChangeEvent(gpsRun));
    }

    public void moveToCurrentLocation() {
        if (lastLocation != null) {
            // The view takes longitude before latitude.
            view.showMapCenter(lastLocation.getLongitude(), lastLocation.getLatitude());
        }
    }

    /** The run goes on while its screen is away, so the screen's pause changes nothing here. */
    public void onPause() {
    }

    public void onResume() {
        resetRunData();
    }

    public void release() {
        handler.removeCallbacks(timerTick);
        pauseLocation();
        view = null;
    }

    private void addLocation(Location location) {
        // Fixes that arrive while paused or without a view are dropped, so they neither join the
        // path nor count toward the distance.
        if (!running || view == null) {
            return;
        }
        RunLocationPoint point = new RunLocationPoint();
        point.setLatitude(location.getLatitude());
        point.setLongitude(location.getLongitude());
        point.setTime(location.getTime());
        points.add(point);
        if (lastLocation == null) {
            view.showMapCenter(location.getLongitude(), location.getLatitude());
        } else {
            // Fixes A, B and C add the legs AB then BC; after a resume the first fix starts
            // afresh, with no jump from the old position.
            distance += DistanceUtils.computeDistance(lastLocation.getLatitude(), lastLocation.getLongitude(),
                    location.getLatitude(), location.getLongitude());
            view.showPathLeg(lastLocation.getLatitude(), lastLocation.getLongitude(),
                    location.getLatitude(), location.getLongitude());
        }
        lastLocation = location;
        resetRunData();
    }
}
