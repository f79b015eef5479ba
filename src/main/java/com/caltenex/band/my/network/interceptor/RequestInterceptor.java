package com.caltenex.band.my.network.interceptor;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client of both services: every request says the phone's language.
 */
public class RequestInterceptor implements Interceptor {

    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept-Language", Locale.getDefault().getLanguage())
                .build();
        return chain.proceed(request);
    }
}
