package com.caltenex.band.my.network;

import com.caltenex.band.my.model.net.BandConfigEntity;
import com.caltenex.band.my.model.net.BandLanguageEntity;
import com.caltenex.band.my.model.net.CitySearchEntity;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;
import com.caltenex.band.my.model.net.WeatherEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BandApi {

    /**
     * The version is sent as query parameter "v". Responses are decrypted before parsing, because
     * ApiClient builds this service with GsonConverterFactory.
     */
    @GET("v2/init-settings")
    Observable<BandConfigEntity> getInitSettings(@Query("v") int version);

    @GET("v2/langs")
    Observable<BandLanguageEntity> getLanguages();

    /**
     * A page (from 1) of the store's faces for the band's templates (ids joined with commas) that
     * its firmware version can show.
     */
    @GET("v2/watch-faces")
    Observable<SupportWatchFaceListEntity> getSupportWatchFaces(@Query("tpls") String tpls,
                                                                @Query("firmware") String firmwareVersion,
                                                                @Query("size") int pageSize,
                                                                @Query("page") int page);

    /** The cities whose name holds the keyword. */
    @GET("city-search")
    Observable<List<CitySearchEntity>> searchCity(@Query("keyword") String keyword);

    @GET("weather-report")
    Observable<WeatherEntity> getWeather(@Query("city") String city);
}
