/*
 * Lets the user choose which kinds of phone notifications are forwarded to the band. onCreate
 * loads the single stored MessagePush record, or builds a default one, and makes five switch rows
 * from its flags through row(). The adapter reports each toggle back to onItemChecked along with
 * that row's type code. onItemChecked sets the matching flag, saves the whole record and hands it
 * to NotificationFilter, so the filter and the stored record stay in step.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.MessagePushModel;
import com.caltenex.band.my.model.db.MessagePush;
import com.caltenex.band.my.model.db.proxy.BandMessageDaoProxy;
import com.caltenex.band.my.notification.NotificationFilter;
import com.caltenex.band.my.view.activity.base.BaseActivity;
import com.caltenex.band.my.view.adapter.BandMessagePushAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Which apps' notifications reach the band (by the band's message types); each switch is stored
 * and the notification filter follows it at once.
 */
public class BandMessageManagerActivity extends BaseActivity implements BandMessagePushAdapter.ItemCheckedListener {

    /**
     * Type codes for the five rows. Each row carries its code into the adapter, which passes it
     * back to onItemChecked, and the switch there needs them distinct.
     */
    static final int WHATSAPP = 4;
    static final int FACEBOOK = 34;
    static final int INSTAGRAM = 6;
    static final int TWITTER = 35;
    static final int OTHERS = 128;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_message_push)
    RecyclerView rcvMessagePush;

    private final BandMessageDaoProxy messageDao = new BandMessageDaoProxy();
    /**
     * The one record every switch edits; each change saves the whole record, not just one flag.
     */
    private MessagePush messagePush;

    public static Intent createIntent(Context context) {
        return new Intent(context, BandMessageManagerActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_message_manager);
        ButterKnife.bind(this);
        showToolbar(getString(R.string.message));
        // With no stored record, a default one is used. It is written only when a switch first
        // changes.
        messagePush = messageDao.get();
        if (messagePush == null) {
            messagePush = new MessagePush(null, false, false, false, false, false);
        }
        BandMessagePushAdapter adapter = new BandMessagePushAdapter();
        adapter.setOnItemCheckedChangeListener(this);
        rcvMessagePush.setLayoutManager(new LinearLayoutManager(this));
        rcvMessagePush.setAdapter(adapter);
        // The rows come in a fixed order, and each starts from its stored flag.
        List<MessagePushModel> rows = new ArrayList<>();
        rows.add(row(R.drawable.ic_message_whatsapp, R.string.whatsapp, WHATSAPP, messagePush.getWhatsappEnable()));
        rows.add(row(R.drawable.ic_message_facebook, R.string.facebook, FACEBOOK, messagePush.getFacebookeEnable()));
        rows.add(row(R.drawable.ic_message_instagram, R.string.instagram, INSTAGRAM, messagePush.getInstagramEnable()));
        rows.add(row(R.drawable.ic_message_twitter, R.string.twitter, TWITTER, messagePush.getTwitterEnable()));
        rows.add(row(R.drawable.ic_message_others, R.string.message_others, OTHERS, messagePush.getOthersEnable()));
        adapter.setNewData(rows);
    }

    private MessagePushModel row(int icon, int name, int type, Boolean enable) {
        MessagePushModel model = new MessagePushModel();
        model.setIcon(icon);
        model.setName(getString(name));
        model.setType(type);
        // Boolean.TRUE.equals turns a null flag into off instead of failing on unboxing.
        model.setEnable(Boolean.TRUE.equals(enable));
        return model;
    }

    @Override
    public void onItemChecked(int position, int type, boolean checked) {
        // Any code other than the four named ones, OTHERS included, falls to the default branch
        // and sets the others flag.
        switch (type) {
            case WHATSAPP:
                messagePush.setWhatsappEnable(checked);
                break;
            case FACEBOOK:
                messagePush.setFacebookeEnable(checked);
                break;
            case INSTAGRAM:
                messagePush.setInstagramEnable(checked);
                break;
            case TWITTER:
                messagePush.setTwitterEnable(checked);
                break;
            default:
                messagePush.setOthersEnable(checked);
                break;
        }
        // Save first, then give the record to the notification filter, so the next notification
        // follows the new choice without the screen being reopened.
        messageDao.save(messagePush);
        NotificationFilter.getInstance().setMessagePush(messagePush);
    }
}
