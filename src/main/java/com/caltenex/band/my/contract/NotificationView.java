/*
 * Notification and reminder callbacks for one screen, grouped by feature. The groups are sedentary
 * and do-not-disturb, general reminders, notification lists, heart-rate warnings, drink water and
 * hand washing. Each group has its own show calls and its own saved, cleared or reset events.
 * Records such as HeartRateWarning, DrinkWater and HandWashing are passed whole, and most other
 * values arrive as ints, strings or int lists.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.db.DrinkWater;
import com.caltenex.band.my.model.db.HandWashing;
import com.caltenex.band.my.model.db.HeartRateWarning;

import java.util.Date;
import java.util.List;

public interface NotificationView {
    /**
     * Sedentary group: an enabled flag, a step and period pair, and a date.
     */
    void showSedentaryEnabled(boolean enable);

    void showSedentaryRange(int step, int period);

    void showSedentaryDate(Date value);

    /**
     * Do-not-disturb has two separate boolean callbacks, one for enabled and one for status.
     */
    void showDndEnabled(boolean isDnd);

    void showDndStatus(boolean isDnd);

    void onSedentarySaved();

    /**
     * Remind, long-sit and hand-wash each have their own enabled flag, and hand washing also has
     * an int count.
     */
    void showRemindEnabled(boolean isOpen);

    void showLongSitEnabled(boolean isOpen);

    void showHandWashEnabled(boolean isOpen);

    void showHandWashCount(int showProgress);

    /**
     * Reminder group: time, title and message strings, an int start and end range, and a saved
     * event.
     */
    void showReminderTime(String time);

    void showReminderTitle(String title);

    void showReminderMessage(String message);

    void showReminderRange(int start, int end);

    void onReminderSaved();

    /**
     * The items, icons, labels and summary calls each pair a list or array with an int. For
     * showNotificationItems that int is named titles, and for the other three it is a position.
     */
    void showNotificationItems(List<Integer> titleArrayres, int titles);

    void showNotificationPair(int icon, int text);

    void showNotificationRange(int count, int icon);

    void showNotificationIcons(List<Integer> materialIconsSmall, int position);

    void showNotificationLabels(String[] warmingTexts, int position);

    void showNotificationSummary(List<Integer> sedentaryRecordInfoList, int position);

    /**
     * Sender, title and text arrive as strings, and the status as an int position.
     */
    void showNotificationSender(String mac);

    void showNotificationTitle(String title);

    void showNotificationText(String source);

    void showNotificationStatus(int position);

    void onNotificationSaved();

    /**
     * Heart-rate warning group: the HeartRateWarning record, an empty state, a y and maximum
     * range, message and title strings, and a cleared event.
     */
    void showHeartRateWarning(HeartRateWarning warning);

    void showWarningEmpty();

    void showWarningRange(int y, int maximum);

    void showWarningMessage(String message);

    void showWarningTitle(String title);

    void onWarningCleared();

    /**
     * Drink-water group: the DrinkWater record, a date, a step and total range, loading show and
     * hide, an enabled flag, and reset and recorded events.
     */
    void showDrinkWater(DrinkWater water);

    void showDrinkDate(Date date);

    void showDrinkRange(int step, int total);

    void showDrinkLoading();

    void hideDrinkLoading();

    void setDrinkEnabled(boolean enabled);

    void onDrinkReset();

    void onDrinkRecorded();

    void showHandWashing(HandWashing washing);

    void showTitleText(String showTitle);

    /**
     * These two calls share the list-plus-position shape of showNotificationSummary.
     */
    void showSedentaryRecords(List<Integer> sedentaryRecordInfoList, int position);

    void showReminderItems(List<Integer> items, int position);
}
