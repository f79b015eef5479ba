/*
 * Maps MessagePush settings, five on/off flags plus a Long id, to the MESSAGE_PUSH table, as a
 * greenDAO AbstractDao. Each Boolean is stored in an INTEGER column as 1 or 0. bindValues binds
 * the flags as parameters 2 to 6, and readEntity reads them from offset+1 to offset+5 and turns
 * them back into Booleans. A flag that was never set is stored as NULL and read back as null, so
 * it stays distinct from false. Column order, Properties ordinals, bind indexes and read offsets
 * must all agree.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.MessagePush;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_PUSH".
 */
public class MessagePushDao extends AbstractDao<MessagePush, Long> {

    public static final String TABLENAME = "MESSAGE_PUSH";

    /**
     * Properties of entity MessagePush.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 define the column positions relied on by every bind and read below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WhatsappEnable = new Property(1, Boolean.class, "whatsappEnable", false, "WHATSAPP_ENABLE");
        /**
         * The names FacebookeEnable, facebookeEnable and FACEBOOKE_ENABLE must keep matching each
         * other and the entity's accessors.
         */
        public final static Property FacebookeEnable = new Property(2, Boolean.class, "facebookeEnable", false, "FACEBOOKE_ENABLE");
        public final static Property InstagramEnable = new Property(3, Boolean.class, "instagramEnable", false, "INSTAGRAM_ENABLE");
        public final static Property TwitterEnable = new Property(4, Boolean.class, "twitterEnable", false, "TWITTER_ENABLE");
        public final static Property OthersEnable = new Property(5, Boolean.class, "othersEnable", false, "OTHERS_ENABLE");
    }

    public MessagePushDao(DaoConfig config) {
        super(config);
    }

    public MessagePushDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every flag column is INTEGER; _id as INTEGER PRIMARY KEY lets SQLite pick the id when
        // none is bound. IF NOT EXISTS is added only for ifNotExists true.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_PUSH\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"WHATSAPP_ENABLE\" INTEGER," +
                "\"FACEBOOKE_ENABLE\" INTEGER," +
                "\"INSTAGRAM_ENABLE\" INTEGER," +
                "\"TWITTER_ENABLE\" INTEGER," +
                "\"OTHERS_ENABLE\" INTEGER);");
    }

    /**
     * Drops all stored flag rows; with ifExists false, a missing table is an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_PUSH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessagePush entity) {
        // Only non-null flags are bound below, so clearing first turns the others into SQL NULL
        // instead of values left from a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean whatsappEnable = entity.getWhatsappEnable();
        if (whatsappEnable != null) {
            // true becomes 1 and false becomes 0; the same rule holds for each flag that follows.
            stmt.bindLong(2, whatsappEnable ? 1L : 0L);
        }

        Boolean facebookeEnable = entity.getFacebookeEnable();
        if (facebookeEnable != null) {
            stmt.bindLong(3, facebookeEnable ? 1L : 0L);
        }

        Boolean instagramEnable = entity.getInstagramEnable();
        if (instagramEnable != null) {
            stmt.bindLong(4, instagramEnable ? 1L : 0L);
        }

        Boolean twitterEnable = entity.getTwitterEnable();
        if (twitterEnable != null) {
            stmt.bindLong(5, twitterEnable ? 1L : 0L);
        }

        Boolean othersEnable = entity.getOthersEnable();
        if (othersEnable != null) {
            stmt.bindLong(6, othersEnable ? 1L : 0L);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain SQLiteStatement, with the same indexes 1
     * to 6.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessagePush entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean whatsappEnable = entity.getWhatsappEnable();
        if (whatsappEnable != null) {
            stmt.bindLong(2, whatsappEnable ? 1L : 0L);
        }

        Boolean facebookeEnable = entity.getFacebookeEnable();
        if (facebookeEnable != null) {
            stmt.bindLong(3, facebookeEnable ? 1L : 0L);
        }

        Boolean instagramEnable = entity.getInstagramEnable();
        if (instagramEnable != null) {
            stmt.bindLong(4, instagramEnable ? 1L : 0L);
        }

        Boolean twitterEnable = entity.getTwitterEnable();
        if (twitterEnable != null) {
            stmt.bindLong(5, twitterEnable ? 1L : 0L);
        }

        Boolean othersEnable = entity.getOthersEnable();
        if (othersEnable != null) {
            stmt.bindLong(6, othersEnable ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessagePush readEntity(Cursor cursor, int offset) {
        // Each flag is read with getShort and compared with 0, so any nonzero value, not only 1,
        // means true. NULL yields null. For offset 0, the flag at ordinal 1 comes from column 1.
        return new MessagePush(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0,
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0,
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0,
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0,
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, MessagePush entity, int offset) {
        // Overwrites all six fields of an existing instance, so flags whose columns are NULL
        // become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWhatsappEnable(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        entity.setFacebookeEnable(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setInstagramEnable(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setTwitterEnable(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setOthersEnable(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    /**
     * Sets the SQLite row id on the entity after insert and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MessagePush entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessagePush entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MessagePush entity) {
        // False until an id is set, by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /**
     * True lets the base class refresh existing MessagePush instances through their setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
