/*
 * Maps Achievement objects to and from the ACHIEVEMENT table for greenDAO. createTable and
 * dropTable issue the DDL. The bindValues overloads copy an entity's fields into a statement, and
 * the readEntity overloads rebuild or refresh an entity from a cursor row. All of them share one
 * column order: Properties ordinal, bind index (ordinal + 1) and cursor offset (offset + ordinal)
 * must stay aligned, or values land in the wrong fields.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.Achievement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACHIEVEMENT".
 */
public class AchievementDao extends AbstractDao<Achievement, Long> {

    public static final String TABLENAME = "ACHIEVEMENT";

    /**
     * Properties of entity Achievement.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps id to the primary-key column _id. Each ordinal is also that column's
         * position in createTable and in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Sleep = new Property(2, Boolean.class, "sleep", false, "SLEEP");
        public final static Property Steps = new Property(3, Boolean.class, "steps", false, "STEPS");
        public final static Property Usage = new Property(4, Boolean.class, "usage", false, "USAGE");
    }

    public AchievementDao(DaoConfig config) {
        super(config);
    }

    public AchievementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, a second run fails in SQLite.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACHIEVEMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"SLEEP\" INTEGER," +
                "\"STEPS\" INTEGER," +
                "\"USAGE\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACHIEVEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Achievement entity) {
        // The statement is reused across entities, so clearing it first makes every slot left
        // unbound below go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // A Date is stored as its getTime() milliseconds, so a Date with getTime() 1000 binds
            // 1000.
            stmt.bindLong(2, date.getTime());
        }

        Boolean sleep = entity.getSleep();
        if (sleep != null) {
            // Booleans go in as 1 or 0; a null Boolean is left unbound and so is stored as NULL.
            stmt.bindLong(3, sleep ? 1L : 0L);
        }

        Boolean steps = entity.getSteps();
        if (steps != null) {
            stmt.bindLong(4, steps ? 1L : 0L);
        }

        Boolean usage = entity.getUsage();
        if (usage != null) {
            stmt.bindLong(5, usage ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Achievement entity) {
        // These are the same bindings as the DatabaseStatement overload, for the Android
        // SQLiteStatement type; the two must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Boolean sleep = entity.getSleep();
        if (sleep != null) {
            stmt.bindLong(3, sleep ? 1L : 0L);
        }

        Boolean steps = entity.getSteps();
        if (steps != null) {
            stmt.bindLong(4, steps ? 1L : 0L);
        }

        Boolean usage = entity.getUsage();
        if (usage != null) {
            stmt.bindLong(5, usage ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Achievement readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 4 in Properties order. A NULL column gives null,
        // and a Boolean column is true for any nonzero value, so a stored 2 reads as true.
        return new Achievement(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0,
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0,
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, Achievement entity, int offset) {
        // Refreshes an existing instance in place, with the same null and nonzero rules as the
        // overload that constructs a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setSleep(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setSteps(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setUsage(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Achievement entity, long rowId) {
        // The row id that SQLite returns is copied into the entity, because _id is declared
        // INTEGER PRIMARY KEY and holds that row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Achievement entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Achievement entity) {
        // Requires a non-null entity, unlike getKey, and is true once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
