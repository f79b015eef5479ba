/*
 * Stores SupportWatchFace objects in a six-column SQLite table and rebuilds them from query rows.
 * Each field has one position used by Properties, createTable, bindValues (position plus one) and
 * readEntity (offset plus position). Inserts and updates fill a statement through bindValues, and
 * reads either build a new object or overwrite an existing one. After an insert,
 * updateKeyAfterInsert stores the row id SQLite assigned. A null field is stored as NULL and comes
 * back as null.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.SupportWatchFace;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUPPORT_WATCH_FACE".
 */
public class SupportWatchFaceDao extends AbstractDao<SupportWatchFace, Long> {

    /**
     * Has to stay equal to the quoted name used in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "SUPPORT_WATCH_FACE";

    /**
     * Properties of entity SupportWatchFace.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set; the field id maps to the _id column, which is the
         * table's INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BroadcastName = new Property(1, String.class, "broadcastName", false, "BROADCAST_NAME");
        public final static Property WatchFaceId = new Property(2, Integer.class, "watchFaceId", false, "WATCH_FACE_ID");
        public final static Property Tpls = new Property(3, String.class, "tpls", false, "TPLS");
        public final static Property PreviewUrl = new Property(4, String.class, "previewUrl", false, "PREVIEW_URL");
        public final static Property WatchFaceUrl = new Property(5, String.class, "watchFaceUrl", false, "WATCH_FACE_URL");
    }

    public SupportWatchFaceDao(DaoConfig config) {
        super(config);
    }

    public SupportWatchFaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Column order must match the Properties ordinals, because reads index the cursor by position
     * rather than by name.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUPPORT_WATCH_FACE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"BROADCAST_NAME\" TEXT," +
                "\"WATCH_FACE_ID\" INTEGER," +
                "\"TPLS\" TEXT," +
                "\"PREVIEW_URL\" TEXT," +
                "\"WATCH_FACE_URL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPPORT_WATCH_FACE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SupportWatchFace entity) {
        // Clearing first makes every skipped null field NULL instead of a value left from an
        // earlier row on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id lets SQLite choose the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String broadcastName = entity.getBroadcastName();
        // Only null is skipped; an empty string is bound and stored as an empty TEXT value, which
        // reads back as an empty string, not null.
        if (broadcastName != null) {
            stmt.bindString(2, broadcastName);
        }

        Integer watchFaceId = entity.getWatchFaceId();
        if (watchFaceId != null) {
            // The Integer widens to a long for binding and is read back with getInt.
            stmt.bindLong(3, watchFaceId);
        }

        String tpls = entity.getTpls();
        if (tpls != null) {
            stmt.bindString(4, tpls);
        }

        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(5, previewUrl);
        }

        String watchFaceUrl = entity.getWatchFaceUrl();
        if (watchFaceUrl != null) {
            stmt.bindString(6, watchFaceUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SupportWatchFace entity) {
        // Same binding order as the DatabaseStatement overload, for Android's SQLiteStatement;
        // both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String broadcastName = entity.getBroadcastName();
        if (broadcastName != null) {
            stmt.bindString(2, broadcastName);
        }

        Integer watchFaceId = entity.getWatchFaceId();
        if (watchFaceId != null) {
            stmt.bindLong(3, watchFaceId);
        }

        String tpls = entity.getTpls();
        if (tpls != null) {
            stmt.bindString(4, tpls);
        }

        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(5, previewUrl);
        }

        String watchFaceUrl = entity.getWatchFaceUrl();
        if (watchFaceUrl != null) {
            stmt.bindString(6, watchFaceUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SupportWatchFace readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns map one to one to the constructor arguments; with offset 4,
        // watchFaceUrl would come from column 9.
        return new SupportWatchFace(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, SupportWatchFace entity, int offset) {
        // Refreshes an existing object in place, setting fields to null where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBroadcastName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWatchFaceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTpls(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPreviewUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWatchFaceUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SupportWatchFace entity, long rowId) {
        // Gives the object the row id SQLite created, so it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SupportWatchFace entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SupportWatchFace entity) {
        // The entity must not be null; a null id means it has not been inserted or was built
        // without a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to modify these objects in place, such as setting the id after an
        // insert.
        return true;
    }
}
