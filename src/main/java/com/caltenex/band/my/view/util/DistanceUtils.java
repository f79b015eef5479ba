/*
 * Returns the great-circle distance in meters between two latitude/longitude pairs. It hands the
 * work to the Maps utility SphericalUtil through a private helper that wraps each pair in a
 * LatLng.
 */
package com.caltenex.band.my.view.util;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * 距离工具类(单位为m)
 */
public class DistanceUtils {

    public static double computeDistance(double startLatitude, double startLongitude,
                                         double endLatitude, double endLongitude) {
        return computeSphericalDistance(
                startLatitude, startLongitude, endLatitude, endLongitude);
    }

    private static double computeSphericalDistance(double startLatitude, double startLongitude,
                                                   double endLatitude, double endLongitude) {
        // SphericalUtil measures on a spherical Earth model, so long spans are approximate; LatLng
        // clamps latitude to ±90 and wraps longitude.
        return SphericalUtil.computeDistanceBetween(
                new LatLng(startLatitude, startLongitude),
                new LatLng(endLatitude, endLongitude));
    }

}
