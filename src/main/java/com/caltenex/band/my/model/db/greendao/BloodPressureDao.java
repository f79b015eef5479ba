/*
 * Maps BloodPressure readings, a time plus two integers, to BLOOD_PRESSURE rows for AbstractDao.
 * The Date is kept as epoch milliseconds in an INTEGER column, so rows can be compared and sorted
 * by time numerically. Properties ordinals, createTable, bind indexes and cursor offsets share one
 * column order.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.BloodPressure;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLOOD_PRESSURE".
 */
public class BloodPressureDao extends AbstractDao<BloodPressure, Long> {

    public static final String TABLENAME = "BLOOD_PRESSURE";

    /**
     * Properties of entity BloodPressure.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * At ordinal 1, it is bound at index 2 and read at offset + 1.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Sbp = new Property(2, Integer.class, "sbp", false, "SBP");
        public final static Property Dbp = new Property(3, Integer.class, "dbp", false, "DBP");
    }

    public BloodPressureDao(DaoConfig config) {
        super(config);
    }

    public BloodPressureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * DATE, SBP and DBP are nullable INTEGER columns, and nothing prevents two readings with the
     * same time.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_PRESSURE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"SBP\" INTEGER," +
                "\"DBP\" INTEGER);");
    }

    /**
     * Drops the table and every stored reading.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_PRESSURE\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings makes every parameter NULL first, so a missing date or value stays NULL. A
     * Date is bound as getTime(); for example, a Date 60000 ms after the epoch is stored as 60000.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodPressure entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer sbp = entity.getSbp();
        if (sbp != null) {
            stmt.bindLong(3, sbp);
        }

        Integer dbp = entity.getDbp();
        if (dbp != null) {
            stmt.bindLong(4, dbp);
        }
    }

    /**
     * Same mapping for SQLiteStatement, so both overloads must agree.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodPressure entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer sbp = entity.getSbp();
        if (sbp != null) {
            stmt.bindLong(3, sbp);
        }

        Integer dbp = entity.getDbp();
        if (dbp != null) {
            stmt.bindLong(4, dbp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Column offset + 1 is turned back into a Date from its milliseconds, so 60000 reads as the
     * same instant. NULL gives null instead of a Date at the epoch.
     */
    @Override
    public BloodPressure readEntity(Cursor cursor, int offset) {
        return new BloodPressure(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    /**
     * Refreshes an existing reading in place using the same conversions.
     */
    @Override
    public void readEntity(Cursor cursor, BloodPressure entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setSbp(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDbp(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    /**
     * Keeps SQLite's rowid as the id, so the object maps to its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(BloodPressure entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodPressure entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Expects a non-null entity, and returns false for a reading never inserted.
     */
    @Override
    public boolean hasKey(BloodPressure entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
