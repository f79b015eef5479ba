/*
 * Maps Step objects to rows of an eight-column SQLite table and back, through greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the bind indices and the
 * cursor offsets all follow one sequence: the field with ordinal n is bound at index n+1 and read
 * at offset+n. Writes go through bindValues. Reads go through readKey and readEntity, and after an
 * insert updateKeyAfterInsert copies the new row id back into the object.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.Step;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STEP".
 */
public class StepDao extends AbstractDao<Step, Long> {

    /**
     * Must match the quoted table name written into createTable and dropTable; nothing ties the
     * constant to those strings.
     */
    public static final String TABLENAME = "STEP";

    /**
     * Properties of entity Step.
     */
    public static class Properties {
        /**
         * The first argument is the shared column position and true marks the key; the entity
         * field id is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Steps = new Property(2, Integer.class, "steps", false, "STEPS");
        public final static Property Distance = new Property(3, Float.class, "distance", false, "DISTANCE");
        public final static Property Calory = new Property(4, Float.class, "calory", false, "CALORY");
        public final static Property Time = new Property(5, Integer.class, "time", false, "TIME");
        public final static Property StepsCategory = new Property(6, String.class, "stepsCategory", false, "STEPS_CATEGORY");
        public final static Property Completion = new Property(7, Float.class, "completion", false, "COMPLETION");
    }

    public StepDao(DaoConfig config) {
        super(config);
    }

    public StepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false the statement fails when the table already exists, and the column
     * order here must match Properties because readEntity reads by position.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STEP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"STEPS\" INTEGER," +
                "\"DISTANCE\" REAL," +
                "\"CALORY\" REAL," +
                "\"TIME\" INTEGER," +
                "\"STEPS_CATEGORY\" TEXT," +
                "\"COMPLETION\" REAL);");
    }

    /**
     * Without IF EXISTS, SQLite reports an error from execSQL when the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Step entity) {
        // A statement can be reused across rows, so earlier values are cleared first; otherwise a
        // null field would keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving index 1 unbound for a null id lets the INTEGER PRIMARY KEY column take a new row
        // id from SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as epoch milliseconds, so new Date(1000) binds as 1000.
            stmt.bindLong(2, date.getTime());
        }

        Integer steps = entity.getSteps();
        if (steps != null) {
            stmt.bindLong(3, steps);
        }

        Float distance = entity.getDistance();
        if (distance != null) {
            // The Float widens to double, so 0.1f is stored as 0.10000000149011612; readEntity
            // narrows it back with getFloat.
            stmt.bindDouble(4, distance);
        }

        Float calory = entity.getCalory();
        if (calory != null) {
            stmt.bindDouble(5, calory);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }

        String stepsCategory = entity.getStepsCategory();
        if (stepsCategory != null) {
            stmt.bindString(7, stepsCategory);
        }

        Float completion = entity.getCompletion();
        if (completion != null) {
            stmt.bindDouble(8, completion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Step entity) {
        // Binds exactly as the DatabaseStatement overload but for Android's SQLiteStatement; a
        // column change has to be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer steps = entity.getSteps();
        if (steps != null) {
            stmt.bindLong(3, steps);
        }

        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(4, distance);
        }

        Float calory = entity.getCalory();
        if (calory != null) {
            stmt.bindDouble(5, calory);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }

        String stepsCategory = entity.getStepsCategory();
        if (stepsCategory != null) {
            stmt.bindString(7, stepsCategory);
        }

        Float completion = entity.getCompletion();
        if (completion != null) {
            stmt.bindDouble(8, completion);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Step readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row, so with offset 3 the steps value
        // comes from column 5 and the category from column 9.
        return new Step(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, Step entity, int offset) {
        // Sets every field, writing null for NULL columns, so no stale value from the object
        // survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setSteps(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDistance(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setCalory(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStepsCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompletion(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Step entity, long rowId) {
        // Writes the SQLite row id into the object so later updates or deletes of it can find its
        // row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Step entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Step entity) {
        // Unlike getKey, this calls getId directly, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Step objects may be changed in place, such as having their id
        // set after an insert.
        return true;
    }
}
