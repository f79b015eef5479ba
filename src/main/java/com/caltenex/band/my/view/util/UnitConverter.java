/*
 * Converts body measures and distances between units, returning whole numbers for length and
 * weight. Centimeters to inches truncates, while the other three length and weight methods round
 * up with Math.ceil.
 */
package com.caltenex.band.my.view.util;

public class UnitConverter {

    /**
     * 厘米转英寸
     */
    public static int cmToInch(int cm) {
        return (int) ((cm / 2.54));
    }

    /**
     * 英寸转厘米
     */
    public static int inchToCm(int inch) {
        // Dividing by inches per centimeter is the same as multiplying by 2.54, so 10 inches gives
        // ceil(25.4) = 26.
        return (int) Math.ceil((inch / 0.3937008));
    }

    /**
     * 公斤转磅
     */
    public static int kgToLb(int kg) {
        // 70 kg gives ceil(154.32) = 155 lb.
        return (int) Math.ceil(kg / 0.4535924);
    }

    /**
     * 磅转公斤
     */
    public static int lbToKg(int lb) {
        return (int) Math.ceil(lb / 2.2046226);
    }

    /**
     * Divides by 1000 in floating point, so 1500 gives 1.5.
     */
    public static double mmToM(int altitude) {
        return altitude / 1000d;
    }

    public static double formatMileDistance(int distance) {
        // The scaled value is truncated to an int before formatting.
        int yard = (int) scaleDistanceByFactor(distance);
        double mile;
        // For example, 1000 scales to 1090 yards; 1090 / 176 = 6 and 34 / 18 = 1, giving 0.61.
        // Integer division truncates both parts.
        if (yard < 1760) {
            // 不足一英里: 每176码记0.1, 余下每18码记0.01
            double tenths = yard / 176;
            double hundredths = yard % 176 / 18;
            mile = tenths / 10.0 + 0.0 + hundredths / 100.0;
        } else {
            // For example, 2000 scales to 2180 yards; 2180 / 1760 * 10 = 12.38, truncated to 12,
            // which gives 1 whole mile and 2 tenths, or 1.2.
            int mileTenths = (int) (yard / 1760.0 * 10.0);
            double wholeMiles = mileTenths / 10;
            double tenths = mileTenths % 10;
            mile = wholeMiles + 0.0 + tenths / 10.0;
        }
        return mile;
    }

    public static double scaleDistanceByFactor(int distance) {
        // Multiplies by 1.09, so 1000 gives 1090.0.
        return distance * 109 / 100.0;
    }

}
