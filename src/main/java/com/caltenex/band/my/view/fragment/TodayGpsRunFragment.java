/*
 * Shows the latest GPS run's path and adds a button to start a new run. It reuses the map path
 * fragment and listens to GPS state through a GpsPresenter, whose receiver is registered when the
 * view is created and unregistered when it is destroyed. A tap checks the fine-location permission
 * first and asks for it if missing; once granted, GPS handling goes to the presenter. The
 * presenter calls onRefresh when the run may begin, and that opens the countdown screen.
 */
package com.caltenex.band.my.view.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.RefreshView;
import com.caltenex.band.my.presenter.GpsPresenter;
import com.caltenex.band.my.view.activity.RunningTimerActivity;

/**
 * The latest GPS run with its path, and the button that starts a new one once GPS is on.
 */
public class TodayGpsRunFragment extends GoogleMapRunPathFragment implements RefreshView {

    /**
     * Request code that ties onRequestPermissionsResult to the request made in onStartRunClicked.
     */
    private static final int REQUEST_LOCATION = 1;

    private GpsPresenter gpsPresenter = new GpsPresenter();

    public static TodayGpsRunFragment newInstance() {
        TodayGpsRunFragment fragment = new TodayGpsRunFragment();
        Bundle bundle = new Bundle();
        // Uses run_path_id -1 rather than a stored run's id.
        bundle.putLong("run_path_id", -1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base creates the map and starts loading. The start button, from the same layout, is
        // made visible only here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        gpsPresenter.attachView(this);
        gpsPresenter.registerGpsReceiver(getContext());
        // Reads the current GPS state at once rather than waiting for the first broadcast.
        gpsPresenter.updateGpsState(getContext());
        View startButton = view.findViewById(R.id.btn_start_run);
        startButton.setVisibility(View.VISIBLE);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartRunClicked();
            }
        });
        return view;
    }

    private void onStartRunClicked() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Returns without starting the run. The answer arrives in onRequestPermissionsResult,
            // which goes on only if the permission was granted.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        gpsPresenter.handleGpsState(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denied request, or a cancelled one with empty results, does nothing.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gpsPresenter.handleGpsState(getActivity());
        }
    }

    /** GPS is on (or the user runs on a weak signal): the countdown, then the run. */
    @Override
    public void onRefresh() {
        startActivity(RunningTimerActivity.createIntent(getContext()));
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered and the presenter detached before super, while the context
        // is still at hand.
        gpsPresenter.unregisterGpsReceiver(getContext());
        gpsPresenter.detachView();
        super.onDestroyView();
    }
}
