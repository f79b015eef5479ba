/*
 * Draggable list of band functions, each row showing a name and a checkbox for whether it is
 * enabled. A click writes the checkbox state back into its model, so the models hold the user's
 * choices. The adapter starts with no data.
 */
package com.caltenex.band.my.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.BandFunctionModel;

public class BandFunctionAdapter extends BaseItemDraggableAdapter<BandFunctionModel, BaseViewHolder> {

    public BandFunctionAdapter() {
        super(R.layout.item_band_function, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BandFunctionModel model) {
        helper.setChecked(R.id.cb_function, model.isEnable());
        helper.setText(R.id.tv_function_name, model.getName());

        final CheckBox checkBox = helper.getView(R.id.cb_function);
        // A click listener is used rather than a checked-change listener. This way, setChecked
        // during binding does not write back into the model.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setEnable(checkBox.isChecked());
            }
        });
    }

}
