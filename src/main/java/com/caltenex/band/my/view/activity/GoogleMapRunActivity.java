package com.caltenex.band.my.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.activity.base.BaseBandStatisticsActivity;
import com.caltenex.band.my.view.activity.base.BaseMapRunActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * A GPS run on a Google map: the path is drawn leg by leg as fixes come in.
 */
public class GoogleMapRunActivity extends BaseMapRunActivity {

    private static final float ZOOM = 17f;

    private GoogleMap map;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
            }
        });
    }

    @Override
    protected void onRunStopped() {
        startActivity(BaseBandStatisticsActivity.createIntent(this, BandRunStatisticsActivity.class));
    }

    @Override
    public void clearMap() {
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void showMapLoading() {
        setMapLoadingVisible(true);
    }

    /** A leg of the path, from one latitude and longitude to the next. */
    @Override
    public void showPathLeg(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        setMapLoadingVisible(false);
        if (map == null) {
            return;
        }
        LatLng to = new LatLng(toLatitude, toLongitude);
        map.addPolyline(new PolylineOptions().add(new LatLng(fromLatitude, fromLongitude), to).color(Color.RED).width(10f));
        map.animateCamera(CameraUpdateFactory.newLatLng(to));
    }

    @Override
    public void showMapCenter(double longitude, double latitude) {
        setMapLoadingVisible(false);
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), ZOOM));
        }
    }

    /** Called from the base's onCreate already, so the view is looked up each time. */
    private void setMapLoadingVisible(boolean visible) {
        findViewById(R.id.pb_map_loading).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        googleMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        googleMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        googleMapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        googleMapView.onSaveInstanceState(outState);
    }
}
