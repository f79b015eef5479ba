/*
 * Maps HandWashing settings to rows of the HAND_WASHING table, as a greenDAO AbstractDao keyed by
 * a Long id. Writing goes through bindValues, which fills parameters 1 to 6 in createTable's
 * column order. Reading goes through readEntity, which takes columns offset+0 to offset+5.
 * Booleans have no SQLite type of their own, so Enable is stored as an INTEGER 1 or 0 and turned
 * back into a Boolean on read. Null fields map to SQL NULL and back to null, so an unset value
 * stays distinct from 0 or false.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.HandWashing;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HAND_WASHING".
 */
public class HandWashingDao extends AbstractDao<HandWashing, Long> {

    public static final String TABLENAME = "HAND_WASHING";

    /**
     * Properties of entity HandWashing.
     */
    public static class Properties {
        /**
         * Ordinals equal the column positions used by createTable, bindValues (ordinal plus one)
         * and readEntity (offset plus ordinal).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Enable = new Property(1, Boolean.class, "enable", false, "ENABLE");
        public final static Property Period = new Property(2, Integer.class, "period", false, "PERIOD");
        public final static Property Count = new Property(3, Integer.class, "count", false, "COUNT");
        public final static Property StartHour = new Property(4, Integer.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(5, Integer.class, "startMinute", false, "START_MINUTE");
    }

    public HandWashingDao(DaoConfig config) {
        super(config);
    }

    public HandWashingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, an existing HAND_WASHING table is left alone; with false, SQLite
     * reports an error when it already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HAND_WASHING\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"ENABLE\" INTEGER," +
                "\"PERIOD\" INTEGER," +
                "\"COUNT\" INTEGER," +
                "\"START_HOUR\" INTEGER," +
                "\"START_MINUTE\" INTEGER);");
    }

    /**
     * With ifExists true, a missing table is ignored; otherwise SQLite raises an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HAND_WASHING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HandWashing entity) {
        // Clearing first matters because only non-null fields are bound below; without it, a
        // reused statement would keep values from the previously written entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean enable = entity.getEnable();
        if (enable != null) {
            // true is stored as 1 and false as 0 in the INTEGER column.
            stmt.bindLong(2, enable ? 1L : 0L);
        }

        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(3, period);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(4, count);
        }

        Integer startHour = entity.getStartHour();
        if (startHour != null) {
            stmt.bindLong(5, startHour);
        }

        Integer startMinute = entity.getStartMinute();
        if (startMinute != null) {
            stmt.bindLong(6, startMinute);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HandWashing entity) {
        // Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean enable = entity.getEnable();
        if (enable != null) {
            stmt.bindLong(2, enable ? 1L : 0L);
        }

        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(3, period);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(4, count);
        }

        Integer startHour = entity.getStartHour();
        if (startHour != null) {
            stmt.bindLong(5, startHour);
        }

        Integer startMinute = entity.getStartMinute();
        if (startMinute != null) {
            stmt.bindLong(6, startMinute);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the entity's first column; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HandWashing readEntity(Cursor cursor, int offset) {
        // Any nonzero ENABLE value reads as true, so a stored 2 also gives true, while NULL gives
        // null rather than false.
        return new HandWashing(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0,
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, HandWashing entity, int offset) {
        // Fills an existing instance field by field from the same columns as the constructing
        // readEntity, including nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnable(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setPeriod(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStartHour(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStartMinute(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    /**
     * Puts the SQLite row id returned by the insert into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(HandWashing entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HandWashing entity) {
        // Returns null for a null entity as well as for one without an id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HandWashing entity) {
        return entity.getId() != null;
    }

    /**
     * True tells the base class that HandWashing instances can be updated in place through the
     * setter-based readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
