/*
 * Persists TimingBloodOxygen objects in a four-column SQLite table: a key, a date, a float and a
 * string. Properties, createTable, bindValues and readEntity share one column order, so the field
 * at ordinal n is bound at index n+1 and read at offset+n. Writes go through bindValues, and reads
 * build or refresh objects from a cursor. The insert path stores the new row id back through
 * updateKeyAfterInsert.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.TimingBloodOxygen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIMING_BLOOD_OXYGEN".
 */
public class TimingBloodOxygenDao extends AbstractDao<TimingBloodOxygen, Long> {

    /**
     * Must equal the quoted table name inside createTable and dropTable.
     */
    public static final String TABLENAME = "TIMING_BLOOD_OXYGEN";

    /**
     * Properties of entity TimingBloodOxygen.
     */
    public static class Properties {
        /**
         * The key property; ordinal 0 means it is bound at index 1 and read at offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Average = new Property(2, Float.class, "average", false, "AVERAGE");
        public final static Property BloodOxygen = new Property(3, String.class, "bloodOxygen", false, "BLOOD_OXYGEN");
    }

    public TimingBloodOxygenDao(DaoConfig config) {
        super(config);
    }

    public TimingBloodOxygenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creating without IF NOT EXISTS fails if the table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIMING_BLOOD_OXYGEN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"AVERAGE\" REAL," +
                "\"BLOOD_OXYGEN\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMING_BLOOD_OXYGEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimingBloodOxygen entity) {
        // Clearing earlier bindings keeps a null field from inheriting the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // The Date is stored as milliseconds since the epoch, so new Date(60000) is stored as
            // 60000.
            stmt.bindLong(2, date.getTime());
        }

        Float average = entity.getAverage();
        if (average != null) {
            // Bound as a double; readEntity turns the REAL back into a float.
            stmt.bindDouble(3, average);
        }

        String bloodOxygen = entity.getBloodOxygen();
        if (bloodOxygen != null) {
            // Only null is skipped, so an empty string is stored as an empty TEXT value.
            stmt.bindString(4, bloodOxygen);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimingBloodOxygen entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep the indices
        // identical in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Float average = entity.getAverage();
        if (average != null) {
            stmt.bindDouble(3, average);
        }

        String bloodOxygen = entity.getBloodOxygen();
        if (bloodOxygen != null) {
            stmt.bindString(4, bloodOxygen);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TimingBloodOxygen readEntity(Cursor cursor, int offset) {
        // With offset 2 the date comes from column 3 and the string from column 5.
        return new TimingBloodOxygen(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, TimingBloodOxygen entity, int offset) {
        // Overwrites all four fields, including nulls, so a refreshed object matches the row
        // exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setAverage(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
        entity.setBloodOxygen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(TimingBloodOxygen entity, long rowId) {
        // Stores the SQLite row id in the object so later operations can address its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TimingBloodOxygen entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TimingBloodOxygen entity) {
        // Dereferences the entity, so a null argument is not allowed.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class set the id on these objects after an insert.
        return true;
    }
}
