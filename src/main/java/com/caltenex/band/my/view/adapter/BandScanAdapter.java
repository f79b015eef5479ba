/*
 * Holds Bluetooth scan results, kept in order of signal strength with the strongest first. The
 * overridden single-item addData looks for the right position and inserts there. Binding gives
 * each model the row's image view to fill with its snapshot.
 */
package com.caltenex.band.my.view.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.band.BaseBandModel;

import com.orhanobut.logger.Logger;

import java.util.List;

public class BandScanAdapter extends BaseQuickAdapter<BaseBandModel, BaseViewHolder> {

    public BandScanAdapter() {
        super(R.layout.item_band_scan);
    }

    @Override
    public void addData(@NonNull BaseBandModel data) {
        data.getBroadcastName();
        Logger.d("addData address: " + data.getAddress());
        Logger.d("addData rssi: " + data.getRssi());

        List<BaseBandModel> list = getData();
        // 找到应该插入的位置
        int targetIndex = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getRssi() < data.getRssi()) {
                targetIndex = i;
                break;
            }
        }

        addData(targetIndex, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BaseBandModel band) {
        final ImageView bandSnapshot = helper.getView(R.id.iv_band_snapshot);
        // Cleared first so a recycled row does not keep showing the previous band's image.
        bandSnapshot.setImageDrawable(null);
        band.setBandSnapshot(bandSnapshot);

        helper.setText(R.id.tv_band_name, band.getBandName());

        String macAddress = band.getAddress();
        helper.setText(R.id.tv_band_macaddr, macAddress);
    }

}
