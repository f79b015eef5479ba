/*
 * Saves TimingTemp objects in a six-column SQLite table and loads them back. A key, a date, three
 * float values and one string share a single column order used by Properties, createTable,
 * bindValues and readEntity. Writing fills an insert or update statement and leaves null fields as
 * NULL. Reading turns NULL columns into null fields and rebuilds the Date from stored
 * milliseconds. After an insert, updateKeyAfterInsert stores the assigned row id.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.TimingTemp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIMING_TEMP".
 */
public class TimingTempDao extends AbstractDao<TimingTemp, Long> {

    public static final String TABLENAME = "TIMING_TEMP";

    /**
     * Properties of entity TimingTemp.
     */
    public static class Properties {
        /**
         * The key property at ordinal 0, stored in _id, which is the INTEGER PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Average = new Property(2, Float.class, "average", false, "AVERAGE");
        /**
         * MAX and MIN are ordinary quoted column names, separate from the SQL functions of the
         * same names.
         */
        public final static Property Max = new Property(3, Float.class, "max", false, "MAX");
        public final static Property Min = new Property(4, Float.class, "min", false, "MIN");
        public final static Property TempStr = new Property(5, String.class, "tempStr", false, "TEMP_STR");
    }

    public TimingTempDao(DaoConfig config) {
        super(config);
    }

    public TimingTempDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The order of the column definitions must follow the ordinals, because the cursor is read by
     * position.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIMING_TEMP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"AVERAGE\" REAL," +
                "\"MAX\" REAL," +
                "\"MIN\" REAL," +
                "\"TEMP_STR\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMING_TEMP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimingTemp entity) {
        // Earlier values are cleared so that skipped null fields end up NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Dates travel as epoch milliseconds: new Date(0) is stored as 0 and read back as new
            // Date(0).
            stmt.bindLong(2, date.getTime());
        }

        Float average = entity.getAverage();
        if (average != null) {
            // Each Float is widened to double for the REAL column and narrowed again with getFloat
            // when read.
            stmt.bindDouble(3, average);
        }

        Float max = entity.getMax();
        if (max != null) {
            stmt.bindDouble(4, max);
        }

        Float min = entity.getMin();
        if (min != null) {
            stmt.bindDouble(5, min);
        }

        String tempStr = entity.getTempStr();
        if (tempStr != null) {
            // An empty string is bound like any other value; only null is left unbound.
            stmt.bindString(6, tempStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimingTemp entity) {
        // Identical to the DatabaseStatement overload but for Android's SQLiteStatement; both
        // overloads must bind the same indices.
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

        Float max = entity.getMax();
        if (max != null) {
            stmt.bindDouble(4, max);
        }

        Float min = entity.getMin();
        if (min != null) {
            stmt.bindDouble(5, min);
        }

        String tempStr = entity.getTempStr();
        if (tempStr != null) {
            stmt.bindString(6, tempStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the start of this entity's column block; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TimingTemp readEntity(Cursor cursor, int offset) {
        // With offset 2 the average comes from column 4, min from column 6 and the string from
        // column 7.
        return new TimingTemp(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, TimingTemp entity, int offset) {
        // Overwrites every field, nulls included, so the object reflects the current row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setAverage(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
        entity.setMax(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setMin(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setTempStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(TimingTemp entity, long rowId) {
        // Copies the row id created by SQLite into the object, which lets it be updated or deleted
        // by key later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TimingTemp entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TimingTemp entity) {
        // The entity must be non-null here; a null id means no key has been set yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows in-place changes to these objects, such as setting the id after an insert.
        return true;
    }
}
