/*
 * Contact-list callbacks: an int count, loading and empty states, the Contact list, a boolean
 * switch state, and saved, sync-start and deleted events.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.db.Contact;

import java.util.List;

public interface ContactView {

    void showContactCount(int remindeCount);

    void showContactLoading();

    void showContactEmpty();

    void showContactList(List<Contact> contactList);

    void showContactSwitch(boolean isShowMoreContact);

    void onContactSaved();

    void onContactSyncStart();

    void onContactDeleted();
}
