/*
 * Binds the contact picker list, where an indexing adapter groups ContactModel rows under title
 * headers and this class supplies both the title and content rows. A contact with several numbers
 * appears as several rows that share a count, each with its own index. Rows with a count above one
 * and a non-zero index are drawn as branches, with a connector line and no visible name. Other
 * rows show the name and either a photo or the name's first letter. Every row also shows its
 * number, a check mark when selected, and one of two level indicators chosen from count and index.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.ContactModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import com.orhanobut.logger.Logger;

import me.yokeyword.indexablerv.IndexableAdapter;

public class SelectContactAdapter extends IndexableAdapter<ContactModel> {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    public SelectContactAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The cast holds because title holders here come from onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String titleStr) {
        (((TitleViewHolder) holder)).titleView.setText(titleStr);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup) {
        View layoutView = inflater.inflate(R.layout.item_select_contact_content, viewGroup, false);
        return new ContactViewHolder(layoutView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup viewGroup) {
        View layoutView = inflater.inflate(R.layout.item_select_contact_title, viewGroup, false);
        return new TitleViewHolder(layoutView);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ContactModel contactModel) {
        // The cast relies on content rows being created by onCreateContentViewHolder.
        final ContactViewHolder viewHolder = (ContactViewHolder) holder;

        final int count = contactModel.getCount();
        final int index = contactModel.getIndex();
        Uri avatar = contactModel.getAvatar();
        final String name = contactModel.getName();
        Logger.d(name + ": " + avatar);
        // further numbers of a contact with several numbers are drawn as a branch
        if (1 < count && 0 != index) {
            // Without a photo, the image view is removed and the letter view keeps its space while
            // hidden. With a photo the two swap: the image view keeps its space, hidden, and the
            // letter view is removed.
            if (avatar == null) {
                viewHolder.avatarView.setVisibility(View.GONE);
                viewHolder.avatarLetter.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.avatarView.setVisibility(View.INVISIBLE);
                viewHolder.avatarLetter.setVisibility(View.GONE);
                Picasso.get().load(avatar).into(viewHolder.avatarView);
            }

            viewHolder.avatarLine.setVisibility(View.VISIBLE);
            // The row whose index equals the count gets line_contact_1, and earlier branch rows
            // get line_contact_0.
            if (index == count) {
                viewHolder.avatarLine.setImageResource(R.drawable.line_contact_1);
            } else {
                viewHolder.avatarLine.setImageResource(R.drawable.line_contact_0);
            }
            if (!TextUtils.isEmpty(name)) {
                viewHolder.avatarLetter.setText(name.substring(0, 1));
            }
            // The name text is still set below, but it stays hidden on branch rows.
            viewHolder.nameView.setVisibility(View.GONE);
        } else {
            // Every branch sets the visibility of each avatar view, because holders are recycled
            // and keep the previous row's state.
            if (avatar == null) {
                viewHolder.avatarLine.setVisibility(View.GONE);
                showLetterAvatar(viewHolder, name);
            } else {
                viewHolder.avatarLetter.setVisibility(View.GONE);
                viewHolder.avatarView.setVisibility(View.VISIBLE);
                viewHolder.avatarLine.setVisibility(View.GONE);

                Picasso.get().load(avatar)
                        .into(viewHolder.avatarView, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                                // If the photo fails to load, the row falls back to the letter
                                // avatar.
                                showLetterAvatar(viewHolder, name);
                            }
                        });
            }
            viewHolder.nameView.setVisibility(View.VISIBLE);
        }
        viewHolder.nameView.setText(name);
        viewHolder.numberView.setText(contactModel.getNumber());

        if (contactModel.isChecked()) {
            viewHolder.checkedView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check mark's space, so the row layout does not shift when the
            // selection changes.
            viewHolder.checkedView.setVisibility(View.INVISIBLE);
        }

        // With a count of 3, indices 0 to 2 show level two and index 3 shows level one. A
        // single-number contact always shows level one.
        if (1 < count && index < count) {
            viewHolder.levelOneView.setVisibility(View.GONE);
            viewHolder.levelTwoView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.levelOneView.setVisibility(View.VISIBLE);
            viewHolder.levelTwoView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null name leaves the letter view with whatever text it held before.
     */
    private void showLetterAvatar(ContactViewHolder viewHolder, String name) {
        viewHolder.avatarLetter.setVisibility(View.VISIBLE);
        viewHolder.avatarView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(name)) {
            viewHolder.avatarLetter.setText(name.substring(0, 1));
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    private class ContactViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView avatarLetter;
        ImageView avatarLine;
        TextView nameView;
        TextView numberView;
        ImageView checkedView;
        View levelOneView;
        View levelTwoView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.iv_avatar);
            this.avatarLetter = itemView.findViewById(R.id.tv_avatar);
            this.avatarLine = itemView.findViewById(R.id.iv_avatar_line);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.numberView = itemView.findViewById(R.id.tv_number);
            this.checkedView = itemView.findViewById(R.id.iv_checked);
            this.levelOneView = itemView.findViewById(R.id.view_level1);
            this.levelTwoView = itemView.findViewById(R.id.view_level2);
        }
    }
}
