/*
 * Card that only wires the add-band button into the adapter's child-click handling. It holds no
 * data and is not on the event bus, so release has nothing to undo.
 */
package com.caltenex.band.my.view.adapter.card;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;

public class AddBandItem extends BaseCardItem {

    public AddBandItem(Context context, BaseViewHolder holder) {
        super(context, holder);
    }

    @Override
    public void refresh() {
        holder.addOnClickListener(R.id.btn_add_band);
    }

    @Override
    public void release() {

    }
}
