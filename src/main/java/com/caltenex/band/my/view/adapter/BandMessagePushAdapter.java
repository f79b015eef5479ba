/*
 * Lists message notification types, each with an icon, a name and a switch. Toggling a switch
 * updates the model's enabled flag and then reports the row position, type and new state to a
 * single ItemCheckedListener.
 */
package com.caltenex.band.my.view.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.itech.fusion.R;
import com.caltenex.band.my.model.MessagePushModel;
import com.kyleduo.switchbutton.SwitchButton;

public class BandMessagePushAdapter extends BaseQuickAdapter<MessagePushModel, BaseViewHolder> {

    /**
     * Must be set before the user toggles any switch, because the switch callback calls it
     * directly.
     */
    private ItemCheckedListener itemCheckedListener;

    public BandMessagePushAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MessagePushModel model) {
        helper.setImageResource(R.id.iv_message_icon, model.getIcon());
        helper.setText(R.id.tv_message_name, model.getName());

        final SwitchButton messageSwitch = helper.getView(R.id.sbtn_message_push);
        // The no-event setter keeps binding from triggering the callback.
        messageSwitch.setCheckedNoEvent(model.isEnable());
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setEnable(isChecked);
                // Read when the switch changes, not at bind time, so the position matches where
                // the row is now.
                int position = helper.getLayoutPosition();
                itemCheckedListener.onItemChecked(position, model.getType(), isChecked);
            }
        });
    }

    public void setOnItemCheckedChangeListener(ItemCheckedListener listener) {
        itemCheckedListener = listener;
    }

    public interface ItemCheckedListener {
        /**
         * 消息通知 item 勾选
         *
         * @param position 列表位置
         * @param type     通知类型
         * @param checked  勾选状态
         */
        void onItemChecked(int position, int type, boolean checked);
    }
}
