/*
 * Maps ActiveHeartRate objects to and from the ACTIVE_HEART_RATE table, whose ten columns hold an
 * id, a start and an end Date, an Integer average, a DATA text column and five Integer counts.
 * Writes go through the bindValues overloads, which bind each non-null field at its Properties
 * ordinal plus one. Reads go through readKey and the readEntity overloads, which take each column
 * at the caller's offset plus the ordinal. After an insert, updateKeyAfterInsert stores the new
 * row id in the entity, and getKey and hasKey then report it.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.ActiveHeartRate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVE_HEART_RATE".
 */
public class ActiveHeartRateDao extends AbstractDao<ActiveHeartRate, Long> {

    public static final String TABLENAME = "ACTIVE_HEART_RATE";

    /**
     * Properties of entity ActiveHeartRate.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are the column positions used everywhere below. A new column must be
         * added here, in createTable, in both bindValues overloads and in both readEntity
         * overloads, at the same position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Both Dates map to INTEGER columns and are stored as the epoch milliseconds returned by
         * getTime().
         */
        public final static Property StartDate = new Property(1, java.util.Date.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(2, java.util.Date.class, "endDate", false, "END_DATE");
        public final static Property Average = new Property(3, Integer.class, "average", false, "AVERAGE");
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
        public final static Property LightCount = new Property(5, Integer.class, "lightCount", false, "LIGHT_COUNT");
        /**
         * The property and column names follow the field name as spelled.
         */
        public final static Property WightCount = new Property(6, Integer.class, "wightCount", false, "WIGHT_COUNT");
        public final static Property AnaerobicCount = new Property(7, Integer.class, "anaerobicCount", false, "ANAEROBIC_COUNT");
        public final static Property AerobicCount = new Property(8, Integer.class, "aerobicCount", false, "AEROBIC_COUNT");
        public final static Property MaxCount = new Property(9, Integer.class, "maxCount", false, "MAX_COUNT");
    }

    public ActiveHeartRateDao(DaoConfig config) {
        super(config);
    }

    public ActiveHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table exists; IF NOT
        // EXISTS makes a repeated call do nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVE_HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"START_DATE\" INTEGER," +
                "\"END_DATE\" INTEGER," +
                "\"AVERAGE\" INTEGER," +
                "\"DATA\" TEXT," +
                "\"LIGHT_COUNT\" INTEGER," +
                "\"WIGHT_COUNT\" INTEGER," +
                "\"ANAEROBIC_COUNT\" INTEGER," +
                "\"AEROBIC_COUNT\" INTEGER," +
                "\"MAX_COUNT\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table to drop is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVE_HEART_RATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActiveHeartRate entity) {
        // Clearing first means a null field, which is skipped below, binds as NULL rather than
        // keeping the value left from the previous entity on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            // For example, a startDate with getTime() 5000 binds 5000 at index 2, and readEntity
            // turns column offset + 1 back into new Date(5000).
            stmt.bindLong(2, startDate.getTime());
        }

        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(3, endDate.getTime());
        }

        Integer average = entity.getAverage();
        if (average != null) {
            // Property ordinal 3 binds at index 4, so an average of 72 goes in as bindLong(4, 72)
            // and comes back through cursor.getInt(offset + 3).
            stmt.bindLong(4, average);
        }

        String data = entity.getData();
        if (data != null) {
            // DATA is the only TEXT column and is bound as a String without any parsing.
            stmt.bindString(5, data);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(6, lightCount);
        }

        Integer wightCount = entity.getWightCount();
        if (wightCount != null) {
            stmt.bindLong(7, wightCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(8, anaerobicCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(9, aerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(10, maxCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActiveHeartRate entity) {
        // Mirrors the DatabaseStatement overload for the Android SQLiteStatement type; any change
        // to indexes or conversions must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(2, startDate.getTime());
        }

        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(3, endDate.getTime());
        }

        Integer average = entity.getAverage();
        if (average != null) {
            stmt.bindLong(4, average);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(5, data);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(6, lightCount);
        }

        Integer wightCount = entity.getWightCount();
        if (wightCount != null) {
            stmt.bindLong(7, wightCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(8, anaerobicCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(9, aerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(10, maxCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ActiveHeartRate readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + 0 through offset + 9. When the cursor row holds other
        // columns before this table's, offset points past them, so offset 3 reads the id from
        // column 3 and maxCount from column 12.
        return new ActiveHeartRate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, ActiveHeartRate entity, int offset) {
        // Overwrites every field of the given instance, setting null for NULL columns, so no
        // earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setEndDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setAverage(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLightCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setWightCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAnaerobicCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAerobicCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMaxCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(ActiveHeartRate entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the SQLite row id is the key, and it is written back to
        // the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ActiveHeartRate entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ActiveHeartRate entity) {
        // Requires a non-null entity and is true only once an id is set, for example after
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
