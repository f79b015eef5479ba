/*
 * Maps sport mode codes to the app's coarse training types, and moves between a type number and
 * its code using a fixed offset of 48.
 */
package com.caltenex.band.my.view.util;

/**
 * 训练类型转换器
 *
 */
public class TrainingTypeConvertor {

    /**
     * 将 SDK 返回的运动模式转换为 APP 所使用的运动类型
     *
     * @param trainingCode SDK 支持的运动模式
     */
    public static TrainingType getTrainingType(int trainingCode) {
        // Seven codes map to RUNNING and six to BALL. Any other value, including negative ones,
        // falls to OTHER.
        switch (trainingCode) {
            case 48:
            case 49:
            case 56:
            case 68:
            case 73:
            case 74:
            case 75:
                return TrainingType.RUNNING;
            case 52:
            case 53:
            case 54:
            case 57:
            case 58:
            case 63:
                return TrainingType.BALL;
            default:
                return TrainingType.OTHER;

        }
    }

    public static int toTrainingCode(int type) {
        // The type and the code differ by 48, so type 0 is code 48 and
        // fromTrainingCode(toTrainingCode(t)) returns t. There are no range checks.
        return type + 48;
    }

    public static int fromTrainingCode(int code) {
        return code - 48;
    }

    /**
     * 运动类型
     */
    public enum TrainingType {
        //跑步
        RUNNING,
        //球类
        BALL,
        //其它
        OTHER,
    }
}
