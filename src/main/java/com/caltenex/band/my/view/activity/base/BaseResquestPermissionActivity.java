/*
 * Adds permission-rationale dialogs to BaseActivity: subclasses call one of three show methods,
 * each of which builds a non-cancelable MaterialDialog with one allow button, held in a single
 * shared field. Two variants send the user to the app's system settings, and the retry variant
 * instead continues the pending PermissionsDispatcher request. At most one dialog is shown at a
 * time, and onStop dismisses it.
 */
package com.caltenex.band.my.view.activity.base;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.view.util.AppSettingsHelper;

import com.orhanobut.logger.Logger;

import permissions.dispatcher.PermissionRequest;

/**
 * 获取权限的Activity.
 */

public class BaseResquestPermissionActivity extends BaseActivity {

    protected boolean permissionRequested = false;
    protected boolean cancelOnDismiss = true;

    /**
     * Holds the latest dialog built. The reference is kept after dismissal, so isDialogShowing
     * checks isShowing as well as null.
     */
    private MaterialDialog permissionDialog;
    /**
     * 消失dialog
     */
    private void dismissDialog() {
        // Null until a show method first builds a dialog.
        if (permissionDialog != null) {
            Logger.d("cancelDialog");
            permissionDialog.dismiss();
        }
    }

    /**
     * 判断 对话框显示，如果显示返回true.
     */
    private boolean isDialogShowing() {
        return permissionDialog != null
                && permissionDialog.isShowing();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed on stop so the dialog does not stay up once the activity is stopped. A later
        // show call builds a new one.
        dismissDialog();
    }
    /**
     *  跳转到应用设置中去.
     */
    protected void openAppSettings() {
        AppSettingsHelper.openAppSettings(this);
    }

    /**
     *   提示所需要的授权.
     */
    protected void showRationaleRes(@StringRes int messageResId) {
        // A dialog already on screen wins: a second request is dropped, not queued and not
        // replacing it.
        if (isDialogShowing()) {
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content(messageResId);
        builder.positiveText(R.string.allow);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                openAppSettings();
            }
        });
        // Not cancelable, so back presses and outside taps leave it open. Only the allow button or
        // onStop closes it.
        builder.cancelable(false);

        permissionDialog = builder.build();
        permissionDialog.show();
    }

    /**
     * Same dialog as showRationaleRes, for a message that is already text.
     */
    protected void showRationaleText(CharSequence messageText) {
        if (isDialogShowing()) {
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content(messageText);
        builder.positiveText(R.string.allow);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                openAppSettings();
            }
        });
        builder.cancelable(false);

        permissionDialog = builder.build();
        permissionDialog.show();
    }

    protected void showRationaleWithRetry(@StringRes int messageResId, final PermissionRequest callback) {
        if (isDialogShowing()) {
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content(messageResId);
        builder.positiveText(R.string.allow);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                // proceed continues the PermissionRequest passed in by PermissionsDispatcher,
                // which asks for the permission again.
                callback.proceed();
            }
        });
        builder.cancelable(false);

        permissionDialog = builder.build();
        permissionDialog.show();
    }
}
