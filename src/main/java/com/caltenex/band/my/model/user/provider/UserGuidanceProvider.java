package com.caltenex.band.my.model.user.provider;

/**
 * Where the user guide is: a page shipped in the app's assets.
 */
public class UserGuidanceProvider {

    public static String getUserGuidanceUrl() {
        return "file:///android_asset/user_guidance.html";
    }
}
