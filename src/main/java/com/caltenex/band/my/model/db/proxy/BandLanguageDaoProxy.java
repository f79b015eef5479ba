/*
 * Stores the languages listed for a band, several rows per band name, and fetches or removes all
 * of them for one name.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.BandLanguage;
import com.caltenex.band.my.model.db.greendao.BandLanguageDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BandLanguageDaoProxy {

    private BandLanguageDao bandLanguageDao;

    public BandLanguageDaoProxy() {
        bandLanguageDao = DaoManager.getInstance().getDaoSession().getBandLanguageDao();
    }

    public List<BandLanguage> get(String bandName) {
        QueryBuilder<BandLanguage> queryBuilder = bandLanguageDao.queryBuilder();
        queryBuilder.where(BandLanguageDao.Properties.BandName.eq(bandName));
        return queryBuilder.list();
    }

    public void insert(BandLanguage bandLanguage) {
        // Replaces a stored row with the same key.
        bandLanguageDao.insertOrReplace(bandLanguage);
    }

    public void delete(String bandName) {
        List<BandLanguage> bandLanguageList = get(bandName);
        // Deletes every row found for that name in a single transaction; an empty list passes this
        // check and deletes nothing.
        if (bandLanguageList != null) {
            bandLanguageDao.deleteInTx(bandLanguageList);
        }
    }
}
