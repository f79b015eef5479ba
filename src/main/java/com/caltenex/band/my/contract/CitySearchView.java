/*
 * One callback that delivers city search results as a list of CitySearchEntity objects.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.net.CitySearchEntity;

import java.util.List;

public interface CitySearchView {

    void showCitySearchResults(List<CitySearchEntity> citySearchList);
}
