/*
 * Message-push callbacks: a toggle addressed by int position, the MessagePushModel list, and
 * saved, empty and loading states.
 */
package com.caltenex.band.my.contract;

import com.caltenex.band.my.model.MessagePushModel;

import java.util.List;

public interface MessagePushView {

    /**
     * Position and enabled flag travel together, so each call names one entry and its new switch
     * state.
     */
    void showMessageToggle(int pos, boolean enabled);

    void showMessagePushList(List<MessagePushModel> messagePushArrayList);

    void onMessagePushSaved();

    void showMessagePushEmpty();

    void showMessagePushLoading();

}
