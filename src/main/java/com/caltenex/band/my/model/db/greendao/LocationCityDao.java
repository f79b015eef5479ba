/*
 * Maps LocationCity entries, an id and a name, to the two-column LOCATION_CITY table, as a
 * greenDAO AbstractDao keyed by a Long id. bindValues binds _id as parameter 1 and NAME as
 * parameter 2, and readEntity reads them from offset+0 and offset+1. A null name is stored as SQL
 * NULL and read back as null. When no id is given, SQLite assigns one and updateKeyAfterInsert
 * copies it into the entity.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.LocationCity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCATION_CITY".
 */
public class LocationCityDao extends AbstractDao<LocationCity, Long> {

    public static final String TABLENAME = "LOCATION_CITY";

    /**
     * Properties of entity LocationCity.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order and the bind index minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public LocationCityDao(DaoConfig config) {
        super(config);
    }

    public LocationCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Adds IF NOT EXISTS only when asked; otherwise creating over an existing table fails.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_CITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT);");
    }

    /**
     * Removes all stored cities along with the table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_CITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationCity entity) {
        // Clearing first stops a reused statement from keeping an earlier entity's name when this
        // one has none.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    /**
     * Same two bindings for an Android SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationCity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocationCity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; NULL columns give null
        // fields.
        return new LocationCity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, LocationCity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Copies SQLite's row id into the entity so later updates find the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(LocationCity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationCity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LocationCity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
