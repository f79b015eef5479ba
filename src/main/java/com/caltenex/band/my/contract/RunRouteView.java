/*
 * Run-route callbacks: the list of RunLocationPoint points for the route, and title, distance,
 * time and calorie, each passed as a string.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.RunLocationPoint;

import java.util.List;

public interface RunRouteView {
    void showRunRoute(List<RunLocationPoint> runLocationPoints);

    void showRunTitle(String mapTitle);

    void showRunDistance(String hikingDistance);

    void showRunTime(String hikingTime);

    void showRunCalorie(String runCalorie);
}
