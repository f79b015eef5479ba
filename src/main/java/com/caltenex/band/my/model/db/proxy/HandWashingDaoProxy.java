/*
 * Keeps the hand-washing reminder in a greenDAO table that is read as one row. get returns the
 * lowest-id row or null, insert adds or replaces by key, update rewrites an already stored entity,
 * and delete empties the table.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.HandWashing;
import com.caltenex.band.my.model.db.greendao.HandWashingDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HandWashingDaoProxy {
    private HandWashingDao dao = DaoManager.getInstance().getDaoSession().getHandWashingDao();

    /**
     * 删除洗手提醒
     */
    public void delete() {
        dao.deleteAll();
    }

    /**
     * 获取洗手消息
     */
    public HandWashing get() {
        QueryBuilder<HandWashing> queryBuilder = dao.queryBuilder();
        queryBuilder.orderAsc(HandWashingDao.Properties.Id);
        // Only the first row by ascending id is read; the result is null when the table is empty.
        queryBuilder.limit(1);
        List<HandWashing> list = queryBuilder.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 新增洗手消息
     */
    public void insert(HandWashing handWashing) {
        // insertOrReplace overwrites a row with the same key instead of failing on it.
        dao.insertOrReplace(handWashing);
    }

    /**
     * 更新洗手消息
     */
    public void update(HandWashing handWashing) {
        dao.update(handWashing);
    }
}
