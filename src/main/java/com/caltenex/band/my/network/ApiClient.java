/*
 * Gives the app one shared client for two HTTP services, each built lazily as its own Retrofit
 * instance with its own base URL and JSON converter but the same RxJava2 call adapter and OkHttp
 * client. getInstance returns the holder-created singleton, whose constructor runs
 * ApiInitializer.init before either getter can read a base URL.
 */
package com.caltenex.band.my.network;

import com.caltenex.band.my.network.gson.GsonConverterFactory;
import com.caltenex.band.my.network.interceptor.RequestInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Api 客户端
 */
public class ApiClient {

    private MainApi mainApi;
    private BandApi bandApi;

    /**
     * The holder class is loaded only on the first getInstance call, so the JVM creates the
     * instance lazily and once.
     */
    private static class InstanceHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    private <T> T createService(String baseUrl, Converter.Factory converterFactory, Class<T> service) {
        Retrofit retrofit = buildRetrofit(baseUrl, converterFactory);
        return retrofit.create(service);
    }

    public static ApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ApiClient() {
        ApiInitializer.init();
    }

    private Retrofit buildRetrofit(String baseUrl, Converter.Factory converterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(converterFactory);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(RequestInterceptor.createClient());
        return builder.build();
    }

    public MainApi getMainApi() {
        if (mainApi == null) {
            mainApi = createService(ApiInitializer.getMainBaseUrl(), retrofit2.converter.gson.GsonConverterFactory.create(), MainApi.class);
        }
        return mainApi;
    }

    public BandApi getBandApi() {
        if (bandApi == null) {
            // Uses the local converter factory, whose response converter decrypts bodies before
            // parsing, unlike the stock Gson converter used for MainApi.
            bandApi = createService(ApiInitializer.getBandBaseUrl(), GsonConverterFactory.createDefault(), BandApi.class);
        }
        return bandApi;
    }
}
