/*
 * Maps MovementHeartRate objects to rows of the MOVEMENT_HEART_RATE SQLite table for greenDAO's
 * AbstractDao, which routes every read and write through the overrides here. All nineteen columns
 * follow one fixed order, and every place below depends on it: the Property ordinals, the column
 * list in createTable, the bind positions (ordinal plus one), the cursor offsets in both
 * readEntity methods, and the constructor argument order. Every field is a nullable wrapper, so a
 * null field becomes SQL NULL on write and a NULL column becomes null on read. After an insert,
 * the "_id" key is copied into the entity so later updates and deletes can find the row.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.MovementHeartRate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MOVEMENT_HEART_RATE".
 */
public class MovementHeartRateDao extends AbstractDao<MovementHeartRate, Long> {

    /**
     * The table name is also written out by hand inside the createTable and dropTable strings, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "MOVEMENT_HEART_RATE";

    /**
     * Properties of entity MovementHeartRate.
     */
    public static class Properties {
        /**
         * Property metadata for building queries. The first argument is the ordinal, which must
         * equal the column's position in createTable and readEntity. Only Id is flagged as the
         * primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property StartTime = new Property(2, Long.class, "startTime", false, "START_TIME");
        public final static Property Steps = new Property(3, Integer.class, "steps", false, "STEPS");
        /**
         * Distance, Calories, Speed and Pace are Float in the entity but REAL columns, so they are
         * written with bindDouble and read back with getFloat.
         */
        public final static Property Distance = new Property(4, Float.class, "distance", false, "DISTANCE");
        public final static Property Calories = new Property(5, Float.class, "calories", false, "CALORIES");
        public final static Property Speed = new Property(6, Float.class, "speed", false, "SPEED");
        public final static Property Pace = new Property(7, Float.class, "pace", false, "PACE");
        public final static Property Average = new Property(8, Integer.class, "average", false, "AVERAGE");
        public final static Property MinHeartRate = new Property(9, Integer.class, "minHeartRate", false, "MIN_HEART_RATE");
        public final static Property MaxHeartRate = new Property(10, Integer.class, "maxHeartRate", false, "MAX_HEART_RATE");
        /**
         * HeartRates is the only TEXT column; this class stores and reads it as a plain String and
         * never parses it.
         */
        public final static Property HeartRates = new Property(11, String.class, "heartRates", false, "HEART_RATES");
        public final static Property ValidTimes = new Property(12, Integer.class, "validTimes", false, "VALID_TIMES");
        public final static Property TotalTimes = new Property(13, Integer.class, "totalTimes", false, "TOTAL_TIMES");
        public final static Property LightCount = new Property(14, Integer.class, "lightCount", false, "LIGHT_COUNT");
        public final static Property WightCount = new Property(15, Integer.class, "wightCount", false, "WIGHT_COUNT");
        public final static Property AnaerobicCount = new Property(16, Integer.class, "anaerobicCount", false, "ANAEROBIC_COUNT");
        public final static Property AerobicCount = new Property(17, Integer.class, "aerobicCount", false, "AEROBIC_COUNT");
        public final static Property MaxCount = new Property(18, Integer.class, "maxCount", false, "MAX_COUNT");
    }

    public MovementHeartRateDao(DaoConfig config) {
        super(config);
    }

    public MovementHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table with its columns in ordinal order. Passing ifNotExists true adds IF NOT
     * EXISTS, so a call on a database that already has the table does nothing instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid. An insert
        // with a NULL id therefore lets SQLite choose the key, which updateKeyAfterInsert then
        // copies into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"MOVEMENT_HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"TYPE\" INTEGER," +
                "\"START_TIME\" INTEGER," +
                "\"STEPS\" INTEGER," +
                "\"DISTANCE\" REAL," +
                "\"CALORIES\" REAL," +
                "\"SPEED\" REAL," +
                "\"PACE\" REAL," +
                "\"AVERAGE\" INTEGER," +
                "\"MIN_HEART_RATE\" INTEGER," +
                "\"MAX_HEART_RATE\" INTEGER," +
                "\"HEART_RATES\" TEXT," +
                "\"VALID_TIMES\" INTEGER," +
                "\"TOTAL_TIMES\" INTEGER," +
                "\"LIGHT_COUNT\" INTEGER," +
                "\"WIGHT_COUNT\" INTEGER," +
                "\"ANAEROBIC_COUNT\" INTEGER," +
                "\"AEROBIC_COUNT\" INTEGER," +
                "\"MAX_COUNT\" INTEGER);");
    }

    /**
     * Drops the table together with all its rows; with ifExists false, the statement fails if the
     * table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOVEMENT_HEART_RATE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, using greenDAO's Database abstraction.
     * The overload below does the same for a raw Android SQLiteStatement, and the two must stay
     * identical in positions and types.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MovementHeartRate entity) {
        // The same statement can be bound again for another entity, so old bindings are cleared
        // first. A parameter left unbound then counts as NULL, which is how null fields get
        // written without an explicit bindNull.
        stmt.clearBindings();

        // Bind positions are 1-based, so each field goes to its Property ordinal plus one; for
        // example, id (ordinal 0) binds at 1 and maxCount (ordinal 18) binds at 19.
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(3, startTime);
        }

        Integer steps = entity.getSteps();
        if (steps != null) {
            stmt.bindLong(4, steps);
        }

        Float distance = entity.getDistance();
        if (distance != null) {
            // The Float is widened to double for bindDouble. For example, 0.1f is stored as
            // 0.10000000149011612, and getFloat in readEntity narrows it back to exactly 0.1f, so
            // the round trip keeps the float value.
            stmt.bindDouble(5, distance);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(6, calories);
        }

        Float speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindDouble(7, speed);
        }

        Float pace = entity.getPace();
        if (pace != null) {
            stmt.bindDouble(8, pace);
        }

        Integer average = entity.getAverage();
        if (average != null) {
            stmt.bindLong(9, average);
        }

        Integer minHeartRate = entity.getMinHeartRate();
        if (minHeartRate != null) {
            stmt.bindLong(10, minHeartRate);
        }

        Integer maxHeartRate = entity.getMaxHeartRate();
        if (maxHeartRate != null) {
            stmt.bindLong(11, maxHeartRate);
        }

        String heartRates = entity.getHeartRates();
        if (heartRates != null) {
            stmt.bindString(12, heartRates);
        }

        Integer validTimes = entity.getValidTimes();
        if (validTimes != null) {
            stmt.bindLong(13, validTimes);
        }

        Integer totalTimes = entity.getTotalTimes();
        if (totalTimes != null) {
            stmt.bindLong(14, totalTimes);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(15, lightCount);
        }

        Integer wightCount = entity.getWightCount();
        if (wightCount != null) {
            stmt.bindLong(16, wightCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(17, anaerobicCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(18, aerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(19, maxCount);
        }
    }

    /**
     * Raw SQLiteStatement counterpart of the overload above, with the same clearing, null skipping
     * and positions; a change to one must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MovementHeartRate entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(3, startTime);
        }

        Integer steps = entity.getSteps();
        if (steps != null) {
            stmt.bindLong(4, steps);
        }

        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(5, distance);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(6, calories);
        }

        Float speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindDouble(7, speed);
        }

        Float pace = entity.getPace();
        if (pace != null) {
            stmt.bindDouble(8, pace);
        }

        Integer average = entity.getAverage();
        if (average != null) {
            stmt.bindLong(9, average);
        }

        Integer minHeartRate = entity.getMinHeartRate();
        if (minHeartRate != null) {
            stmt.bindLong(10, minHeartRate);
        }

        Integer maxHeartRate = entity.getMaxHeartRate();
        if (maxHeartRate != null) {
            stmt.bindLong(11, maxHeartRate);
        }

        String heartRates = entity.getHeartRates();
        if (heartRates != null) {
            stmt.bindString(12, heartRates);
        }

        Integer validTimes = entity.getValidTimes();
        if (validTimes != null) {
            stmt.bindLong(13, validTimes);
        }

        Integer totalTimes = entity.getTotalTimes();
        if (totalTimes != null) {
            stmt.bindLong(14, totalTimes);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(15, lightCount);
        }

        Integer wightCount = entity.getWightCount();
        if (wightCount != null) {
            stmt.bindLong(16, wightCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(17, anaerobicCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(18, aerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(19, maxCount);
        }
    }

    /**
     * Reads only the key column, which sits at offset itself because id has ordinal 0; a NULL
     * there yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from a row whose columns for this entity start at offset. For example,
     * with offset 3, id is read from column 3, type from column 4 and maxCount from column 21. The
     * arguments must follow ordinal order, since the constructor receives them positionally.
     */
    @Override
    public MovementHeartRate readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getInt, getLong and getFloat cannot
        // return null. Without the check, an absent value would come back as a number such as 0.
        return new MovementHeartRate(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17),
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, so columns that are
     * NULL in the database set the matching fields to null even if they held values before.
     */
    @Override
    public void readEntity(Cursor cursor, MovementHeartRate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSteps(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDistance(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setCalories(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setSpeed(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setPace(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setAverage(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMinHeartRate(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setMaxHeartRate(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setHeartRates(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setValidTimes(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setTotalTimes(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setLightCount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setWightCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setAnaerobicCount(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setAerobicCount(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setMaxCount(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
    }

    /**
     * Runs after an insert with the rowid SQLite reported. Storing it in the entity makes hasKey
     * true from then on, so a later save or update targets this row instead of inserting a new
     * one.
     */
    @Override
    protected final Long updateKeyAfterInsert(MovementHeartRate entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity that was never inserted.
     */
    @Override
    public Long getKey(MovementHeartRate entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Unlike getKey, this dereferences the entity and so needs a non-null argument. A true result
     * only means the entity carries a key, not that the row still exists.
     */
    @Override
    public boolean hasKey(MovementHeartRate entity) {
        return entity.getId() != null;
    }

    /**
     * Declares the entity mutable, which the setter-based readEntity overload and
     * updateKeyAfterInsert rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
