/*
 * Display contract for a run's map: a loading state, the path drawn leg by leg between two
 * coordinates, the map center, and the run's time, distance and calories with their units.
 */
package com.caltenex.band.my.contract;

/**
 * Map screen callbacks. Coordinates and bounds arrive as doubles.
 */
public interface RunMapView {

    void showMapLoading();

    void showRunTime(String time);

    void clearMap();

    void showPathLeg(double fromLatitude, double fromLongitude, double toLatitude,
                     double toLongitude);

    void showDistance(String distance);

    void showDistanceUnit(int unitRes);

    /**
     * Longitude comes before latitude, and swapped arguments still compile.
     */
    void showMapCenter(double longitude, double latitude);

    void showCalorieUnit(int unitRes);

    void showCalories(int calories);
}
