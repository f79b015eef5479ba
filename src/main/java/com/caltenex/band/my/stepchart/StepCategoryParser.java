/*
 * Parses a day's stored category string as a JSON float array, returning null for a null or empty
 * string.
 */
package com.caltenex.band.my.stepchart;

import android.text.TextUtils;

import com.caltenex.band.my.util.JsonUtils;

import java.util.List;

public class StepCategoryParser {

    public static List<Float> parseCategories(String stepsCategory) {
        if (TextUtils.isEmpty(stepsCategory)) {
            return null;
        }
        return JsonUtils.parseArray(stepsCategory, Float[].class);
    }
}
