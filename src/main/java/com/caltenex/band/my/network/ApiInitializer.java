package com.caltenex.band.my.network;

import android.text.TextUtils;

import com.caltenex.band.my.model.storage.SharedPreferencesHelper;

/**
 * Where the backend is. The hosts the app names are the defaults; the setting "api_server"
 * (for example "http://127.0.0.1:8080/") points both services at one server instead, under
 * "main/" and "band/".
 */
public class ApiInitializer {

    public static final String KEY_API_SERVER = "api_server";
    private static final String MAIN_BASE_URL = "https://api.vendor.example/";
    private static final String BAND_BASE_URL = "https://api2.vendor.example/";

    private static String server;

    /** Reads the setting once, when the client is made. */
    static void init() {
        server = SharedPreferencesHelper.getInstance().getString(KEY_API_SERVER, null);
    }

    static String getMainBaseUrl() {
        return TextUtils.isEmpty(server) ? MAIN_BASE_URL : server + "main/";
    }

    static String getBandBaseUrl() {
        return TextUtils.isEmpty(server) ? BAND_BASE_URL : server + "band/";
    }
}
