/*
 * Maps Ecg recordings to rows of the ECG table and back. Properties sets each field's column
 * position. The bindValues overloads write a recording into a statement, converting the Date to
 * epoch milliseconds. readEntity rebuilds a recording from a cursor at a given offset, turning the
 * milliseconds back into a Date and the REAL column back into a Float. The row id SQLite assigns
 * on insert is copied into the entity and becomes its key for identity caching, updates and
 * deletes.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.Ecg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ECG".
 */
public class EcgDao extends AbstractDao<Ecg, Long> {

    public static final String TABLENAME = "ECG";

    /**
     * Properties of entity Ecg.
     */
    public static class Properties {
        /**
         * Each ordinal doubles as the column position: bindValues binds at ordinal plus one and
         * readEntity reads at offset plus ordinal. Reordering here without changing CREATE TABLE
         * and both methods corrupts reads and writes.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Date is stored as an INTEGER of epoch milliseconds. A Date whose getTime is 1000 is
         * written as 1000 and read back as new Date(1000), with no time zone involved.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property AverageHeartRate = new Property(2, Integer.class, "averageHeartRate", false, "AVERAGE_HEART_RATE");
        /**
         * Path is kept as plain TEXT and is returned exactly as stored.
         */
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property PerGridNumber = new Property(4, Integer.class, "perGridNumber", false, "PER_GRID_NUMBER");
        /**
         * The Float goes into a REAL column. Binding widens it to double exactly, and getFloat
         * narrows it back, so a stored float reads back unchanged.
         */
        public final static Property PerGridUvValue = new Property(5, Float.class, "perGridUvValue", false, "PER_GRID_UV_VALUE");
    }

    public EcgDao(DaoConfig config) {
        super(config);
    }

    public EcgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, so an insert with a null id is given the
        // next row number. IF NOT EXISTS makes a repeat call a no-op instead of an error.
        db.execSQL("CREATE TABLE " + constraint + "\"ECG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"AVERAGE_HEART_RATE\" INTEGER," +
                "\"PATH\" TEXT," +
                "\"PER_GRID_NUMBER\" INTEGER," +
                "\"PER_GRID_UV_VALUE\" REAL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ECG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Ecg entity) {
        // Clearing is required because skipped null fields are never bound. Otherwise they would
        // carry the previous recording's values into this row instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // getTime gives milliseconds since the epoch, and readEntity reverses this with new
            // Date(millis).
            stmt.bindLong(2, date.getTime());
        }

        Integer averageHeartRate = entity.getAverageHeartRate();
        if (averageHeartRate != null) {
            stmt.bindLong(3, averageHeartRate);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        Integer perGridNumber = entity.getPerGridNumber();
        if (perGridNumber != null) {
            stmt.bindLong(5, perGridNumber);
        }

        Float perGridUvValue = entity.getPerGridUvValue();
        if (perGridUvValue != null) {
            // bindDouble takes a double, so the Float is widened here. The widening loses no
            // precision.
            stmt.bindDouble(6, perGridUvValue);
        }
    }

    /**
     * This mirrors the DatabaseStatement overload for a raw Android SQLiteStatement. Any change to
     * one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Ecg entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer averageHeartRate = entity.getAverageHeartRate();
        if (averageHeartRate != null) {
            stmt.bindLong(3, averageHeartRate);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        Integer perGridNumber = entity.getPerGridNumber();
        if (perGridNumber != null) {
            stmt.bindLong(5, perGridNumber);
        }

        Float perGridUvValue = entity.getPerGridUvValue();
        if (perGridUvValue != null) {
            stmt.bindDouble(6, perGridUvValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the given offset. A NULL there returns a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Ecg readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so with offset 0, id is column 0 and perGridUvValue
        // is column 5. A NULL column gives a null field rather than 0, 0.0 or the epoch.
        return new Ecg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
    }

    /**
     * Overwrites every field of an existing Ecg in the same column order, which keeps a cached
     * object current without replacing it.
     */
    @Override
    public void readEntity(Cursor cursor, Ecg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setAverageHeartRate(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPerGridNumber(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPerGridUvValue(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Ecg entity, long rowId) {
        // Copying rowId into the entity lets later updates and deletes find the row. An insert
        // that gets rowId 7 makes getId return 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Ecg entity) {
        // A null entity yields null here, but hasKey below calls getId directly and therefore
        // needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Ecg entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
