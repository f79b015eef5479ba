/*
 * Four boolean switch callbacks, one each for call, SMS, alarm and remind.
 */
package com.caltenex.band.my.contract;

public interface SwitchView {

    void showCallSwitch(boolean bCallLeft);

    void showSmsSwitch(boolean bSmsLeft);

    void showAlarmSwitch(boolean bAlarmLeft);

    void showRemindSwitch(boolean bRemindLeft);
}
