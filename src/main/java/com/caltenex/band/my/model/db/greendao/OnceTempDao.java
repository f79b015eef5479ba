/*
 * Maps OnceTemp objects to the ONCE_TEMP table for greenDAO, keyed by "_id". The Date is kept as
 * INTEGER epoch milliseconds and the Float in a REAL column. The bindValues overloads write each
 * field at its ordinal plus one, readEntity reads it at offset plus ordinal, and createTable lists
 * columns in that same order, so all three must change together. Null fields go in as NULL and
 * come out as null.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.OnceTemp;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ONCE_TEMP".
 */
public class OnceTempDao extends AbstractDao<OnceTemp, Long> {

    public static final String TABLENAME = "ONCE_TEMP";

    /**
     * Properties of entity OnceTemp.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * Temp is the only REAL column; it is written as a double and narrowed back to float on
         * read.
         */
        public final static Property Temp = new Property(2, Float.class, "temp", false, "TEMP");
    }

    public OnceTempDao(DaoConfig config) {
        super(config);
    }

    public OnceTempDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ONCE_TEMP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"TEMP\" REAL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONCE_TEMP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnceTemp entity) {
        // Clearing first matters because an unbound parameter is NULL. A null temp is therefore
        // stored as NULL instead of a value bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Float temp = entity.getTemp();
        if (temp != null) {
            // Widening a float to double is exact, so, for example, 36.6f stored this way comes
            // back as 36.6f from getFloat.
            stmt.bindDouble(3, temp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnceTemp entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Float temp = entity.getTemp();
        if (temp != null) {
            stmt.bindDouble(3, temp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OnceTemp readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset; for example, with offset 2, id comes from column 2,
        // date from 3 and temp from 4.
        return new OnceTemp(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, OnceTemp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setTemp(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(OnceTemp entity, long rowId) {
        // Stores the rowid from the insert, so hasKey turns true and later saves update this row
        // instead of adding another.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OnceTemp entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OnceTemp entity) {
        // Dereferences the entity, so a null argument is not accepted here as it is in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
