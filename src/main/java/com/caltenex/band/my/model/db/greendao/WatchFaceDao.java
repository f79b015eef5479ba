/*
 * Stores WatchFace objects in a thirteen-column SQLite table and rebuilds them from query results.
 * Every field has one ordinal that fixes its column in createTable, its bind index (ordinal plus
 * one) and its cursor position (offset plus ordinal). Inserts and updates fill statements through
 * the bindValues overloads, and reads create new objects or refresh existing ones. After an
 * insert, updateKeyAfterInsert copies SQLite's row id into the object. All fields are nullable, so
 * a NULL column becomes a null field.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.WatchFace;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATCH_FACE".
 */
public class WatchFaceDao extends AbstractDao<WatchFace, Long> {

    /**
     * Must match the quoted name used in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "WATCH_FACE";

    /**
     * Properties of entity WatchFace.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the key flag; the id field lives in the _id INTEGER PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BroadcastName = new Property(1, String.class, "broadcastName", false, "BROADCAST_NAME");
        /**
         * INDEX is an SQL keyword, so the column can only be used when its name is quoted, as
         * createTable and the DROP statement do with all names.
         */
        public final static Property Index = new Property(2, Integer.class, "index", false, "INDEX");
        public final static Property TimeTopContent = new Property(3, Integer.class, "timeTopContent", false, "TIME_TOP_CONTENT");
        /**
         * The column name TIME_BOTTOM_COMTENT must be spelled exactly this way, since queries and
         * the table definition depend on it.
         */
        public final static Property TimeBottomComtent = new Property(4, Integer.class, "timeBottomComtent", false, "TIME_BOTTOM_COMTENT");
        public final static Property TimePosition = new Property(5, Integer.class, "timePosition", false, "TIME_POSITION");
        public final static Property TextColor = new Property(6, Integer.class, "textColor", false, "TEXT_COLOR");
        /**
         * Held as TEXT; the value is stored as given, and nothing here checks its length or
         * format.
         */
        public final static Property Md5 = new Property(7, String.class, "md5", false, "MD5");
        public final static Property Width = new Property(8, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(9, Integer.class, "height", false, "HEIGHT");
        public final static Property ThumWidth = new Property(10, Integer.class, "thumWidth", false, "THUM_WIDTH");
        public final static Property ThumHeight = new Property(11, Integer.class, "thumHeight", false, "THUM_HEIGHT");
        /**
         * The last ordinal, 12, so this field binds at index 13 and reads at offset + 12.
         */
        public final static Property CompressionType = new Property(12, Integer.class, "compressionType", false, "COMPRESSION_TYPE");
    }

    public WatchFaceDao(DaoConfig config) {
        super(config);
    }

    public WatchFaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Double quotes around every name let the keyword INDEX serve as a column; the thirteen
        // definitions must stay in ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"WATCH_FACE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"BROADCAST_NAME\" TEXT," +
                "\"INDEX\" INTEGER," +
                "\"TIME_TOP_CONTENT\" INTEGER," +
                "\"TIME_BOTTOM_COMTENT\" INTEGER," +
                "\"TIME_POSITION\" INTEGER," +
                "\"TEXT_COLOR\" INTEGER," +
                "\"MD5\" TEXT," +
                "\"WIDTH\" INTEGER," +
                "\"HEIGHT\" INTEGER," +
                "\"THUM_WIDTH\" INTEGER," +
                "\"THUM_HEIGHT\" INTEGER," +
                "\"COMPRESSION_TYPE\" INTEGER);");
    }

    /**
     * Without IF EXISTS, SQLite reports an error when the table does not exist.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATCH_FACE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchFace entity) {
        // Clearing prevents a null field from keeping a value bound for an earlier row on the same
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns a new row id on insert.
            stmt.bindLong(1, id);
        }

        String broadcastName = entity.getBroadcastName();
        if (broadcastName != null) {
            // Only null is skipped, so an empty name is stored as an empty TEXT value.
            stmt.bindString(2, broadcastName);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            // Integers are widened to long for binding and read back with getInt.
            stmt.bindLong(3, index);
        }

        Integer timeTopContent = entity.getTimeTopContent();
        if (timeTopContent != null) {
            stmt.bindLong(4, timeTopContent);
        }

        Integer timeBottomComtent = entity.getTimeBottomComtent();
        if (timeBottomComtent != null) {
            stmt.bindLong(5, timeBottomComtent);
        }

        Integer timePosition = entity.getTimePosition();
        if (timePosition != null) {
            stmt.bindLong(6, timePosition);
        }

        Integer textColor = entity.getTextColor();
        if (textColor != null) {
            // Negative values survive the round trip: -16777216 binds as the same long and getInt
            // returns -16777216.
            stmt.bindLong(7, textColor);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            // Stored as given in a TEXT column.
            stmt.bindString(8, md5);
        }

        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(9, width);
        }

        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(10, height);
        }

        Integer thumWidth = entity.getThumWidth();
        if (thumWidth != null) {
            stmt.bindLong(11, thumWidth);
        }

        Integer thumHeight = entity.getThumHeight();
        if (thumHeight != null) {
            stmt.bindLong(12, thumHeight);
        }

        Integer compressionType = entity.getCompressionType();
        if (compressionType != null) {
            // Index 13 is the last parameter; adding a field means extending this sequence,
            // createTable, Properties and both readEntity methods together.
            stmt.bindLong(13, compressionType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchFace entity) {
        // Binds exactly like the DatabaseStatement overload, for Android's SQLiteStatement; both
        // must be kept in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String broadcastName = entity.getBroadcastName();
        if (broadcastName != null) {
            stmt.bindString(2, broadcastName);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(3, index);
        }

        Integer timeTopContent = entity.getTimeTopContent();
        if (timeTopContent != null) {
            stmt.bindLong(4, timeTopContent);
        }

        Integer timeBottomComtent = entity.getTimeBottomComtent();
        if (timeBottomComtent != null) {
            stmt.bindLong(5, timeBottomComtent);
        }

        Integer timePosition = entity.getTimePosition();
        if (timePosition != null) {
            stmt.bindLong(6, timePosition);
        }

        Integer textColor = entity.getTextColor();
        if (textColor != null) {
            stmt.bindLong(7, textColor);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(8, md5);
        }

        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(9, width);
        }

        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(10, height);
        }

        Integer thumWidth = entity.getThumWidth();
        if (thumWidth != null) {
            stmt.bindLong(11, thumWidth);
        }

        Integer thumHeight = entity.getThumHeight();
        if (thumHeight != null) {
            stmt.bindLong(12, thumHeight);
        }

        Integer compressionType = entity.getCompressionType();
        if (compressionType != null) {
            stmt.bindLong(13, compressionType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WatchFace readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals; with offset 1, for example, md5 comes from
        // column 8 and compressionType from column 13.
        return new WatchFace(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
    }

    @Override
    public void readEntity(Cursor cursor, WatchFace entity, int offset) {
        // Sets all thirteen fields, writing null for NULL columns, so a refreshed object keeps
        // nothing from its previous state.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBroadcastName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIndex(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTimeTopContent(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimeBottomComtent(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimePosition(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTextColor(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMd5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWidth(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHeight(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setThumWidth(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setThumHeight(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCompressionType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(WatchFace entity, long rowId) {
        // Stores the SQLite row id in the object and returns it as the key, so later updates and
        // deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WatchFace entity) {
        // A null entity yields null rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(WatchFace entity) {
        // Calls getId directly, so the entity must not be null; a null id means no key has been
        // assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class modify these objects in place, for example setting the id after an
        // insert.
        return true;
    }
}
