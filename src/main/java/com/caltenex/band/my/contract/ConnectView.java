/*
 * Connection callbacks: loading show and hide, an int progress value, start, success, failure and
 * timeout events, and an error message string.
 */
package com.caltenex.band.my.contract;

public interface ConnectView {
    void showConnectLoading();

    void hideConnectLoading();

    void showConnectProgress(int connectProgress);

    void onConnectFailed();

    void onConnectSuccess();

    void onConnectTimeout();

    void onConnectStart();

    void showConnectError(String errorMessage);
}
