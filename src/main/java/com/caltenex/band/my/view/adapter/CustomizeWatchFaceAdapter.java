/*
 * Binds each band watch face to a row. The preview is the face's own address if it has one,
 * otherwise a built-in preview looked up by index from the current band model, otherwise a stock
 * image. Each row also shows the checked mark and the edit button according to the face's flags,
 * and clicks on the edit button go to the adapter's child-click listener.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.ImageView;

import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.ble.manager.BandManager;
import com.caltenex.band.my.model.WatchFaceModel;
import com.caltenex.band.my.model.band.BaseBandModel;
import com.caltenex.band.my.model.band.CustomizeBandModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The band's watch faces: each one's preview (its own address, else the band's built-in one),
 * a mark on the displayed face, and an edit button on faces that can be customised.
 */
public class CustomizeWatchFaceAdapter extends BaseQuickAdapter<WatchFaceModel, BaseViewHolder> {

    public CustomizeWatchFaceAdapter() {
        super(R.layout.item_customize_watch_face);
    }

    /** Shows the faces again, after one was edited or saved. */
    public void updateWatchFaces() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchFaceModel item) {
        ImageView preview = helper.getView(R.id.iv_watch_face);
        String url = item.getUrl() != null ? item.getUrl() : builtInPreview(item.getIndex());
        if (url != null) {
            Picasso.get().load(url).into(preview);
        } else {
            preview.setImageResource(R.drawable.img_watch_face);
        }
        // setGone shows the view when the flag is true and removes it from the layout otherwise.
        helper.setGone(R.id.iv_watch_face_checked, item.isChecked());
        helper.setGone(R.id.btn_watch_face_edit, item.isShowImage() || item.isShowText());
        helper.addOnClickListener(R.id.btn_watch_face_edit);
    }

    private static String builtInPreview(int index) {
        BaseBandModel band = BandManager.getInstance().getBandModel();
        // Only a band model of this type carries built-in preview addresses.
        if (band instanceof CustomizeBandModel) {
            List<String> urls = ((CustomizeBandModel) band).getBandWatchFaceUrls();
            // Face indexes start at 1: index 3 reads the third address (list position 2). An index
            // of 0 or one past the end gives null, and the row falls back to the stock image.
            return index >= 1 && index <= urls.size() ? urls.get(index - 1) : null;
        }
        return null;
    }
}
