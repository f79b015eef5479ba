/*
 * Maps BandLanguage objects, an id with BAND_NAME and LANGUAGES text, to rows of BAND_LANGUAGE and
 * back for AbstractDao. Values are kept as plain strings in both directions. The column order
 * shared by Properties, createTable, the bind indexes and the cursor offsets must not drift apart.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.BandLanguage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BAND_LANGUAGE".
 */
public class BandLanguageDao extends AbstractDao<BandLanguage, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BAND_LANGUAGE";

    /**
     * Properties of entity BandLanguage.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BandName = new Property(1, String.class, "bandName", false, "BAND_NAME");
        public final static Property Languages = new Property(2, String.class, "languages", false, "LANGUAGES");
    }

    public BandLanguageDao(DaoConfig config) {
        super(config);
    }

    public BandLanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * BAND_NAME has no UNIQUE constraint, so several rows may share a name; _id, the rowid alias,
     * is what tells them apart.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BAND_LANGUAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"BAND_NAME\" TEXT," +
                "\"LANGUAGES\" TEXT);");
    }

    /**
     * Deletes every stored row along with the table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAND_LANGUAGE\"";
        db.execSQL(sql);
    }

    /**
     * After clearBindings every parameter is NULL, so only non-null fields are bound: _id at 1,
     * BAND_NAME at 2, LANGUAGES at 3. A null id leaves SQLite to assign one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BandLanguage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bandName = entity.getBandName();
        if (bandName != null) {
            stmt.bindString(2, bandName);
        }

        String languages = entity.getLanguages();
        if (languages != null) {
            stmt.bindString(3, languages);
        }
    }

    /**
     * Same bindings for SQLiteStatement, so change both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BandLanguage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bandName = entity.getBandName();
        if (bandName != null) {
            stmt.bindString(2, bandName);
        }

        String languages = entity.getLanguages();
        if (languages != null) {
            stmt.bindString(3, languages);
        }
    }

    /**
     * The key is the first of this entity's columns, at offset itself.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a new BandLanguage from columns offset, offset + 1 and offset + 2, with each NULL
     * becoming null.
     */
    @Override
    public BandLanguage readEntity(Cursor cursor, int offset) {
        return new BandLanguage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Writes the same three columns into an existing object, overwriting any earlier values.
     */
    @Override
    public void readEntity(Cursor cursor, BandLanguage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBandName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLanguages(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Stores and returns the rowid from the insert, so the object can be updated or deleted
     * afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(BandLanguage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity, and also before insert.
     */
    @Override
    public Long getKey(BandLanguage entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BandLanguage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
