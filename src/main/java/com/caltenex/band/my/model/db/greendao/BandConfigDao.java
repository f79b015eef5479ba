/*
 * Maps BandConfig objects to the four columns of BAND_CONFIG for AbstractDao: an integer band id
 * and two text values, keyed by _id. The Properties ordinals, createTable column order, bind
 * indexes and cursor offsets must stay in the same order. Null fields are stored as SQL NULL and
 * read back as null.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.BandConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BAND_CONFIG".
 */
public class BandConfigDao extends AbstractDao<BandConfig, Long> {

    public static final String TABLENAME = "BAND_CONFIG";

    /**
     * Properties of entity BandConfig.
     */
    public static class Properties {
        /**
         * Id is the only property with the primary-key flag; it maps to _id, which SQLite uses as
         * the rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BandId = new Property(1, Integer.class, "bandId", false, "BAND_ID");
        public final static Property BroadcastName = new Property(2, String.class, "broadcastName", false, "BROADCAST_NAME");
        public final static Property FirmwareType = new Property(3, String.class, "firmwareType", false, "FIRMWARE_TYPE");
    }

    public BandConfigDao(DaoConfig config) {
        super(config);
    }

    public BandConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Pass ifNotExists true when the table may already exist, since otherwise execSQL fails on an
     * existing BAND_CONFIG.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BAND_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"BAND_ID\" INTEGER," +
                "\"BROADCAST_NAME\" TEXT," +
                "\"FIRMWARE_TYPE\" TEXT);");
    }

    /**
     * Removes the table and all its rows. With ifExists false, an absent table makes execSQL fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAND_CONFIG\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds column n-1 of createTable: _id at 1, BAND_ID at 2, and the two text
     * columns at 3 and 4. Because clearBindings runs first, a field left unbound is NULL rather
     * than a value from the previous row.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BandConfig entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bandId = entity.getBandId();
        if (bandId != null) {
            stmt.bindLong(2, bandId);
        }

        String broadcastName = entity.getBroadcastName();
        if (broadcastName != null) {
            stmt.bindString(3, broadcastName);
        }

        String firmwareType = entity.getFirmwareType();
        if (firmwareType != null) {
            stmt.bindString(4, firmwareType);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does; only the statement type differs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BandConfig entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bandId = entity.getBandId();
        if (bandId != null) {
            stmt.bindLong(2, bandId);
        }

        String broadcastName = entity.getBroadcastName();
        if (broadcastName != null) {
            stmt.bindString(3, broadcastName);
        }

        String firmwareType = entity.getFirmwareType();
        if (firmwareType != null) {
            stmt.bindString(4, firmwareType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Reads columns offset through offset + 3 in constructor order. BAND_ID is read with getInt to
     * match the Integer field.
     */
    @Override
    public BandConfig readEntity(Cursor cursor, int offset) {
        return new BandConfig(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Refills an existing BandConfig in place, setting null for each NULL column.
     */
    @Override
    public void readEntity(Cursor cursor, BandConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBandId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setBroadcastName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirmwareType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Called after an insert with the new rowid, which becomes the object's id.
     */
    @Override
    protected final Long updateKeyAfterInsert(BandConfig entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity and for one never inserted.
     */
    @Override
    public Long getKey(BandConfig entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BandConfig entity) {
        return entity.getId() != null;
    }

    /**
     * True because the entity has the setters that the methods above write through.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
