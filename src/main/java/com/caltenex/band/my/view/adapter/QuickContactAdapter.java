/*
 * Shows quick-dial contacts as rows with a name, a number and an avatar that Picasso loads from a
 * local file path. A row with no avatar path cancels any pending load and clears the image, so a
 * recycled row does not keep another contact's picture.
 */
package com.caltenex.band.my.view.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.db.Contact;
import com.squareup.picasso.Picasso;

import com.orhanobut.logger.Logger;

import java.io.File;

public class QuickContactAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {
    public QuickContactAdapter() {
        super(R.layout.item_quick_contact);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Contact item) {
        String avatar = item.getAvatar();
        String name = item.getName();

        Logger.d("avatar: " + avatar);
        // An empty or null path takes the no-avatar branch.
        if (!TextUtils.isEmpty(avatar)) {

            File file = new File(avatar);
            // Drops Picasso's cached copy of this file, so an avatar rewritten at the same path is
            // read afresh.
            Picasso.get().invalidate(file);

            ImageView avatarView = helper.getView(R.id.iv_contact_avatar);
            Picasso.get().load(file).into(avatarView);
        } else {
            // a recycled row drops the avatar of the contact it showed before
            ImageView avatarView = helper.getView(R.id.iv_contact_avatar);
            Picasso.get().cancelRequest(avatarView);
            avatarView.setImageDrawable(null);
        }

        helper.setText(R.id.tv_contact_name, name);
        helper.setText(R.id.tv_contact_number, item.getNumber());
    }
}
