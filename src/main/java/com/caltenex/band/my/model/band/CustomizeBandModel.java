/*
 * Adds a band's built-in watch faces: a list of preview addresses in the app's assets and, at the
 * same positions, a per-face flag for whether it shows text (1) or not (0). Both lists are static,
 * so every instance shares them.
 */
package com.caltenex.band.my.model.band;

import java.util.Arrays;
import java.util.List;

/**
 * A band whose watch faces can be chosen and customised: its built-in faces' previews (shipped in
 * the app's assets) and, per face, whether it shows text (1) or not (0).
 */
public class CustomizeBandModel extends BaseBandModel {

    /**
     * Arrays.asList gives a fixed-size list backed by its array: add or remove throw, and set
     * would change it for every band.
     */
    private static final List<String> WATCH_FACE_URLS = Arrays.asList(
            "file:///android_asset/watch_face_1.png",
            "file:///android_asset/watch_face_2.png",
            "file:///android_asset/watch_face_3.png");
    /**
     * Matches WATCH_FACE_URLS by position, so watch_face_2.png gets 1 and the other two get 0.
     */
    private static final List<Integer> WATCH_FACE_CONFIGS = Arrays.asList(0, 1, 0);

    public CustomizeBandModel(String address, String bandName, int rssi) {
        super(address, bandName, rssi);
    }

    public List<String> getBandWatchFaceUrls() {
        return WATCH_FACE_URLS;
    }

    public List<Integer> getWatchFaceConfigList() {
        return WATCH_FACE_CONFIGS;
    }
}
