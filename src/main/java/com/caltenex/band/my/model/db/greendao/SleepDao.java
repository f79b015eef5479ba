/*
 * Maps Sleep objects to the nine-column SLEEP table for greenDAO. The Date is stored as INTEGER
 * epoch milliseconds; Deep, Shallow, Rem, Sober and Score as INTEGER; Detail as TEXT; and
 * Completion as REAL. The Property ordinals, the createTable column list, the bind positions
 * (ordinal plus one) and the cursor offsets in both readEntity methods share one order, so adding
 * or moving a column means changing all of them. Null fields are written as NULL and read back as
 * null, and the key is set on the entity after insert.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.Sleep;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP".
 */
public class SleepDao extends AbstractDao<Sleep, Long> {

    /**
     * Must match the name written out in the createTable and dropTable strings.
     */
    public static final String TABLENAME = "SLEEP";

    /**
     * Properties of entity Sleep.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Deep = new Property(2, Integer.class, "deep", false, "DEEP");
        public final static Property Shallow = new Property(3, Integer.class, "shallow", false, "SHALLOW");
        public final static Property Rem = new Property(4, Integer.class, "rem", false, "REM");
        public final static Property Sober = new Property(5, Integer.class, "sober", false, "SOBER");
        /**
         * Detail is stored and read as a plain String; this class does not interpret its contents.
         */
        public final static Property Detail = new Property(6, String.class, "detail", false, "DETAIL");
        public final static Property Score = new Property(7, Integer.class, "score", false, "SCORE");
        public final static Property Completion = new Property(8, Float.class, "completion", false, "COMPLETION");
    }

    public SleepDao(DaoConfig config) {
        super(config);
    }

    public SleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the statement does nothing if the table already exists; with false, a
     * second call fails.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" as INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert with a null id gets a
        // key chosen by SQLite, which updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATE\" INTEGER," +
                "\"DEEP\" INTEGER," +
                "\"SHALLOW\" INTEGER," +
                "\"REM\" INTEGER," +
                "\"SOBER\" INTEGER," +
                "\"DETAIL\" TEXT," +
                "\"SCORE\" INTEGER," +
                "\"COMPLETION\" REAL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sleep entity) {
        // Clearing first means any field that is null in this entity is stored as NULL, not a
        // value bound for a previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // The Date is written as milliseconds since the epoch; for example, a Date two seconds
            // after the epoch becomes 2000.
            stmt.bindLong(2, date.getTime());
        }

        Integer deep = entity.getDeep();
        if (deep != null) {
            stmt.bindLong(3, deep);
        }

        Integer shallow = entity.getShallow();
        if (shallow != null) {
            stmt.bindLong(4, shallow);
        }

        Integer rem = entity.getRem();
        if (rem != null) {
            stmt.bindLong(5, rem);
        }

        Integer sober = entity.getSober();
        if (sober != null) {
            stmt.bindLong(6, sober);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(7, detail);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(8, score);
        }

        Float completion = entity.getCompletion();
        if (completion != null) {
            // Completion is widened to double, which is exact, so 0.75f is stored as 0.75 and read
            // back as 0.75f.
            stmt.bindDouble(9, completion);
        }
    }

    /**
     * Same bindings as the overload above but for a raw SQLiteStatement; keep positions and types
     * identical between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Sleep entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer deep = entity.getDeep();
        if (deep != null) {
            stmt.bindLong(3, deep);
        }

        Integer shallow = entity.getShallow();
        if (shallow != null) {
            stmt.bindLong(4, shallow);
        }

        Integer rem = entity.getRem();
        if (rem != null) {
            stmt.bindLong(5, rem);
        }

        Integer sober = entity.getSober();
        if (sober != null) {
            stmt.bindLong(6, sober);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(7, detail);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(8, score);
        }

        Float completion = entity.getCompletion();
        if (completion != null) {
            stmt.bindDouble(9, completion);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Sleep readEntity(Cursor cursor, int offset) {
        // Arguments are read at offset plus ordinal and passed in ordinal order. With offset 0,
        // the Date comes from column 1 and completion from column 8.
        return new Sleep(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
    }

    /**
     * Overwrites every field of an existing entity, setting a field to null wherever its column is
     * NULL.
     */
    @Override
    public void readEntity(Cursor cursor, Sleep entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setDeep(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setShallow(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRem(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSober(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDetail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setScore(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCompletion(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Sleep entity, long rowId) {
        // Stores the rowid SQLite assigned, so later updates and deletes address the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Sleep entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Sleep entity) {
        // Needs a non-null entity, unlike getKey, and only reports whether an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares the entity mutable, as the setter-based readEntity and updateKeyAfterInsert
        // require.
        return true;
    }
}
