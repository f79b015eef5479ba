/*
 * Contact-sync callbacks for an int progress value, a count, a list of ContactModel items and a
 * final result.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.ContactModel;
import com.caltenex.band.my.model.db.Contact;

import java.util.ArrayList;
import java.util.List;

public interface ContactSyncView {

    void showContactSyncProgress(int showProgressValue);

    void showContactSyncCount(int maxPeopleSize);

    void showContactSyncList(List<ContactModel> contactList);

    /**
     * The result pairs the synced Contact list, typed as ArrayList rather than List, with a band
     * name string.
     */
    void showContactSyncResult(ArrayList<Contact> contactsList, String bandName);
}
