/*
 * Holds a single message push row under the fixed id 0: save forces that id onto the given message
 * so insertOrReplace always overwrites the same row, and get loads it back or returns null.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.MessagePush;
import com.caltenex.band.my.model.db.greendao.MessagePushDao;

public class BandMessageDaoProxy {

    private MessagePushDao messagePushDao;
    private static final long DEFAULT_ID = 0L;

    public BandMessageDaoProxy() {
        messagePushDao = DaoManager.getInstance().getDaoSession().getMessagePushDao();
    }

    public void deleteAll() {
        messagePushDao.deleteAll();
    }

    public MessagePush get() {
        return messagePushDao.load(DEFAULT_ID);
    }

    public void save(MessagePush message) {
        message.setId(DEFAULT_ID);
        messagePushDao.insertOrReplace(message);
    }
}
