/*
 * Placeholder card with no data and no registrations. refresh and release do nothing, so
 * CardFactory can hand it out for type 80 like any other card.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public class EmptyItem extends BaseCardItem {

    public EmptyItem(Context context, BaseViewHolder holder) {
        super(context, holder);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }

}
