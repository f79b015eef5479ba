/*
 * Base for every card CardFactory builds. It stores the context and view holder that subclasses
 * write into, and requires refresh to load current data and release to drop any registrations.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseCardItem {

    protected Context context;
    protected BaseViewHolder holder;

    public BaseCardItem(Context context, BaseViewHolder holder) {
        this.holder = holder;
        this.context = context;
    }

    public abstract void refresh();

    public abstract void release();
}
