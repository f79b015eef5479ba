/*
 * Loads the phone's contacts once the contacts permission is granted, turns each contact into one
 * selectable row per phone number in an indexed list, and saves the checked rows as stored
 * contacts when Done is tapped. onCreate sets up the adapter and the tap listener before it asks
 * for the permission, so the rows that arrive later can already be tapped. The contacts list is
 * the shared state: onContactsPermissionGranted fills it, taps flip the checked flags of its rows,
 * and onDoneClicked reads it. A denial closes the screen, and a permanent denial shows an
 * explanation instead.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.ContactInfo;
import com.caltenex.band.my.model.ContactModel;
import com.caltenex.band.my.model.db.Contact;
import com.caltenex.band.my.model.db.proxy.ContactDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseResquestPermissionActivity;
import com.caltenex.band.my.view.adapter.SelectContactAdapter;
import com.caltenex.band.my.view.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import permissions.dispatcher.PermissionRequest;

/**
 * Picks quick contacts from the phone's contacts, after the contacts permission: one row per
 * number, grouped by letter; a tap marks a number, Done stores the marked ones.
 */
public class SelectContactActivity extends BaseResquestPermissionActivity {

    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.contart_indexableLayout)
    IndexableLayout contactIndexableLayout;

    /**
     * The rows built from the contacts. onDoneClicked scans this list for the checked entries.
     */
    private final List<ContactModel> contacts = new ArrayList<>();
    private SelectContactAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectContactActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contact);
        ButterKnife.bind(this);
        adapter = new SelectContactAdapter(this);
        contactIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        contactIndexableLayout.setAdapter(adapter);
        // A tap flips the checked flag on that row's model and redraws the whole list to show the
        // change. Nothing is saved until Done is tapped.
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<ContactModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, ContactModel entity) {
                entity.setChecked(!entity.isChecked());
                adapter.notifyDataSetChanged();
            }
        });
        // The permission is asked for last, after the adapter is set, so the rows built on a grant
        // have a list to go into.
        ContactPermissions.requestContacts(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result on to ContactPermissions, so the outcome of the permission request
        // reaches this screen.
        ContactPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Rebuilds the rows from scratch, and the list is cleared first so that a second grant does
     * not duplicate them. A contact with three numbers gives three rows with indexes 0, 1 and 2,
     * each with a count of 2 (its other numbers). A contact with no numbers gives no rows.
     */
    void onContactsPermissionGranted() {
        contacts.clear();
        for (ContactInfo info : ContactUtils.getContacts(this)) {
            List<String> numbers = info.getNumber();
            for (int i = 0; i < numbers.size(); i++) {
                ContactModel model = new ContactModel(info.getName(), numbers.get(i), info.getAvatarUrl(), i);
                model.setCount(numbers.size() - 1);
                contacts.add(model);
            }
        }
        adapter.setDatas(contacts);
    }

    void showContactsPermissionRationale(PermissionRequest request) {
        showRationaleWithRetry(R.string.permission_contacts_rationale, request);
    }

    void onContactsPermissionNeverAskAgain() {
        showRationaleRes(R.string.permission_contacts_denied);
    }

    /**
     * Without the permission there is nothing to pick, so the screen closes without setting a
     * result.
     */
    void onContactsPermissionDenied() {
        finish();
    }

    @OnClick(R.id.tv_done)
    public void onDoneClicked() {
        // Inserts one stored contact for each checked row, then reports RESULT_OK even when no row
        // was checked.
        ContactDaoProxy contactDao = new ContactDaoProxy();
        for (ContactModel model : contacts) {
            if (model.isChecked()) {
                Uri avatar = model.getAvatar();
                // Only an avatar with the file scheme keeps its path. Any other scheme, such as a
                // content URI, or a missing avatar stores null.
                String path = avatar != null && "file".equals(avatar.getScheme()) ? avatar.getPath() : null;
                contactDao.insert(new Contact(null, model.getNumber(), model.getName(), path));
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClicked() {
        finish();
    }
}
