/*
 * Settings menu rows, each with an upper-cased name from a string resource, an icon, and a badge
 * shown when the item reports a new version.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.BandOperationModel;

public class BandSettingAdapter extends BaseQuickAdapter<BandOperationModel.BandOperationItem, BaseViewHolder> {

    public BandSettingAdapter() {
        super(R.layout.item_band_setting);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BandOperationModel.BandOperationItem item) {
        TextView tvName = baseViewHolder.getView(R.id.tv_setting_name);
        // getName returns a string resource id. It is resolved through the view's own Context
        // because this adapter keeps none.
        String name = tvName.getContext().getString(item.getName());
        baseViewHolder.setText(R.id.tv_setting_name, name.toUpperCase());
        baseViewHolder.setImageResource(R.id.iv_setting_icon, item.getIcon());
        baseViewHolder.setVisible(R.id.iv_badge, item.isNewVersion());
    }
}
