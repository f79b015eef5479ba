/*
 * Maps Language rows, a Long id, a Long cmd and a languageText string, to the LANGUAGE table, as a
 * greenDAO AbstractDao. bindValues fills parameters 1 to 3 and readEntity reads columns offset+0
 * to offset+2, both in the order createTable declares. Null fields are written as SQL NULL and
 * come back as null. Inserting a row without an id lets SQLite assign one, which
 * updateKeyAfterInsert then copies into the entity.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.Language;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LANGUAGE".
 */
public class LanguageDao extends AbstractDao<Language, Long> {

    public static final String TABLENAME = "LANGUAGE";

    /**
     * Properties of entity Language.
     */
    public static class Properties {
        /**
         * Ordinal order is the column order used everywhere below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Long, so CMD keeps the full 64-bit range through bindLong and getLong.
         */
        public final static Property Cmd = new Property(1, Long.class, "cmd", false, "CMD");
        public final static Property LanguageText = new Property(2, String.class, "languageText", false, "LANGUAGE_TEXT");
    }

    public LanguageDao(DaoConfig config) {
        super(config);
    }

    public LanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true makes the call a no-op on an existing table; false makes it fail there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LANGUAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"CMD\" INTEGER," +
                "\"LANGUAGE_TEXT\" TEXT);");
    }

    /**
     * Drops all stored Language rows; ifExists controls whether a missing table raises an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANGUAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Language entity) {
        // Clears earlier bindings so that fields left null here end up as SQL NULL rather than a
        // previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindLong(2, cmd);
        }

        String languageText = entity.getLanguageText();
        if (languageText != null) {
            stmt.bindString(3, languageText);
        }
    }

    /**
     * Identical binding for a plain SQLiteStatement; both overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Language entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long cmd = entity.getCmd();
        if (cmd != null) {
            stmt.bindLong(2, cmd);
        }

        String languageText = entity.getLanguageText();
        if (languageText != null) {
            stmt.bindString(3, languageText);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Language readEntity(Cursor cursor, int offset) {
        // Builds a new Language from columns offset+0 to offset+2, mapping NULL to null instead of
        // 0 or an empty string.
        return new Language(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, Language entity, int offset) {
        // Overwrites all three fields of an existing instance, including setting them to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCmd(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLanguageText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Stores the inserted row id on the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Language entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Language entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Language entity) {
        return entity.getId() != null;
    }

    /**
     * Allows the base class to refresh existing instances via setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
