/*
 * Base for cards that show a sync time. It registers itself on the default EventBus in the
 * constructor, so each subclass's @Subscribe methods are live once the object exists, and release
 * unregisters it. showSyncTime remembers the last date it displayed, so a
 * BandTimeSystemChangeEvent can redraw that date with the current pattern before calling
 * onTimeRefresh for subclass updates.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.event.BandTimeSystemChangeEvent;
import com.caltenex.band.my.util.DateUtils2;
import com.caltenex.band.my.view.util.TimeFormatUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class TimedDataItem extends BaseCardItem {

    /**
     * Null until the first showSyncTime call; while it is null, the time-system handler skips the
     * redraw.
     */
    private Date lastSyncDate;

    public TimedDataItem(Context context, BaseViewHolder holder) {
        super(context, holder);

        // Paired with release: a card that is never released stays registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    protected void showSyncTime(Date date) {
        this.lastSyncDate = date;
        // The pattern is fetched on each call, so the redraw after a time-system change uses
        // whatever TimeFormatUtils returns at that moment.
        String pattern = TimeFormatUtils.getSyncTimeText(context);
        holder.setText(R.id.tv_sync_time, DateUtils2.format(date, pattern));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandTimeSystemChangeEvent(BandTimeSystemChangeEvent event) {
        if (lastSyncDate != null) {
            showSyncTime(lastSyncDate);
        }
        onTimeRefresh();
    }

    /**
     * 手环时间制式切换后调用，子类可刷新与时间相关的显示
     */
    protected void onTimeRefresh() {
    }

}
