/*
 * Maps BandFunction objects, an id plus two text values, to rows of BAND_FUNCTION for AbstractDao.
 * Both text columns are stored as given without parsing, so any structure inside FUNCTIONS is left
 * to the callers. Column order must match across Properties, createTable, bindValues and
 * readEntity.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.BandFunction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BAND_FUNCTION".
 */
public class BandFunctionDao extends AbstractDao<BandFunction, Long> {

    public static final String TABLENAME = "BAND_FUNCTION";

    /**
     * Properties of entity BandFunction.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie id to _id. Name and Functions sit at cursor
         * columns 1 and 2 relative to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Functions = new Property(2, String.class, "functions", false, "FUNCTIONS");
    }

    public BandFunctionDao(DaoConfig config) {
        super(config);
    }

    public BandFunctionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only _id has a constraint. NAME and FUNCTIONS are TEXT with no NOT NULL or UNIQUE, so
     * duplicate names are allowed.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BAND_FUNCTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT," +
                "\"FUNCTIONS\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAND_FUNCTION\"";
        db.execSQL(sql);
    }

    /**
     * Binds _id, NAME and FUNCTIONS at indexes 1 to 3. clearBindings has already set every
     * parameter to NULL, so null fields stay NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BandFunction entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String functions = entity.getFunctions();
        if (functions != null) {
            stmt.bindString(3, functions);
        }
    }

    /**
     * Kept identical to the other overload so that both statement types write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BandFunction entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String functions = entity.getFunctions();
        if (functions != null) {
            stmt.bindString(3, functions);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a BandFunction from columns offset to offset + 2, giving null for each NULL column.
     */
    @Override
    public BandFunction readEntity(Cursor cursor, int offset) {
        return new BandFunction(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Refreshes an existing object in place using the same column mapping.
     */
    @Override
    public void readEntity(Cursor cursor, BandFunction entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFunctions(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Copies SQLite's new rowid into id so the object is tied to its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(BandFunction entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BandFunction entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Needs a non-null entity, and returns false until an id is set.
     */
    @Override
    public boolean hasKey(BandFunction entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
