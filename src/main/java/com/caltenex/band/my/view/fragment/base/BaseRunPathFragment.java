/*
 * Base for screens that show one recorded run: distance, calorie and time figures plus a Google
 * MapView. newInstance stores the route id in the arguments. onCreateView binds the views,
 * attaches the fragment as the RunPathPresenter's view and asks the presenter to query that id,
 * and the presenter reports back through showRunTime, showRunCalorie and showRunDistance. Lazy
 * init fills in the unit labels from the band's unit system, and subclasses use loadRunPath and
 * releaseMapView to drive the map.
 */
package com.caltenex.band.my.view.fragment.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.contract.RunRouteView;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.presenter.RunPathPresenter;
import com.caltenex.band.my.view.fragment.GoogleMapRunPathFragment;
import com.caltenex.band.my.view.util.CalorieUnitUtils;
import com.caltenex.band.my.view.util.SportFormatUtils;
import com.google.android.gms.maps.MapView;

/**
 * 跑步路线基类 Fragment.
 */
public abstract class BaseRunPathFragment extends BaseFragement implements RunRouteView {
    /**
     * Protected so map subclasses can drive it; unbind sets it to null, and releaseMapView checks
     * for that.
     */
    @BindView(R.id.google_map_view)
    protected MapView googleMapView;
    @BindView(R.id.tv_runing_distance)
    TextView tvRuningDistance;
    @BindView(R.id.tv_running_calorie)
    TextView tvRunningCalorie;
    @BindView(R.id.tv_runing_time)
    TextView tvRuningTime;
    @BindView(R.id.tv_running_calorie_unit)
    TextView tvRunningCalorieUnit;
    @BindView(R.id.tv_runing_distance_unit)
    TextView tvRuningDistanceUnit;

    Unbinder unbinder;

    /**
     * One presenter per fragment instance, attached in onCreateView and detached in onDestroyView.
     */
    protected RunPathPresenter presenter = new RunPathPresenter();

    /**
     * Always returns a GoogleMapRunPathFragment, with runRouteId stored under the key that
     * getRunPathId reads.
     */
    public static BaseRunPathFragment newInstance(long runRouteId, int mapType) {
        GoogleMapRunPathFragment fragment = new GoogleMapRunPathFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("run_path_id", runRouteId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private long getRunPathId() {
        Bundle bundle = getArguments();
        // Needs the arguments set by newInstance: with no Bundle, getArguments returns null and
        // this line throws, and a missing key reads as 0.
        return bundle.getLong("run_path_id");
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A single read of the unit system feeds both unit labels.
        int currentUnitSystem = BandUnitSystemProvider.getBandUnitSystem();
        setCalorieUnit(currentUnitSystem);
        setDistanceUnit(currentUnitSystem);
    }

    private void setDistanceUnit(int currentUnitSystem) {
        int distanceUnitRes = SportFormatUtils.getDistanceUnitRes(currentUnitSystem);
        // setText with an int treats the value as a string resource id, not as a number to
        // display.
        tvRuningDistanceUnit.setText(distanceUnitRes);
    }

    private void setCalorieUnit(int currentUnitSystem) {
        int calorieUnitRes = CalorieUnitUtils.getCalorieUnitRes(currentUnitSystem);
        tvRunningCalorieUnit.setText(calorieUnitRes);
    }

    @Override
    public void showRunTime(String runTime) {
        tvRuningTime.setText(runTime);
    }

    @Override
    public void showRunCalorie(String runCalorie) {
        tvRunningCalorie.setText(runCalorie);
    }

    @Override
    public void showRunDistance(String runDistance) {
        tvRuningDistance.setText(runDistance);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_run_path, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        long runPathId = getRunPathId();
        // Queries the route named in the arguments; its figures come back through the show*
        // methods.
        presenter.queryRunPath(runPathId);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    protected void releaseMapView() {
        // Null once the view has been unbound, so calling this after onDestroyView does nothing.
        if (googleMapView != null) {
            googleMapView.onDestroy();
        }
    }

    protected void loadRunPath() {
        presenter.loadRunPath();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

}
