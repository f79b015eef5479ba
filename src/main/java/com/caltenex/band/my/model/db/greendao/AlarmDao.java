/*
 * Converts Alarm objects to rows of the ALARM table and back for greenDAO's AbstractDao, which
 * calls these methods on inserts, updates, loads and refreshes. The column order is shared by four
 * places: the Properties ordinals, the createTable column list, the bind indexes and the cursor
 * offsets. A column added or moved must change all four together, or values land in the wrong
 * fields.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.Alarm;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALARM".
 */
public class AlarmDao extends AbstractDao<Alarm, Long> {

    public static final String TABLENAME = "ALARM";

    /**
     * Properties of entity Alarm.
     */
    public static class Properties {
        /**
         * The ordinal is the column index, so Alarm_id at ordinal 1 is read at offset + 1 but
         * bound at index 2. Statement parameters count from 1, while cursor columns count from 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Alarm_id = new Property(1, Integer.class, "alarm_id", false, "ALARM_ID");
        public final static Property Hour = new Property(2, Integer.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(3, Integer.class, "minute", false, "MINUTE");
        public final static Property Repeat = new Property(4, Integer.class, "repeat", false, "REPEAT");
        /**
         * Stored in an INTEGER column, where true binds as 1 and false as 0.
         */
        public final static Property SwitchOn = new Property(5, Boolean.class, "switchOn", false, "SWITCH_ON");
        /**
         * Stored as epoch milliseconds taken from Date.getTime(), not as text.
         */
        public final static Property Date = new Property(6, java.util.Date.class, "date", false, "DATE");
    }

    public AlarmDao(DaoConfig config) {
        super(config);
    }

    public AlarmDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * SQLite treats an INTEGER PRIMARY KEY column as the rowid, so an insert without an _id gets
     * one assigned. With ifNotExists false, execSQL fails if ALARM already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"ALARM_ID\" INTEGER," +
                "\"HOUR\" INTEGER," +
                "\"MINUTE\" INTEGER," +
                "\"REPEAT\" INTEGER," +
                "\"SWITCH_ON\" INTEGER," +
                "\"DATE\" INTEGER);");
    }

    /**
     * With ifExists false, dropping an absent table makes execSQL fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings first resets every parameter to NULL. A null field is therefore written as SQL
     * NULL instead of keeping the value bound for the previous entity on the same reused
     * statement. A null id likewise leaves SQLite to choose the rowid.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Alarm entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer alarm_id = entity.getAlarm_id();
        if (alarm_id != null) {
            stmt.bindLong(2, alarm_id);
        }

        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(3, hour);
        }

        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(4, minute);
        }

        Integer repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindLong(5, repeat);
        }

        Boolean switchOn = entity.getSwitchOn();
        if (switchOn != null) {
            stmt.bindLong(6, switchOn ? 1L : 0L);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(7, date.getTime());
        }
    }

    /**
     * Same mapping for Android's SQLiteStatement. Both overloads must bind the same values at the
     * same indexes, since either may be called depending on the statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Alarm entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer alarm_id = entity.getAlarm_id();
        if (alarm_id != null) {
            stmt.bindLong(2, alarm_id);
        }

        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(3, hour);
        }

        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(4, minute);
        }

        Integer repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindLong(5, repeat);
        }

        Boolean switchOn = entity.getSwitchOn();
        if (switchOn != null) {
            stmt.bindLong(6, switchOn ? 1L : 0L);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(7, date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the cursor index of this entity's first column, so rows whose columns don't start
     * at 0 still read correctly. A SWITCH_ON of 0 gives false and any other number gives true. A
     * NULL DATE gives null rather than a Date at time zero.
     */
    @Override
    public Alarm readEntity(Cursor cursor, int offset) {
        return new Alarm(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0,
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
    }

    /**
     * Overwrites every field of an existing Alarm, nulls included, using the same conversions;
     * this refreshes an object already held.
     */
    @Override
    public void readEntity(Cursor cursor, Alarm entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlarm_id(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setHour(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMinute(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRepeat(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSwitchOn(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setDate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
    }

    /**
     * Stores the rowid that SQLite assigned, so the object keeps its key and later updates or
     * deletes find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Alarm entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Alarm entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Needs a non-null entity, unlike getKey; false means the entity has not been inserted yet.
     */
    @Override
    public boolean hasKey(Alarm entity) {
        return entity.getId() != null;
    }

    /**
     * True because Alarm has setters, so the base class can write keys and refreshed values into
     * existing objects.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
