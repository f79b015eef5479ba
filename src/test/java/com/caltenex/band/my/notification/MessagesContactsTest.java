/*
 * Drives the app's notification and phone-call paths against a connected virtual band and checks
 * the text the band receives. setUp resets TestState, binds and connects the band, installs the
 * Contacts provider under the contacts authority and grants READ_CONTACTS, so every test starts
 * with a reachable band and a readable address book. Notifications are fed straight into the
 * listener service and calls straight into IncomingReceiver, without the system delivering them.
 * The quick-contact test walks the add screen, the picker and the result hand-off, then checks
 * that the database and the band's stored setting agree.
 */
package com.caltenex.band.my.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.TestState;
import com.caltenex.band.my.ble.manager.BandConnection;
import com.caltenex.band.my.broadcast.IncomingReceiver;
import com.caltenex.band.my.model.band.provider.BandInfoManager;
import com.caltenex.band.my.model.db.proxy.ContactDaoProxy;
import com.caltenex.band.my.view.activity.BandMessageManagerActivity;
import com.caltenex.band.my.view.activity.QuickContactActivity;
import com.caltenex.band.my.view.activity.SelectContactActivity;
import com.caltenex.ble.VirtualBand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Message push switches, notification and call forwarding, quick contacts. */
@RunWith(RobolectricTestRunner.class)
public class MessagesContactsTest {

    /** The phone's contacts: Ann (two numbers) and Bob. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            if (path.startsWith("/phone_lookup/")) {
                MatrixCursor found = new MatrixCursor(new String[]{"_id", "display_name"});
                if (uri.getLastPathSegment().equals("555-0101")) {
                    found.addRow(new Object[]{1, "Ann"});
                }
                return found;
            }
            if (path.startsWith("/data/phones")) {
                MatrixCursor numbers = new MatrixCursor(new String[]{"data1"});
                // Matching only the selection's tail is enough because ids 1 and 2 are the only
                // ones; any id other than 1 is answered with Bob's number.
                if (selection.endsWith("=1")) {
                    numbers.addRow(new Object[]{"555-0101"});
                    numbers.addRow(new Object[]{"555-0102"});
                } else {
                    numbers.addRow(new Object[]{"555-0200"});
                }
                return numbers;
            }
            if (projection != null) {
                return new MatrixCursor(projection);
            }
            MatrixCursor contacts = new MatrixCursor(new String[]{"_id", "display_name"});
            contacts.addRow(new Object[]{1, "Ann"});
            contacts.addRow(new Object[]{2, "Bob"});
            return contacts;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private VirtualBand band;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Saving and connecting here lets every test read what was sent from band.getReceived()
        // without going through the scan screen.
        band = VirtualBand.inRange("C1:00:00:00:00:10", "Band D0");
        BandInfoManager.saveBand(band.getAddress(), band.getName());
        BandConnection.connect(band.getAddress());
        // Registered under the contacts authority so the app's contact queries are answered by
        // Contacts above.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }


    private static StatusBarNotification posted(String pkg, String title, String text) {
        Notification notification = new Notification();
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, title);
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, text);
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0L);
    }

    /**
     * Calls the receiver directly with a phone-state intent; for the off-hook and idle states the
     * number extra is null.
     */
    private void call(String state, String number) {
        new IncomingReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                        .putExtra(TelephonyManager.EXTRA_STATE, state)
                        .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    @Test
    public void switchedOnAppsReachTheBandAndOthersDoNot() {
        Activity switches = Robolectric.buildActivity(BandMessageManagerActivity.class).setup().get();
        RecyclerView rows = TestState.laidOut(switches, R.id.rcv_message_push);
        assertEquals(5, rows.getAdapter().getItemCount());
        // WhatsApp is the first row
        ((View) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sbtn_message_push)).performClick();

        // The service is created fresh and given the notifications directly; only the WhatsApp row
        // was switched on above, so the Twitter notification must not reach the band.
        BandNotificationListenerService listener = Robolectric.buildService(BandNotificationListenerService.class).create().get();
        listener.onNotificationPosted(posted("com.whatsapp", "Ann", "See you at 8"));
        listener.onNotificationPosted(posted("com.twitter.android", "Bob", "New follower"));
        // Each message arrives as a type prefix, then "title: text"; the prefix 4 is the same
        // value filterPackage returns for WhatsApp below.
        assertEquals(Arrays.asList("4:Ann: See you at 8"), band.getReceived());

        // during a call only WhatsApp still passes
        call(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        assertEquals(4, NotificationFilter.getInstance().filterPackage("com.whatsapp"));
        // With the phone off-hook, a switched-on app still maps to its type while an unlisted
        // package maps to BLOCKED.
        assertEquals(BandNotificationListenerService.BLOCKED, NotificationFilter.getInstance().filterPackage("com.example.chat"));
        // Going back to idle ends the simulated call before the test finishes.
        call(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    @Test
    public void aRingingCallSendsTheContactsNameOrTheNumber() {
        // The first number matches Ann's lookup row, so her name is sent; the second finds no row,
        // so the number itself goes out; both carry the 0 prefix used for calls.
        call(TelephonyManager.EXTRA_STATE_RINGING, "555-0101");
        call(TelephonyManager.EXTRA_STATE_RINGING, "555-0999");
        assertEquals(Arrays.asList("0:Ann", "0:555-0999"), band.getReceived());
    }

    @Test
    public void quickContactsArePickedStoredSentAndRemoved() {
        Activity quick = Robolectric.buildActivity(QuickContactActivity.class).setup().get();
        quick.findViewById(R.id.btn_add_contact).performClick();
        // The add button starts the picker for a result; the same intent opens the picker here and
        // hands the result back further down.
        Intent select = shadowOf(quick).getNextStartedActivityForResult().intent;
        SelectContactActivity picker = Robolectric.buildActivity(SelectContactActivity.class, select).setup().get();
        // Idling lets the picker post its loaded contact rows before the list is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // the letter-grouped list is a RecyclerView inside the IndexableLayout
        android.view.ViewGroup indexable = picker.findViewById(R.id.contart_indexableLayout);
        RecyclerView contacts = (RecyclerView) indexable.getChildAt(0);
        // Measuring and laying out a tall area creates view holders for the rows;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 4000);
        // the user taps Ann's first number, which shows its mark, then the Done control
        int ann = -1;
        // Looks for the row showing 5550101, Ann's first number without its dash; rows with no
        // holder or no number view are skipped, and ann stays -1 if nothing matches.
        for (int i = 0; i < contacts.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = contacts.findViewHolderForAdapterPosition(i);
            TextView number = row == null ? null : row.itemView.findViewById(R.id.tv_number);
            if (number != null && number.getText().toString().equals("5550101")) ann = i;
        }
        contacts.findViewHolderForAdapterPosition(ann).itemView.performClick();
        // Laying out again rebinds the tapped row so its check mark reflects the new selection.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 4000);
        ImageView mark = contacts.findViewHolderForAdapterPosition(ann).itemView.findViewById(R.id.iv_checked);
        assertTrue(mark.isShown() && mark.getDrawable() != null);
        ArrayList<View> done = new ArrayList<>();
        // Done is found by its label across the whole window rather than by id, so the lookup
        // works wherever the picker places it.
        picker.getWindow().getDecorView().findViewsWithText(done, picker.getString(R.string.done), View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        // The result carries null data, so the quick-contact screen cannot take the contact from
        // the intent; the database count next checks that the pick was stored.
        shadowOf(quick).receiveResult(select, Activity.RESULT_OK, null);
        assertEquals(1, new ContactDaoProxy().getAll().size());
        // The band setting holds one "name,number" string per quick contact.
        assertEquals(Arrays.asList("Ann,5550101"), band.getSetting("quick_contacts"));

        RecyclerView list = TestState.laidOut(quick, R.id.rcv_quick_contact);
        // a row that showed another contact's picture shows none for Ann, who has none
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ImageView avatar = row.itemView.findViewById(R.id.iv_contact_avatar);
        // Putting an unrelated drawable into the avatar and rebinding position 0 imitates a
        // recycled row that last showed someone else; binding Ann must clear it, since she has no
        // picture.
        avatar.setImageResource(R.drawable.ic_checked);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        assertEquals(null, avatar.getDrawable());
        // One tap on the row removes the contact from both the database and the band's list.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, new ContactDaoProxy().getAll().size());
        assertEquals(0, ((List<String>) band.getSetting("quick_contacts")).size());
    }
}
