/*
 * Shows dashboard cards of many kinds in one list, where each model's item type picks its layout.
 * The constructor registers every type, and the override of addItemType also records each one in
 * itemTypes. addTypeIfMissing uses that record so it only appends a registered type that is not
 * already shown. Binding is handed to a card object from CardFactory, and releaseViews clears the
 * factory's cards.
 */
package com.caltenex.band.my.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.my.view.adapter.card.BaseCardItem;
import com.caltenex.band.my.view.adapter.card.CardFactory;

import java.util.ArrayList;
import java.util.List;

public class BandDataAdapter extends BaseMultiItemQuickAdapter<BandDataTypeModel, BaseViewHolder> {

    private Context context;
    /**
     * The types this adapter can lay out; addTypeIfMissing ignores any type not found here.
     */
    private List<Integer> itemTypes = new ArrayList<>();

    public BandDataAdapter(Context context, List<BandDataTypeModel> data) {
        super(data);
        this.context = context;
        // The addItemType override records each type in itemTypes, and addTypeIfMissing accepts
        // only those types. Several types share a layout: 17, 19 and 22, and 16 with 48 to 75.
        addItemType(0, R.layout.item_goal_steps);
        addItemType(1, R.layout.item_add_band);
        addItemType(2, R.layout.item_band_step);
        addItemType(3, R.layout.item_band_sleep);
        addItemType(16, R.layout.item_band_active_heart_rate);
        addItemType(4, R.layout.item_band_blood_pressure);
        addItemType(5, R.layout.item_band_blood_oxygen);
        addItemType(6, R.layout.item_band_ecg);
        addItemType(17, R.layout.item_band_24_hours_heart_rate);
        addItemType(18, R.layout.item_band_once_heart_rate);
        addItemType(19, R.layout.item_band_24_hours_heart_rate);
        addItemType(20, R.layout.item_band_timing_temp);
        addItemType(21, R.layout.item_band_once_temp);
        addItemType(22, R.layout.item_band_24_hours_heart_rate);
        addItemType(32, R.layout.item_gps_run);

        addItemType(49, R.layout.item_band_active_heart_rate);
        addItemType(48, R.layout.item_band_active_heart_rate);
        addItemType(50, R.layout.item_band_active_heart_rate);
        addItemType(51, R.layout.item_band_active_heart_rate);
        addItemType(52, R.layout.item_band_active_heart_rate);
        addItemType(53, R.layout.item_band_active_heart_rate);
        addItemType(54, R.layout.item_band_active_heart_rate);
        addItemType(55, R.layout.item_band_active_heart_rate);

        addItemType(56, R.layout.item_band_active_heart_rate);
        addItemType(57, R.layout.item_band_active_heart_rate);
        addItemType(58, R.layout.item_band_active_heart_rate);
        addItemType(59, R.layout.item_band_active_heart_rate);
        addItemType(60, R.layout.item_band_active_heart_rate);
        addItemType(61, R.layout.item_band_active_heart_rate);
        addItemType(62, R.layout.item_band_active_heart_rate);
        addItemType(63, R.layout.item_band_active_heart_rate);
        addItemType(64, R.layout.item_band_active_heart_rate);
        addItemType(65, R.layout.item_band_active_heart_rate);
        addItemType(66, R.layout.item_band_active_heart_rate);
        addItemType(67, R.layout.item_band_active_heart_rate);
        addItemType(68, R.layout.item_band_active_heart_rate);
        addItemType(69, R.layout.item_band_active_heart_rate);
        addItemType(70, R.layout.item_band_active_heart_rate);
        addItemType(71, R.layout.item_band_active_heart_rate);
        addItemType(72, R.layout.item_band_active_heart_rate);
        addItemType(73, R.layout.item_band_active_heart_rate);
        addItemType(74, R.layout.item_band_active_heart_rate);
        addItemType(75, R.layout.item_band_active_heart_rate);

        // Registered last and out of numeric order. The position of a call matters only for the
        // order of itemTypes, which is only checked with contains.
        addItemType(33, R.layout.item_water_intake);
    }

    /**
     * Scans the current data and returns if a card of this type is already shown, so calling it
     * twice with 5 adds one card. An unregistered type, such as 7, adds nothing. A new card is
     * appended at the end.
     */
    public void addTypeIfMissing(int type) {
        List<BandDataTypeModel> data = getData();
        for (BandDataTypeModel model : data) {
            if (type == model.getItemType()) {
                return;
            }
        }
        if (itemTypes.contains(type)) {
            addData(new BandDataTypeModel(type));
        }
    }

    @Override
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        super.addItemType(type, layoutResId);
        itemTypes.add(type);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BandDataTypeModel bandDataTypeModel) {
        // The factory may return null for a type. The row then shows its inflated layout without
        // any refresh.
        BaseCardItem bindPresenter = CardFactory.create(context, baseViewHolder, bandDataTypeModel.getItemType());
        if (bindPresenter != null) {
            bindPresenter.refresh();
        }
    }

    /**
     * Clears every card CardFactory holds. This is meant for when the list's views are no longer
     * needed.
     */
    public void releaseViews() {
        CardFactory.clearAll();
    }

}
