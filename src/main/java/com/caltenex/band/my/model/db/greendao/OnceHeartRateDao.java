/*
 * Maps OnceHeartRate objects to the three-column ONCE_HEART_RATE table for greenDAO: the key, a
 * Date stored as an INTEGER of epoch milliseconds, and an Integer heart rate. Writes go through
 * the two bindValues overloads and reads through readKey and the two readEntity methods. All of
 * them use the same column order as the Property ordinals and createTable. A null field is stored
 * as NULL and comes back as null, and the key is copied into the entity after insert.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.OnceHeartRate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ONCE_HEART_RATE".
 */
public class OnceHeartRateDao extends AbstractDao<OnceHeartRate, Long> {

    public static final String TABLENAME = "ONCE_HEART_RATE";

    /**
     * Properties of entity OnceHeartRate.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SQLite has no date type, so this property lives in an INTEGER column holding the value
         * of Date.getTime().
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property HeartRate = new Property(2, Integer.class, "heartRate", false, "HEART_RATE");
    }

    public OnceHeartRateDao(DaoConfig config) {
        super(config);
    }

    public OnceHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ONCE_HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"HEART_RATE\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONCE_HEART_RATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnceHeartRate entity) {
        // Clearing first means a null field is stored as NULL, rather than keeping a value bound
        // for an earlier entity on this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stores milliseconds since the epoch. For example, a Date one second after the epoch
            // is written as 1000, and readEntity rebuilds an equal Date with new Date(1000).
            stmt.bindLong(2, date.getTime());
        }

        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindLong(3, heartRate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnceHeartRate entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindLong(3, heartRate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OnceHeartRate readEntity(Cursor cursor, int offset) {
        // A NULL DATE column gives a null Date, while any stored number, including 0, becomes a
        // Date. Arguments follow ordinal order: id, date, heart rate.
        return new OnceHeartRate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, OnceHeartRate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setHeartRate(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(OnceHeartRate entity, long rowId) {
        // Copies the SQLite rowid into the entity, so later updates target the inserted row and
        // hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OnceHeartRate entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OnceHeartRate entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
