package com.caltenex.band.my.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON through Gson. Bad or empty input gives null.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** A JSON array, such as "[1.0,2.5]" with Float[].class, as a list. */
    public static <T> List<T> parseArray(String json, Class<T[]> arrayType) {
        T[] array = fromJson(json, arrayType);
        return array == null ? null : new ArrayList<>(Arrays.asList(array));
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
