package com.caltenex.band.my.contract;

/**
 * Map screen callbacks. Coordinates and bounds arrive as doubles.
 */
public interface MapView2 {

    void showMapLoading();

    void showMapTitle(String mapTitle);

    void clearMap();

    void showMapBounds(double startValue, double endValue, double highValue, double lowValue);

    void showMapAddress(String address);

    void showMapMarker(int stringRes);

    /**
     * Longitude comes before latitude, and swapped arguments still compile.
     */
    void showMapCenter(double longitudeValue, double latitudeValue);

    void showMapType(int index);

    void showZoom(int zoomUp);
}
