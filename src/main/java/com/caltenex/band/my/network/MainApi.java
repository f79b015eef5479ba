package com.caltenex.band.my.network;

import com.caltenex.band.my.model.net.SupportWatchFaceEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MainApi {

    /** A watch face of the store by its id: its file and preview addresses. */
    @GET("watch-face")
    Observable<SupportWatchFaceEntity> querySupportWatchFace(@Query("id") int watchFaceId);
}
