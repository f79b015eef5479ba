/*
 * A single refresh callback with no arguments.
 */
package com.caltenex.band.my.contract;

public interface RefreshView {

    void onRefresh();
}
