/*
 * Maps HeartRateWarning settings, an enable flag and a Max number, to the three-column
 * HEART_RATE_WARNING table, as a greenDAO AbstractDao keyed by a Long id. bindValues writes
 * parameters 1 to 3 in column order, and readEntity reads columns offset+0 to offset+2. The
 * Boolean is stored as INTEGER 1 or 0. A NULL column reads back as null, so "not set" stays
 * distinct from false or 0.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.HeartRateWarning;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEART_RATE_WARNING".
 */
public class HeartRateWarningDao extends AbstractDao<HeartRateWarning, Long> {

    public static final String TABLENAME = "HEART_RATE_WARNING";

    /**
     * Properties of entity HeartRateWarning.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give both the column order and the bind index minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enable = new Property(1, Boolean.class, "enable", false, "ENABLE");
        public final static Property Max = new Property(2, Integer.class, "max", false, "MAX");
    }

    public HeartRateWarningDao(DaoConfig config) {
        super(config);
    }

    public HeartRateWarningDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * IF NOT EXISTS is added only when ifNotExists is true; otherwise creating an existing table
     * fails.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_WARNING\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"ENABLE\" INTEGER," +
                "\"MAX\" INTEGER);");
    }

    /**
     * Discards the table and its rows; with ifExists false, a missing table is an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_WARNING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRateWarning entity) {
        // Unbound parameters mean NULL only after this clear; a reused statement would otherwise
        // keep the last entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean enable = entity.getEnable();
        if (enable != null) {
            // Booleans become 1 or 0 since the column is INTEGER.
            stmt.bindLong(2, enable ? 1L : 0L);
        }

        Integer max = entity.getMax();
        if (max != null) {
            stmt.bindLong(3, max);
        }
    }

    /**
     * Same three bindings for an Android SQLiteStatement; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRateWarning entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean enable = entity.getEnable();
        if (enable != null) {
            stmt.bindLong(2, enable ? 1L : 0L);
        }

        Integer max = entity.getMax();
        if (max != null) {
            stmt.bindLong(3, max);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HeartRateWarning readEntity(Cursor cursor, int offset) {
        // ENABLE reads as true for any nonzero value, such as 1 or 5, and as false only for 0. MAX
        // is read with getInt.
        return new HeartRateWarning(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0,
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateWarning entity, int offset) {
        // Updates an existing instance from the same three columns, including setting nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnable(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setMax(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    /**
     * Writes the row id chosen by SQLite into the entity after insert.
     */
    @Override
    protected final Long updateKeyAfterInsert(HeartRateWarning entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeartRateWarning entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HeartRateWarning entity) {
        return entity.getId() != null;
    }

    /**
     * Declares that existing instances may be refreshed through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
