/*
 * Wraps the greenDAO contact table around phone-number lookups. Rows can be fetched, removed or
 * written by number, listed in id order, or cleared together. Each instance takes its DAO from the
 * shared DaoManager session when it is created.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.Contact;
import com.caltenex.band.my.model.db.greendao.ContactDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ContactDaoProxy {
    private ContactDao dao = DaoManager.getInstance().getDaoSession().getContactDao();

    public void clear() {
        dao.deleteAll();
    }

    /**
     * Every row whose number matches is removed in one transaction; when nothing matches, no
     * delete is issued.
     */
    public void delete(String number) {
        QueryBuilder<Contact> queryBuilder = dao.queryBuilder();
        queryBuilder.where(ContactDao.Properties.Number.eq(number));
        List<Contact> list = queryBuilder.list();
        if (list != null && !list.isEmpty()) {
            dao.deleteInTx(list);
        }
    }

    /**
     * Returns the first match or null; no ordering is set, so among duplicate numbers the row
     * returned is not fixed.
     */
    public Contact get(String number) {
        QueryBuilder<Contact> queryBuilder = dao.queryBuilder();
        queryBuilder.where(ContactDao.Properties.Number.eq(number));
        List<Contact> list = queryBuilder.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public List<Contact> getAll() {
        QueryBuilder<Contact> queryBuilder = dao.queryBuilder();
        queryBuilder.orderAsc(ContactDao.Properties.Id);
        return queryBuilder.list();
    }

    /**
     * Adds the row or replaces one with the same key, and returns the row id greenDAO reports.
     */
    public long insert(Contact contact) {
        return dao.insertOrReplace(contact);
    }
}
