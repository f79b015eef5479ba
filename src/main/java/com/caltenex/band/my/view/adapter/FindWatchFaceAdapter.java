/*
 * Binds each store watch face to a row by loading its preview address into the image.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.ImageView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.net.SupportWatchFaceListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

/**
 * The store's watch faces, by their previews.
 */
public class FindWatchFaceAdapter extends BaseQuickAdapter<SupportWatchFaceListEntity.FacesBean, BaseViewHolder> {

    public FindWatchFaceAdapter() {
        super(R.layout.item_find_watch_face);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportWatchFaceListEntity.FacesBean item) {
        ImageView preview = helper.getView(R.id.iv_watch_face);
        // The stock image shows while the preview loads.
        Picasso.get().load(item.getPreview()).placeholder(R.drawable.img_watch_face).into(preview);
    }
}
