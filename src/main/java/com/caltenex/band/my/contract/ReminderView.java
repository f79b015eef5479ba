package com.caltenex.band.my.contract;

/**
 * Loading, shown, closed and empty states are all callbacks without arguments.
 */
public interface ReminderView {

    void showReminderLoading();

    void hideReminderLoading();

    void onReminderShown();

    void onReminderClosed();

    void showReminderEmpty();

}
