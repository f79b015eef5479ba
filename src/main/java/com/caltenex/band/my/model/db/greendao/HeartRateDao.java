/*
 * Maps HeartRate records to the HEART_RATE table and back, as a greenDAO AbstractDao keyed by a
 * Long id. The table has nine columns. _id, DATE and the INTEGER count fields are bound by
 * bindValues as parameters 1 to 9 and read by readEntity from offset+0 to offset+8. DATE keeps
 * epoch milliseconds, and HEART_RATE is a TEXT column holding whatever string the entity carries.
 * Because fields are matched purely by position, inserting a column anywhere means renumbering
 * every later bind index, read offset and Properties ordinal together.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.HeartRate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEART_RATE".
 */
public class HeartRateDao extends AbstractDao<HeartRate, Long> {

    /**
     * Also the name used in the SQL of createTable and dropTable; the two must stay identical.
     */
    public static final String TABLENAME = "HEART_RATE";

    /**
     * Properties of entity HeartRate.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 match the column order; Id is flagged as the primary key and maps to
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Average = new Property(2, Integer.class, "average", false, "AVERAGE");
        /**
         * Despite sharing the table's name, this is a TEXT column at ordinal 3, stored and
         * returned as an unchanged String.
         */
        public final static Property HeartRate = new Property(3, String.class, "heartRate", false, "HEART_RATE");
        public final static Property LightCount = new Property(4, Integer.class, "lightCount", false, "LIGHT_COUNT");
        /**
         * The property, field and column names WightCount, wightCount and WIGHT_COUNT must stay
         * consistent with the entity's getWightCount and setWightCount.
         */
        public final static Property WightCount = new Property(5, Integer.class, "wightCount", false, "WIGHT_COUNT");
        public final static Property AnaerobicCount = new Property(6, Integer.class, "anaerobicCount", false, "ANAEROBIC_COUNT");
        public final static Property AerobicCount = new Property(7, Integer.class, "aerobicCount", false, "AEROBIC_COUNT");
        public final static Property MaxCount = new Property(8, Integer.class, "maxCount", false, "MAX_COUNT");
    }

    public HeartRateDao(DaoConfig config) {
        super(config);
    }

    public HeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The optional IF NOT EXISTS makes repeated creation harmless; without it, a second call
     * fails. _id as INTEGER PRIMARY KEY lets SQLite choose the id when none is bound.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"AVERAGE\" INTEGER," +
                "\"HEART_RATE\" TEXT," +
                "\"LIGHT_COUNT\" INTEGER," +
                "\"WIGHT_COUNT\" INTEGER," +
                "\"ANAEROBIC_COUNT\" INTEGER," +
                "\"AEROBIC_COUNT\" INTEGER," +
                "\"MAX_COUNT\" INTEGER);");
    }

    /**
     * Removes the table and all heart-rate rows; ifExists decides whether a missing table is an
     * error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRate entity) {
        // Statements may be reused, and only non-null fields are bound below, so stale values from
        // a previous entity are cleared first.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as getTime() milliseconds; for example, a Date 60000 ms after the epoch is
            // stored as 60000 and read back as new Date(60000).
            stmt.bindLong(2, date.getTime());
        }

        Integer average = entity.getAverage();
        if (average != null) {
            stmt.bindLong(3, average);
        }

        String heartRate = entity.getHeartRate();
        if (heartRate != null) {
            // A null string leaves parameter 4 unbound, giving SQL NULL, which is not the same as
            // an empty string.
            stmt.bindString(4, heartRate);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(5, lightCount);
        }

        Integer wightCount = entity.getWightCount();
        if (wightCount != null) {
            stmt.bindLong(6, wightCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(7, anaerobicCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(8, aerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(9, maxCount);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload index for index; the two must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRate entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer average = entity.getAverage();
        if (average != null) {
            stmt.bindLong(3, average);
        }

        String heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindString(4, heartRate);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(5, lightCount);
        }

        Integer wightCount = entity.getWightCount();
        if (wightCount != null) {
            stmt.bindLong(6, wightCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(7, anaerobicCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(8, aerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(9, maxCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HeartRate readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which must match the column
        // order. With offset 3, for example, AVERAGE is read from cursor column 5 and MAX_COUNT
        // from column 11. NULL columns become null instead of 0.
        return new HeartRate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, HeartRate entity, int offset) {
        // Refreshes every field of an existing instance from the same positions, overwriting old
        // values with null where columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setAverage(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setHeartRate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLightCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setWightCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setAnaerobicCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAerobicCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMaxCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
    }

    /**
     * Copies the new row id into the entity so that its key is known after the first insert.
     */
    @Override
    protected final Long updateKeyAfterInsert(HeartRate entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeartRate entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HeartRate entity) {
        // A HeartRate without an id has not been stored yet or was built without one.
        return entity.getId() != null;
    }

    /**
     * Lets the base class update existing HeartRate objects through their setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
