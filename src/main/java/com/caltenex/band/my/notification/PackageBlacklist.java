package com.caltenex.band.my.notification;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Packages whose notifications are system chatter (downloads, the status bar, settings, Play
 * services), never forwarded to the band when the package filter is on.
 */
public class PackageBlacklist {

    private static final Set<String> PACKAGES = new HashSet<>(Arrays.asList(
            "android",
            "com.android.systemui",
            "com.android.settings",
            "com.android.providers.downloads",
            "com.android.vending",
            "com.google.android.gms"));

    public static boolean contains(String packageName) {
        return PACKAGES.contains(packageName);
    }
}
