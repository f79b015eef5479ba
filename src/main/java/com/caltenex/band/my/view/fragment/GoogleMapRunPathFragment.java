/*
 * Draws a stored run's route on a Google map. The map view comes from the base class, and this
 * class forwards its lifecycle calls. Once the map arrives asynchronously, the base's loadRunPath
 * is started, which calls back showRunTitle and showRunRoute. The title is kept in a field so it
 * can label the start marker. A route is ignored while the map is not ready or when it has no
 * points.
 */
package com.caltenex.band.my.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltenex.band.my.model.RunLocationPoint;
import com.caltenex.band.my.view.fragment.base.BaseRunPathFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * A stored run's path on a Google map: the line, a marker at its start and end, the camera on
 * the whole of it.
 */
public class GoogleMapRunPathFragment extends BaseRunPathFragment {

    /**
     * Null until onMapReady; showRunRoute returns early while it is null.
     */
    private GoogleMap map;
    /**
     * Set by showRunTitle. It labels the start marker only if it arrives before showRunRoute.
     */
    private String runTitle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The MapView needs its owner to forward onCreate, as well as the resume, pause,
        // low-memory and release calls below.
        googleMapView.onCreate(savedInstanceState);
        googleMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                // Loading starts only once the map exists, so the route always has a map to be
                // drawn on.
                loadRunPath();
            }
        });
        return view;
    }

    @Override
    public void showRunTitle(String mapTitle) {
        runTitle = mapTitle;
    }

    @Override
    public void showRunRoute(List<RunLocationPoint> points) {
        if (map == null || points == null || points.isEmpty()) {
            return;
        }
        PolylineOptions line = new PolylineOptions().color(Color.RED).width(10f);
        // The bounds grow to take in every point, so the camera can frame the whole route.
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (RunLocationPoint point : points) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            line.add(latLng);
            bounds.include(latLng);
        }
        map.addPolyline(line);
        // The first and last positions are read back from the line's points. A one-point route
        // puts both markers on the same spot.
        List<LatLng> latLngs = line.getPoints();
        map.addMarker(new MarkerOptions().position(latLngs.get(0)).title(runTitle));
        map.addMarker(new MarkerOptions().position(latLngs.get(latLngs.size() - 1)));
        // Fits the camera to the whole route, with 50 pixels of padding around it.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    @Override
    public void onResume() {
        super.onResume();
        googleMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        googleMapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        googleMapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // The base's unbind clears googleMapView, so the map is released first.
        releaseMapView();
        super.onDestroyView();
    }
}
