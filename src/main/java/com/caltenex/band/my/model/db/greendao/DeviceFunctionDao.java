/*
 * Maps DeviceFunction objects to the two-column SQLite table DEVICE_FUNCTION through greenDAO,
 * with a nullable Long key in "_id" and a text FUNCTIONS column. The static methods create or drop
 * the table. The bindValues overloads write an entity into statement parameters 1 and 2. readKey
 * and readEntity read the same columns back from a cursor at offset and offset+1, and
 * updateKeyAfterInsert stores the new row id in the entity. The column order in Properties, the
 * CREATE statement, the binds and the reads must stay the same.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DEVICE_FUNCTION".
 */
public class DeviceFunctionDao extends AbstractDao<DeviceFunction, Long> {

    public static final String TABLENAME = "DEVICE_FUNCTION";

    /**
     * Properties of entity DeviceFunction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 or 1 matches the cursor position relative to offset, and true marks Id as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Functions = new Property(1, String.class, "functions", false, "FUNCTIONS");
    }


    public DeviceFunctionDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public DeviceFunctionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes "_id" an alias of SQLite's rowid, so a row inserted with a
        // NULL id gets a generated one.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_FUNCTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FUNCTIONS\" TEXT);"); // 1: functions
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_FUNCTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceFunction entity) {
        // Clearing is needed because the statement is reused; a parameter skipped below for a null
        // field is then bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String functions = entity.getFunctions();
        if (functions != null) {
            stmt.bindString(2, functions);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceFunction entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String functions = entity.getFunctions();
        if (functions != null) {
            stmt.bindString(2, functions);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start partway through a wider cursor row, e.g. offset 3
        // reads the id from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceFunction readEntity(Cursor cursor, int offset) {
        DeviceFunction entity = new DeviceFunction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // functions
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceFunction entity, int offset) {
        // Overwrites both fields of an existing instance; null columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFunctions(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceFunction entity, long rowId) {
        // rowId is the key SQLite assigned on insert, copied back so the entity now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceFunction entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceFunction entity) {
        // A null id counts as having no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
