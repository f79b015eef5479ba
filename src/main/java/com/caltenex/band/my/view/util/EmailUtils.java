/*
 * Builds a chooser around a mailto intent for feedback. The resource template is filled with a
 * version string, the band's name and its firmware version. The version string is the
 * AppVersionUtils name, code and build info joined by dashes. The band fields fall back to the
 * localized unknown text when BandManager holds no model.
 */
package com.caltenex.band.my.view.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.band.BaseBandModel;

public class EmailUtils {

    private static String getVersionString() {
        return AppVersionUtils.getVersionName() + "-" + AppVersionUtils.getVersionCode() + "-"
                + AppVersionUtils.getBuildInfo();
    }

    public static Intent createFeedbackIntent(Context context, String toEmail) {
        String uriText = "mailto:" + toEmail;
        Uri mailto = Uri.parse(uriText);

        // ACTION_SENDTO with a mailto URI limits the handlers to apps that send email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, mailto);

        String emailBodyTemplate = context.getString(R.string.feedback_email_content);
        String unknown = context.getString(R.string.unknown);
        String versionString = getVersionString();

        BaseBandModel bandModel = BandManager.getInstance().getBandModel();
        String bandName = unknown;
        String firmwareVersion = unknown;
        // Only the firmware version is checked for emptiness; when a model exists, its band name
        // is used as returned.
        if (bandModel != null) {
            bandName = bandModel.getBandName();
            firmwareVersion = bandModel.getFirmwareVersion();
            if (TextUtils.isEmpty(firmwareVersion)) {
                firmwareVersion = unknown;
            }
        }
        // The template takes three format arguments in this order: version, band name, firmware.
        String emailBody = String.format(emailBodyTemplate, versionString, bandName, firmwareVersion);

        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
        return Intent.createChooser(intent, "");
    }

}
