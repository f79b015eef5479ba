/*
 * Maps WaterIntake entities to rows of the SQLite table WATER_INTAKE for greenDAO. The static
 * methods create or drop the table, bindValues writes an entity's five fields into a prepared
 * statement, and readKey and readEntity rebuild keys or entities from a cursor, starting at a
 * given column offset. The column order in Properties, the CREATE statement, the bind indexes and
 * the cursor offsets must all match. Dates are stored as epoch milliseconds, and null fields stay
 * NULL. After an insert, the row id is copied back into the entity.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.WaterIntake;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "WATER_INTAKE".
*/
public class WaterIntakeDao extends AbstractDao<WaterIntake, Long> {

    public static final String TABLENAME = "WATER_INTAKE";

    /**
     * Properties of entity WaterIntake.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position that the cursor offsets rely on; "_id" marks
         * this property as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored as an INTEGER holding epoch milliseconds, not as text.
         */
        public final static Property Date = new Property(1, Date.class, "date", false, "DATE");
        public final static Property TodayIntake = new Property(2, Integer.class, "todayIntake", false, "TODAY_INTAKE");
        public final static Property GoalIntake = new Property(3, Integer.class, "goalIntake", false, "GOAL_INTAKE");
        public final static Property LastCompleteDate = new Property(4, Date.class, "lastCompleteDate", false, "LAST_COMPLETE_DATE");
    }


    public WaterIntakeDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public WaterIntakeDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "WATER_INTAKE".
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because "_id" is an INTEGER PRIMARY KEY, it aliases SQLite's rowid, so inserting with no
        // id lets SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_INTAKE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"TODAY_INTAKE\" INTEGER," + // 2: todayIntake
                "\"GOAL_INTAKE\" INTEGER," + // 3: goalIntake
                "\"LAST_COMPLETE_DATE\" INTEGER);"); // 4: lastCompleteDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_INTAKE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement statement, WaterIntake entity) {
        // The statement is reused, and a null field skips its bind. Without clearing, a value
        // bound for the previous entity would stay in that slot instead of NULL.
        statement.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so the property at position n goes to parameter n+1.
            statement.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Date.getTime() gives milliseconds since the epoch; readEntity turns them back with
            // new Date(long).
            statement.bindLong(2, date.getTime());
        }
 
        Integer todayIntake = entity.getTodayIntake();
        if (todayIntake != null) {
            // The Integer is widened to long, because SQLite binds all integers as 64-bit.
            statement.bindLong(3, todayIntake);
        }
 
        Integer goalIntake = entity.getGoalIntake();
        if (goalIntake != null) {
            statement.bindLong(4, goalIntake);
        }
 
        java.util.Date lastCompleteDate = entity.getLastCompleteDate();
        if (lastCompleteDate != null) {
            statement.bindLong(5, lastCompleteDate.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterIntake entity) {
        // Mirrors the DatabaseStatement version for Android's SQLiteStatement, so changes must be
        // made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
 
        Integer todayIntake = entity.getTodayIntake();
        if (todayIntake != null) {
            stmt.bindLong(3, todayIntake);
        }
 
        Integer goalIntake = entity.getGoalIntake();
        if (goalIntake != null) {
            stmt.bindLong(4, goalIntake);
        }
 
        java.util.Date lastCompleteDate = entity.getLastCompleteDate();
        if (lastCompleteDate != null) {
            stmt.bindLong(5, lastCompleteDate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of the "_id" column in the cursor row; with offset 3, "_id" is read
        // from column 3 and DATE from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WaterIntake readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column as a null field instead of reading it as a number.
        WaterIntake entity = new WaterIntake( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // todayIntake
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // goalIntake
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // lastCompleteDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WaterIntake entity, int offset) {
        // Refills an existing entity in place, with the same column layout as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setTodayIntake(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setGoalIntake(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLastCompleteDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WaterIntake entity, long rowId) {
        // The rowid returned by the insert becomes the entity's id, so later updates and deletes
        // can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WaterIntake entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaterIntake entity) {
        // The entity must not be null here, unlike in getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true means entities of this type can be updated after they are inserted.
        return true;
    }
    
}
