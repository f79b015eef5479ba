/*
 * Lists profile entries, each row showing a coloured dot, a type label and its value. The dot
 * shape is picked from a fixed table by the value of the entry's type.
 */
package com.caltenex.band.my.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.UserInfoModel;

public class UserInfoAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    /**
     * Shapes are indexed by type value: value 0 gets the first and value 4 the fifth.
     */
    private static final int[] iconResIds = {
            R.drawable.shape_profile_age,
            R.drawable.shape_profile_gender,
            R.drawable.shape_profile_height,
            R.drawable.shape_profile_weight,
            R.drawable.shape_profile_step_length};

    public UserInfoAdapter() {
        super(R.layout.item_user_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        int value = item.getType().getValue();
        // The modulo wraps values past the table's end, so value 7 gives index 2. A negative value
        // would give a negative index and throw.
        helper.setBackgroundRes(R.id.color_point, iconResIds[value % iconResIds.length]);
        helper.setText(R.id.tv_user_info_type, item.getName());
        helper.setText(R.id.tv_user_info_content, item.getContent());
    }
}
