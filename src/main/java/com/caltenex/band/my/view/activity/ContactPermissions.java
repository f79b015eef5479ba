/*
 * Drives the READ_CONTACTS permission flow for SelectContactActivity. requestContacts does one of
 * three things: it reports the grant at once, hands the activity a rationale request to show, or
 * asks the system directly. The activity must forward its permission result callback to
 * onRequestPermissionsResult. That method maps the outcome to granted, denied or never-ask-again
 * on the activity. The request code is what ties a system result back to this flow.
 */
package com.caltenex.band.my.view.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ContactPermissions {

    /**
     * Used by both requestPermissions calls and by the result check, so these three places must
     * stay in step or results are silently dropped.
     */
    private static final int REQUEST_READ_CONTACTS = 7;
    private static final String[] READ_CONTACTS_PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};

    static void requestContacts(SelectContactActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, READ_CONTACTS_PERMISSIONS)) {
            activity.onContactsPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, READ_CONTACTS_PERMISSIONS)) {
            activity.showContactsPermissionRationale(new ContactPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, READ_CONTACTS_PERMISSIONS, REQUEST_READ_CONTACTS);
        }
    }

    /**
     * Results with any other request code are ignored, so the activity can forward every
     * permission result here.
     */
    static void onRequestPermissionsResult(SelectContactActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_READ_CONTACTS) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onContactsPermissionGranted();
            } else {
                // After a denial, a false from shouldShowRequestPermissionRationale is treated as
                // never-ask-again. A true means a plain denial that may be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, READ_CONTACTS_PERMISSIONS)) {
                    activity.onContactsPermissionNeverAskAgain();
                } else {
                    activity.onContactsPermissionDenied();
                }
            }
        }
    }

    /**
     * Passed to the activity together with the rationale, so its UI can either continue to the
     * system dialog through proceed() or give up through cancel(), which is reported the same way
     * as a denial.
     */
    private static final class ContactPermissionRequest implements PermissionRequest {
        private final WeakReference<SelectContactActivity> activityRef;

        private ContactPermissionRequest(SelectContactActivity activity) {
            // Held weakly so a pending rationale does not keep the activity alive. If it was
            // collected, proceed() does nothing.
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SelectContactActivity activity = this.activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, READ_CONTACTS_PERMISSIONS, REQUEST_READ_CONTACTS);
        }

        @Override
        public void cancel() {
            SelectContactActivity activity = this.activityRef.get();
            if (activity == null) return;
            activity.onContactsPermissionDenied();
        }
    }
}
