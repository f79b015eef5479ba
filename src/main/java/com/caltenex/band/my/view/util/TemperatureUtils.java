/*
 * Converts temperatures between Celsius and Fahrenheit and builds localized temperature range
 * texts. toFahrenheit works in tenths of a degree and truncates, and the fever and normal texts
 * pass fixed Celsius thresholds through it when Fahrenheit is chosen. The results are formatted to
 * one decimal and given the matching unit suffix.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;

import com.caltenex.band.itech.fusion.R;

import java.util.ArrayList;
import java.util.List;

public class TemperatureUtils {

    public static float toFahrenheit(float celsius) {
        // The conversion is done in tenths: 36.5 °C gives 365 × 9 / 5 + 320 = 977 tenths. The int
        // cast truncates rather than rounds.
        int temperature = (int) (celsius * 10 * 9 / 5 + 320);
        // Splits the tenths into whole degrees and one decimal: 977 becomes 97 + 0.7, which is
        // about 97.7.
        return temperature / 10 + (temperature % 10) / 10f;
    }

    public static List<Float> convertTemperatures(List<Float> celsiusTemperatures, boolean isFahrenheit) {
        if (isFahrenheit) {
            List<Float> fahrenheitTemperatures = new ArrayList<>();
            for (int i = 0; i < celsiusTemperatures.size(); i++) {
                float fahrenheitTemperature = celsiusTemperatures.get(i);
                // Only positive readings are converted. Zero or negative entries are copied
                // unchanged, so they keep their Celsius value.
                if (0 < fahrenheitTemperature) {
                    fahrenheitTemperature = toFahrenheit(fahrenheitTemperature);
                }
                // Inserting at index i appends, because the new list holds exactly i elements at
                // this point.
                fahrenheitTemperatures.add(i, fahrenheitTemperature);
            }
            return fahrenheitTemperatures;
        }
        // In Celsius mode the caller's own list is returned. Fahrenheit mode always builds a new
        // list.
        return celsiusTemperatures;
    }

    public static String getFeverGradeText(Context context, boolean isFahrenheit) {
        String fever0to1 = formatTemperature(context, 37.3f, isFahrenheit);
        String fever1to2 = formatTemperature(context, 37.9f, isFahrenheit);
        String fever2to3 = formatTemperature(context, 38.0f, isFahrenheit);
        String fever3to4 = formatTemperature(context, 38.9f, isFahrenheit);
        String fever4to5 = formatTemperature(context, 39.0f, isFahrenheit);
        String fever5to6 = formatTemperature(context, 40.9f, isFahrenheit);
        String fever6above = formatTemperature(context, 41.0f, isFahrenheit);
        // The seven thresholds fill the fever_grade format arguments in the order shown, from the
        // lowest band up.
        return context.getString(R.string.fever_grade,
                fever0to1, fever1to2, fever2to3, fever3to4, fever4to5, fever5to6, fever6above);
    }

    public static float getFeverThreshold(boolean isFahrenheit) {
        // 41.0 °C is 410 × 9 / 5 + 320 = 1058 tenths, so the Fahrenheit threshold is 105.8.
        return isFahrenheit ? toFahrenheit(41.0f) : 41.0f;
    }

    public static String getNormalTemperatureText(Context context, boolean isFahrenheit) {
        String normal36Text = formatTemperature(context, 36.3f, isFahrenheit);
        String normal37Text = formatTemperature(context, 37.2f, isFahrenheit);
        return context.getString(R.string.normal_temperature, normal36Text, normal37Text);
    }

    private static String formatTemperature(Context context, float celsius, boolean isFahrenheit) {
        String temperatureUnit = context.getString(R.string.celsius_unit);
        if (isFahrenheit) {
            celsius = toFahrenheit(celsius);
            temperatureUnit = context.getString(R.string.fahrenheit_unit);
        }

        String celsiusText = DecimalFormatUtils.formatOneDecimal(celsius);
        return celsiusText + temperatureUnit;
    }

    public static float toCelsius(float fahrenheit) {
        // Unlike toFahrenheit, this divides directly and does not truncate to tenths: 98.6 gives
        // about 37.0, allowing for float rounding.
        return (fahrenheit - 32) / 1.8f;
    }
}
