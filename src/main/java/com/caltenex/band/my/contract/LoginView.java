/*
 * Login callbacks: start and success events and an error message string.
 */
package com.caltenex.band.my.contract;

public interface LoginView {
    void showLoginError(String errorMessage);

    void onLoginSuccess();

    void onLoginStart();
}
