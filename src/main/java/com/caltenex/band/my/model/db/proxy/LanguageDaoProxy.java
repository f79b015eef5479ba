/*
 * Maps language names to numeric command values stored in the greenDAO language table, and back
 * again. Text-to-command lookup returns the command as a byte, and command-to-text returns the
 * name; each takes the first match. getAll lists rows by ascending command, and getLastLanguage
 * returns the largest command. The DAO is fetched from the shared DaoManager session in the
 * constructor.
 */
package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.data.db.DaoManager;
import com.caltenex.band.my.model.db.Language;
import com.caltenex.band.my.model.db.greendao.LanguageDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class LanguageDaoProxy {

    private LanguageDao languageDao;

    public LanguageDaoProxy() {
        languageDao = DaoManager.getInstance().getDaoSession().getLanguageDao();
    }

    public List<Language> getAll() {
        QueryBuilder<Language> queryBuilder = languageDao.queryBuilder();
        queryBuilder.orderAsc(LanguageDao.Properties.Cmd);
        return queryBuilder.build().list();
    }

    public byte getLanguageCmd(String languageText) {
        QueryBuilder<Language> queryBuilder = languageDao.queryBuilder();
        queryBuilder.where(LanguageDao.Properties.LanguageText.eq(languageText));
        List<Language> languageList = queryBuilder.build().list();
        if (languageList != null && languageList.size() > 0) {
            // byteValue keeps only the low 8 bits of the Long command, so 200 becomes -56 and 256
            // becomes 0.
            return languageList.get(0).getCmd().byteValue();
        }
        // An unknown text yields 0, the same value a stored command of 0 gives.
        return 0;
    }

    public String getLanguageText(long languageCmd) {
        QueryBuilder<Language> queryBuilder = languageDao.queryBuilder();
        queryBuilder.where(LanguageDao.Properties.Cmd.eq(languageCmd));
        List<Language> languageList = queryBuilder.build().list();
        if (languageList != null && languageList.size() > 0) {
            // The result is null when no row carries the command.
            return languageList.get(0).getLanguageText();
        }
        return null;
    }

    public Long getLastLanguage() {
        QueryBuilder<Language> queryBuilder = languageDao.queryBuilder();
        // Descending order puts the largest command first; the result is null when the table is
        // empty.
        queryBuilder.orderDesc(LanguageDao.Properties.Cmd);
        List<Language> languageList = queryBuilder.build().list();
        if (languageList != null && languageList.size() > 0) {
            return languageList.get(0).getCmd();
        }

        return null;
    }

    public void insert(Language language) {
        languageDao.insertOrReplace(language);
    }

}
