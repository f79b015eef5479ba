/*
 * Maps BloodOxygen readings to rows of the BLOOD_OXYGEN SQLite table for greenDAO, which calls
 * these hooks during insert, load, refresh and update. When an entity is saved, its id, its date
 * as epoch milliseconds and its oxygen value fill statement slots 1 to 3. When a row is loaded,
 * the cursor columns starting at a given offset are turned back into fields, in that same order.
 * If an entity is inserted without an id, the row id that SQLite assigns is copied back into it.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.BloodOxygen;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "BLOOD_OXYGEN".
*/
    public class BloodOxygenDao extends AbstractDao<BloodOxygen, Long> {

        public static final String TABLENAME = "BLOOD_OXYGEN";

      /**
        * Properties of entity BloodOxygen.<br/>
        * Can be used for QueryBuilder and for referencing column names.
        */
            public static class Properties {
                /**
                 * Ordinal 0 is the "_id" key column, read at cursor offset+0 and bound to slot 1.
                 */
                public final static Property Id = new Property(0,Long.class,"id",true,"_id");
                /**
                 * Even though this field is named Date, Date.class still means java.util.Date,
                 * because a class literal can only name a type.
                 */
                public final static Property Date = new Property(1,Date.class,"date",false,"DATE");
                public final static Property BloodOxygen = new Property(2,Integer.class,"bloodOxygen",false,"BLOOD_OXYGEN");
            }

        public BloodOxygenDao(org.greenrobot.greendao.internal.DaoConfig config){
                super(config);
            }
            
        public BloodOxygenDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession){
                super(config,daoSession);
            }
            
      /** Creates the underlying database table. */
        public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists){
                // "_id INTEGER PRIMARY KEY" is SQLite's rowid alias, so SQLite supplies a key when
                // none is bound. An existing table causes an error unless ifNotExists is true.
                String constraint = ifNotExists? "IF NOT EXISTS ":"";        db.execSQL("CREATE TABLE "+constraint+"\"BLOOD_OXYGEN\" (\"_id\" INTEGER PRIMARY KEY ," +
                    "\"DATE\" INTEGER," +
                    "\"BLOOD_OXYGEN\" INTEGER);");
            }

      /** Drops the underlying database table. */
        public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists){
                // When ifExists is false and the table is missing, execSQL fails.
                String sql = "DROP TABLE "+(ifExists? "IF EXISTS ":"")+"\"BLOOD_OXYGEN\"";
                db.execSQL(sql);
            }

      /**
        * @inheritdoc
        */
        @Override
        public Long getKey(BloodOxygen entity){
        // When given null, this returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        }
        else {
        return null;
        }
        }

        
        @Override
        protected final Long updateKeyAfterInsert(BloodOxygen entity, long rowId){
        // This sets the generated rowId on the inserted object, so later updates and deletes find
        // the row by its key.
        entity.setId(rowId);
        return rowId;
        }

      /** @inheritdoc */
        @Override
        public boolean hasKey(BloodOxygen entity){
                // The entity must not be null; a null id makes AbstractDao treat it as unsaved.
                return entity.getId() != null;
            }
            
          @Override
          protected final void bindValues(DatabaseStatement stmt, BloodOxygen entity){
          // Without clearBindings, a null date or reading would keep a value bound for an earlier
          // entity instead of being stored as NULL.
          stmt.clearBindings();
      Long id = entity.getId();
      if(id != null){
          stmt.bindLong(1, id);
          }
      Date date = entity.getDate();
      if(date != null){
          // getTime gives epoch milliseconds; a Date one second after the epoch is stored as 1000.
          stmt.bindLong(2, date.getTime());
          }
      Integer bloodOxygen = entity.getBloodOxygen();
      if(bloodOxygen != null){
          stmt.bindLong(3, bloodOxygen);
          }
      }

          @Override
          protected final void bindValues(SQLiteStatement stmt, BloodOxygen entity){
          // This mirrors the DatabaseStatement binding for Android's SQLiteStatement, and the two
          // must stay in step.
          stmt.clearBindings();
      Long id = entity.getId();
      if(id != null){
          stmt.bindLong(1, id);
          }
      Date date = entity.getDate();
      if(date != null){
          stmt.bindLong(2, date.getTime());
          }
      Integer bloodOxygen = entity.getBloodOxygen();
      if(bloodOxygen != null){
          stmt.bindLong(3, bloodOxygen);
          }
      }

      /** @inheritdoc */
        @Override
        public Long readKey(Cursor cursor, int offset){
            // The key is read from the cursor column at offset, so columns before it can belong to
            // other data.
            return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
            }
        
      /** @inheritdoc */
        @Override
        public BloodOxygen readEntity(Cursor cursor, int offset){
            // getLong and getInt would turn NULL into 0, so isNull keeps a missing date or reading
            // as null instead.
            BloodOxygen entity = new BloodOxygen( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // bloodOxygen
            );
            return entity;
            }

        @Override
        public void readEntity(Cursor cursor, BloodOxygen entity, int offset){
            // Every field of the given object is overwritten from the row, including with null.
            entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
            entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
            entity.setBloodOxygen(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
            }
        
        /** @inheritdoc */
        @Override
        protected final boolean isEntityUpdateable(){
            // Returning true allows AbstractDao to update stored BloodOxygen rows.
            return true;
        }
        
    }
