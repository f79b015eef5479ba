/*
 * Maps GpsRun objects to rows of the GPS_RUN SQLite table and back, as a greenDAO AbstractDao
 * keyed by a Long id. createTable and dropTable manage the schema. The bindValues overloads copy
 * an entity's fields into statement parameters 1 to 7, and the readEntity methods copy cursor
 * columns offset+0 to offset+6 back out. The column order in the CREATE statement, the Properties
 * ordinals, the bind indexes and the read offsets must therefore all agree. After an insert, the
 * row id is written back into the entity by updateKeyAfterInsert.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.GpsRun;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GPS_RUN".
 */
public class GpsRunDao extends AbstractDao<GpsRun, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which spell it out
     * separately.
     */
    public static final String TABLENAME = "GPS_RUN";

    /**
     * Properties of entity GpsRun.
     */
    public static class Properties {
        /**
         * Ordinals follow the column order of createTable, and Id is the only primary-key
         * property, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StartDate = new Property(1, java.util.Date.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(2, java.util.Date.class, "endDate", false, "END_DATE");
        public final static Property Distance = new Property(3, Integer.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(4, Float.class, "calorie", false, "CALORIE");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property MapType = new Property(6, Integer.class, "mapType", false, "MAP_TYPE");
    }

    public GpsRunDao(DaoConfig config) {
        super(config);
    }

    public GpsRunDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Passing true adds IF NOT EXISTS, so calling it on an existing table does nothing; passing
     * false makes SQLite fail if the table is already there. Declaring _id as INTEGER PRIMARY KEY
     * lets SQLite assign a row id whenever the id is left NULL on insert.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GPS_RUN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"START_DATE\" INTEGER," +
                "\"END_DATE\" INTEGER," +
                "\"DISTANCE\" INTEGER," +
                "\"CALORIE\" REAL," +
                "\"PATH\" TEXT," +
                "\"MAP_TYPE\" INTEGER);");
    }

    /**
     * With ifExists false, dropping a missing table fails; with true it does nothing. Either way
     * every GPS_RUN row is lost.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPS_RUN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GpsRun entity) {
        // The statement may be reused for several entities, so clearing first keeps a previous
        // entity's value out of any slot this entity leaves null, which then stays SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            // Dates are stored as epoch milliseconds and rebuilt with new Date(long), so a Date of
            // 90000 ms is stored as 90000 and reads back equal; queries on StartDate or EndDate
            // compare these numbers.
            stmt.bindLong(2, startDate.getTime());
        }

        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(3, endDate.getTime());
        }

        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(4, distance);
        }

        Float calorie = entity.getCalorie();
        if (calorie != null) {
            // The Float is widened to double for the REAL column and read back with getFloat, so a
            // value such as 12.5f returns unchanged.
            stmt.bindDouble(5, calorie);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }

        Integer mapType = entity.getMapType();
        if (mapType != null) {
            stmt.bindLong(7, mapType);
        }
    }

    /**
     * Same parameter order as the DatabaseStatement overload; a column change must be made in
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GpsRun entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(2, startDate.getTime());
        }

        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(3, endDate.getTime());
        }

        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(4, distance);
        }

        Float calorie = entity.getCalorie();
        if (calorie != null) {
            stmt.bindDouble(5, calorie);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }

        Integer mapType = entity.getMapType();
        if (mapType != null) {
            stmt.bindLong(7, mapType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GpsRun readEntity(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, 0 for a plain query. Each
        // column is checked with isNull first, so NULL comes back as null rather than a default
        // number.
        return new GpsRun(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, GpsRun entity, int offset) {
        // Overwrites every field of an existing instance, setting fields to null where the column
        // is NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setEndDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setDistance(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCalorie(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMapType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /**
     * Receives the row id SQLite produced for the insert and stores it on the entity, so later
     * getKey and hasKey calls see it.
     */
    @Override
    protected final Long updateKeyAfterInsert(GpsRun entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GpsRun entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(GpsRun entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
