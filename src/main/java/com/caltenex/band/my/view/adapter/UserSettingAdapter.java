/*
 * Lists setting rows with a name and an icon. The model supplies the name, plus an icon object
 * that loads itself into the row's image view.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.UserSettingModel;

public class UserSettingAdapter extends BaseQuickAdapter<UserSettingModel, BaseViewHolder> {

    public UserSettingAdapter() {
        super(R.layout.item_user_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSettingModel item) {
        helper.setText(R.id.tv_setting_name, item.getName());

        ImageView iconView = helper.getView(R.id.iv_setting_icon);
        // The icon is loaded on every bind, so a recycled row's image view gets the current item's
        // icon.
        item.getIcon().into(iconView);
    }
}
