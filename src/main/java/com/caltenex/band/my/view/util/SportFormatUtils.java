/*
 * Formats sport figures for display. Calories come from a coefficient and the stored user weight,
 * distances in millimetres become a two-decimal km or mile string, and durations become hh:mm:ss.
 * Unit value 1 selects miles, and any other value selects km.
 */
package com.caltenex.band.my.view.util;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.App;
import com.caltenex.band.my.model.user.provider.UserWeightProvider;

import java.text.DecimalFormat;

public class SportFormatUtils {

    /**
     * 计算卡路里
     *
     * @param coeff 卡路里系数
     * @return 计算后的卡路里
     */
    public static int calculateCalories(double coeff) {

        double weight = UserWeightProvider.getUserWeightKg();
        // Example: coeff 50000 and weight 60 kg give 50000 × 60 × 1.036 / 1000 = 3108. The int
        // cast truncates toward zero, so fractions are dropped.
        return (int) (coeff * weight * 1.036 / 1000);
    }

    /**
     * 格式化距离（单位由 unit 决定）
     *
     * @param distance 距离（毫米）
     * @param unit     km or miles
     */
    public static String formatDistance(int distance, int unit) {
        // Zero or negative distance shows the blank placeholder rather than 0.00.
        if (distance <= 0) {
            return App.getContext().getString(R.string.data_blank);
        }

        //1 为英里，否则为公里
        return DecimalFormatUtils.formatWithPattern(unit == 1
                ? UnitConverter.formatMileDistance(distance)
                : UnitConverter.mmToM(distance), "0.00");
    }

    /**
     * 格式化时长：00:00:00（时:分:秒）
     *
     * @param second 时长（秒）
     */
    public static String formatDuration(int second) {
        //1分钟 = 60秒
        int minute = second / 60;
        //1小时 = 60分钟
        int hour = minute / 60;
        // Example: 3725 s gives minute 62 and hour 1, then minute 2 and second 5, so the result is
        // 01:02:05. Hours are not capped; the "00" pattern only pads, so 100 hours prints as 100.
        minute %= 60;
        second %= 60;

        DecimalFormat df = new DecimalFormat("00");
        return df.format(hour) + ":" + df.format(minute) + ":" + df.format(second);
    }

    public static int getDistanceUnitRes(int unit) {
        if (unit == 1) {
            return R.string.distance_unit_miles;
        }
        return R.string.distance_unit_km;
    }
}
