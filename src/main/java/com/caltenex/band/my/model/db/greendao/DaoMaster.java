/*
 * Ties all the table DAOs into one schema. The static methods create or drop every table in a
 * fixed list, and the constructor registers each DAO class so sessions get a config for it. The
 * helpers create the schema when a database file is first opened. A new entity DAO has to be added
 * to createAllTables, dropAllTables and the constructor alike, or its table or session config will
 * be missing.
 */
package com.caltenex.band.my.model.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Creates and drops every table and opens sessions on the database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this with the stored database version. Raising it makes the helper
     * call onUpgrade on existing databases, and with DevOpenHelper that drops and recreates every
     * table, losing stored data.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Each DAO's createTable runs in list order with the same flag. With ifNotExists false, the
     * first table that already exists makes execSQL throw, and the tables after it are not
     * created.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AppUsageDao.createTable(db, ifNotExists);
        BloodOxygenDao.createTable(db, ifNotExists);
        WaterIntakeDao.createTable(db, ifNotExists);
        DeviceFunctionDao.createTable(db, ifNotExists);
        AchievementDao.createTable(db, ifNotExists);
        ActiveHeartRateDao.createTable(db, ifNotExists);
        AlarmDao.createTable(db, ifNotExists);
        BandConfigDao.createTable(db, ifNotExists);
        BandFunctionDao.createTable(db, ifNotExists);
        BandLanguageDao.createTable(db, ifNotExists);
        LanguageDao.createTable(db, ifNotExists);
        LocationCityDao.createTable(db, ifNotExists);
        ContactDao.createTable(db, ifNotExists);
        DrinkWaterDao.createTable(db, ifNotExists);
        HandWashingDao.createTable(db, ifNotExists);
        HeartRateWarningDao.createTable(db, ifNotExists);
        MessagePushDao.createTable(db, ifNotExists);
        GpsRunDao.createTable(db, ifNotExists);
        OnceHeartRateDao.createTable(db, ifNotExists);
        HeartRateDao.createTable(db, ifNotExists);
        MovementHeartRateDao.createTable(db, ifNotExists);
        OnceTempDao.createTable(db, ifNotExists);
        TimingTempDao.createTable(db, ifNotExists);
        TimingBloodOxygenDao.createTable(db, ifNotExists);
        BloodPressureDao.createTable(db, ifNotExists);
        EcgDao.createTable(db, ifNotExists);
        SleepDao.createTable(db, ifNotExists);
        StepDao.createTable(db, ifNotExists);
        SupportWatchFaceDao.createTable(db, ifNotExists);
        WatchFaceDao.createTable(db, ifNotExists);
    }

    /**
     * Drops every table in the same order. Pass true when some tables may be absent, such as after
     * a partial create.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AppUsageDao.dropTable(db, ifExists);
        BloodOxygenDao.dropTable(db, ifExists);
        WaterIntakeDao.dropTable(db, ifExists);
        DeviceFunctionDao.dropTable(db, ifExists);
        AchievementDao.dropTable(db, ifExists);
        ActiveHeartRateDao.dropTable(db, ifExists);
        AlarmDao.dropTable(db, ifExists);
        BandConfigDao.dropTable(db, ifExists);
        BandFunctionDao.dropTable(db, ifExists);
        BandLanguageDao.dropTable(db, ifExists);
        LanguageDao.dropTable(db, ifExists);
        LocationCityDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        DrinkWaterDao.dropTable(db, ifExists);
        HandWashingDao.dropTable(db, ifExists);
        HeartRateWarningDao.dropTable(db, ifExists);
        MessagePushDao.dropTable(db, ifExists);
        GpsRunDao.dropTable(db, ifExists);
        OnceHeartRateDao.dropTable(db, ifExists);
        HeartRateDao.dropTable(db, ifExists);
        MovementHeartRateDao.dropTable(db, ifExists);
        OnceTempDao.dropTable(db, ifExists);
        TimingTempDao.dropTable(db, ifExists);
        TimingBloodOxygenDao.dropTable(db, ifExists);
        BloodPressureDao.dropTable(db, ifExists);
        EcgDao.dropTable(db, ifExists);
        SleepDao.dropTable(db, ifExists);
        StepDao.dropTable(db, ifExists);
        SupportWatchFaceDao.dropTable(db, ifExists);
        WatchFaceDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase, then registers the DAOs
     * as below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * super records db and SCHEMA_VERSION. Each registerDaoClass adds a DaoConfig to daoConfigMap,
     * which newSession hands to every session, so only registered DAOs are available from a
     * session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppUsageDao.class);
        registerDaoClass(BloodOxygenDao.class);
        registerDaoClass(WaterIntakeDao.class);
        registerDaoClass(DeviceFunctionDao.class);
        registerDaoClass(AchievementDao.class);
        registerDaoClass(ActiveHeartRateDao.class);
        registerDaoClass(AlarmDao.class);
        registerDaoClass(BandConfigDao.class);
        registerDaoClass(BandFunctionDao.class);
        registerDaoClass(BandLanguageDao.class);
        registerDaoClass(LanguageDao.class);
        registerDaoClass(LocationCityDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(DrinkWaterDao.class);
        registerDaoClass(HandWashingDao.class);
        registerDaoClass(HeartRateWarningDao.class);
        registerDaoClass(MessagePushDao.class);
        registerDaoClass(GpsRunDao.class);
        registerDaoClass(OnceHeartRateDao.class);
        registerDaoClass(HeartRateDao.class);
        registerDaoClass(MovementHeartRateDao.class);
        registerDaoClass(OnceTempDao.class);
        registerDaoClass(TimingTempDao.class);
        registerDaoClass(TimingBloodOxygenDao.class);
        registerDaoClass(BloodPressureDao.class);
        registerDaoClass(EcgDao.class);
        registerDaoClass(SleepDao.class);
        registerDaoClass(StepDao.class);
        registerDaoClass(SupportWatchFaceDao.class);
        registerDaoClass(WatchFaceDao.class);
    }

    /**
     * Uses the Session identity scope, in which loading the same key twice in one session returns
     * the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the identity scope, such as IdentityScopeType.None to get a fresh
     * object on every load.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Passes false because onCreate only runs on a new database file, where no table exists
         * yet.
         */
        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /**
     * Drops every table and creates them again on a schema upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * Drops with ifExists true so tables missing from the old version don't cause a failure,
         * then reruns onCreate to build the current schema. Every stored row is lost, whatever
         * oldVersion and newVersion are.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
