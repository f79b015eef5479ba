/*
 * Loads one stored GpsRun and shows it in two steps. queryRunPath reads the run and fills in its
 * title, distance, time and calories; loadRunPath later draws the path from its stored JSON. The
 * run found first is kept in gpsRun, so loadRunPath draws nothing until queryRunPath has found
 * one. queryRunPath calls the view without a null check, so attachView must come first.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.band.my.contract.RunRouteView;
import com.caltenex.band.my.model.RunLocationPoint;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.GpsRun;
import com.caltenex.band.my.model.db.proxy.GpsRunDaoProxy;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.util.JsonUtils;
import com.caltenex.band.my.view.util.SportFormatUtils;

import java.util.List;

/**
 * One stored GPS run: its distance, time and calories, and its path once the map is ready.
 */
public class RunPathPresenter {

    private RunRouteView view;
    private GpsRun gpsRun;

    public void attachView(RunRouteView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /** A runId of -1 selects the latest run. */
    public void queryRunPath(long runId) {
        GpsRunDaoProxy proxy = new GpsRunDaoProxy();
        gpsRun = runId == -1 ? proxy.getLastTimeGpsRun() : proxy.get(runId);
        // If no run is found, the view keeps what it showed and gpsRun stays null, so loadRunPath
        // draws nothing.
        if (gpsRun == null) {
            return;
        }
        int unitSystem = BandUnitSystemProvider.getBandUnitSystem();
        // The duration comes from the stored start and end dates in whole seconds; 125 500 ms
        // gives 125.
        int seconds = (int) ((gpsRun.getEndDate().getTime() - gpsRun.getStartDate().getTime()) / 1000);
        view.showRunTitle(DateUtils2.format(gpsRun.getStartDate(), "yyyy-MM-dd HH:mm"));
        view.showRunDistance(SportFormatUtils.formatDistance(gpsRun.getDistance(), unitSystem));
        view.showRunTime(SportFormatUtils.formatDuration(seconds));
        // Calories are rounded to the nearest whole number, so 52.5 gives 53.
        view.showRunCalorie(String.valueOf(Math.round(gpsRun.getCalorie())));
    }

    public void loadRunPath() {
        if (gpsRun == null || view == null) {
            return;
        }
        // The path is parsed again from JSON on every call.
        List<RunLocationPoint> points = JsonUtils.parseArray(gpsRun.getPath(), RunLocationPoint[].class);
        view.showRunRoute(points);
    }

    /** A stored run does not change, so there is nothing to hold or take up again. */
    public void onPause() {
    }

    public void onResume() {
    }
}
