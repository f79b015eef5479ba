/*
 * Reads the device address book through the ContentResolver. getContacts walks every contact row
 * and builds a ContactInfo with its display name, its de-duplicated phone numbers and a photo URI
 * found through getContactPhotoUri. getContactNameByNumber does the reverse lookup through the
 * PhoneLookup filter URI. If that query throws, it tries the legacy Contacts.Phones filter URL.
 * Each cursor is closed after it is read.
 */
package com.caltenex.band.my.view.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.caltenex.band.my.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class ContactUtils {

    public static ArrayList<ContactInfo> getContacts(Context context) {
        ArrayList<ContactInfo> contactList = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        // All columns of every contact are queried; this method does no READ_CONTACTS check of its
        // own, unlike getContactNameByNumber.
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            ContactInfo contactInfo = new ContactInfo();
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            contactInfo.setName(name);
            // The contact id goes straight into the selection, matching phone rows whose
            // CONTACT_ID equals this contact's _ID.
            String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId;
            Cursor pCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    selection, null, null);

            List<String> numbers = new ArrayList<>();
            while (pCursor.moveToNext()) {
                String phoneNumber = pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Dashes and spaces are stripped before the duplicate check, so "12-34 5" and
                // "12345" end up as one entry.
                phoneNumber = phoneNumber.replace("-", "");
                phoneNumber = phoneNumber.replace(" ", "");
                if (!numbers.contains(phoneNumber)) {
                    numbers.add(phoneNumber);
                }
            }
            contactInfo.setNumber(numbers);
            // The photo is found by display name rather than by id, so contacts that share a name
            // get the photo of the first matching row.
            contactInfo.setAvatarUrl(getContactPhotoUri(context, name));

            contactList.add(contactInfo);
            // Each phone cursor is closed before the next contact is read, so only one is open at
            // a time.
            pCursor.close();
        }
        cursor.close();
        return contactList;
    }

    /**
     * Returns null when no contact has exactly this display name or when the first match has an
     * empty photo URI; only the first row is read.
     */
    @Nullable
    public static Uri getContactPhotoUri(Context context, String name) {
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.PHOTO_URI},
                ContactsContract.Contacts.DISPLAY_NAME + " = ?",
                new String[]{name}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                String uri = cursor.getString(0);
                return TextUtils.isEmpty(uri) ? null : Uri.parse(uri);
            }

            return null;
        } finally {
            // The finally block closes the cursor on both return paths.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the raw number when READ_CONTACTS is not granted, null for an empty number or when
     * nothing matches, and otherwise the display name of the first match.
     */
    public static String getContactNameByNumber(Context context, String phoneNumber) {
        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.READ_CONTACTS)) {
            return phoneNumber;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        String selectName = null;
        String[] projection = {ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Uri.encode keeps characters such as + or # in the number from breaking the appended
            // path segment.
            cursor = resolver.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phoneNumber)), projection, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // If the legacy lookup also throws, cursor stays null and the method returns null.
                cursor = resolver.query(Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri.encode(phoneNumber)),
                        projection, null, null, null);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column 1 is DISPLAY_NAME, following the projection order.
                selectName = cursor.getString(1);
            }
            cursor.close();
        }
        return selectName;
    }
}
