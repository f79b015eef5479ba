/*
 * Lazily creates one process-wide greenDAO session on the file band.db. Because getInstance is
 * synchronized, concurrent first callers still share one instance, and every later caller gets the
 * same DaoSession.
 */
package com.caltenex.band.my.data.db;

import com.caltenex.band.my.App;
import com.caltenex.band.my.model.db.greendao.DaoMaster;
import com.caltenex.band.my.model.db.greendao.DaoSession;

/**
 * Opens the app's database once, with the application context, and hands out its session.
 */
public class DaoManager {

    private static final String DB_NAME = "band.db";
    private static DaoManager instance;

    private final DaoSession daoSession;

    private DaoManager() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive a schema upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(App.getContext(), DB_NAME);
        // getWritableDb opens or creates the file on the calling thread, so the first getInstance
        // call does that disk work.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
