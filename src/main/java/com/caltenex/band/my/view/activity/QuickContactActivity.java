package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.db.Contact;
import com.caltenex.band.my.model.db.proxy.ContactDaoProxy;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.QuickContactAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The band's quick contacts: added from the phone's contacts, removed by a tap; the band gets the
 * list after each change.
 */
public class QuickContactActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private static final int REQUEST_SELECT = 1;

    private final ContactDaoProxy contactDao = new ContactDaoProxy();
    private final QuickContactAdapter adapter = new QuickContactAdapter();

    public static Intent createIntent(Context context) {
        return new Intent(context, QuickContactActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_contact);
        showToolbar(getString(R.string.quick_contact));
        RecyclerView list = findViewById(R.id.rcv_quick_contact);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        findViewById(R.id.btn_add_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(SelectContactActivity.createIntent(QuickContactActivity.this), REQUEST_SELECT);
            }
        });
        adapter.setNewData(contactDao.getAll());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT && resultCode == RESULT_OK) {
            showAndSend();
        }
    }

    /** A tap removes the contact. */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        contactDao.delete(adapter.getItem(position).getNumber());
        showAndSend();
    }

    private void showAndSend() {
        List<Contact> contacts = contactDao.getAll();
        adapter.setNewData(contacts);
        sendToBand(contacts);
    }

    /** The band keeps its quick contacts as "name,number" entries. */
    static void sendToBand(List<Contact> contacts) {
        List<String> entries = new ArrayList<>();
        for (Contact contact : contacts) {
            entries.add(contact.getName() + "," + contact.getNumber());
        }
        BandManager.getInstance().sendSetting("quick_contacts", entries);
    }
}
