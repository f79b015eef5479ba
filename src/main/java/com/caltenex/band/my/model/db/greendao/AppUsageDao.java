/*
 * Maps AppUsage objects to rows of the APP_USAGE SQLite table for greenDAO's AbstractDao, which
 * calls these overrides when it inserts, loads, refreshes and updates. On write, bindValues puts
 * the id, the last-use date as epoch milliseconds and the usage count into statement slots 1 to 3.
 * On read, readKey and readEntity take the same three values from cursor columns offset, offset+1
 * and offset+2, and keep SQL NULL as null. The Properties ordinals, the CREATE TABLE column order,
 * the bind slots and the cursor offsets must all stay in the same order.
 */
package com.caltenex.band.my.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caltenex.band.my.model.db.AppUsage;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "APP_USAGE".
*/
    public class AppUsageDao extends AbstractDao<AppUsage, Long> {

        public static final String TABLENAME = "APP_USAGE";

      /**
        * Properties of entity AppUsage.<br/>
        * Can be used for QueryBuilder and for referencing column names.
        */
            public static class Properties {
                /**
                 * Ordinal 0 matches cursor column offset+0 and bind slot 1; true marks it as the
                 * primary key, which is stored in the column "_id".
                 */
                public final static Property Id = new Property(0,Long.class,"id",true,"_id");
                /**
                 * The date is stored as a long count of epoch milliseconds, so new Date(1000) goes
                 * in as 1000 and comes back as an equal Date.
                 */
                public final static Property LastUsageDate = new Property(1,Date.class,"lastUsageDate",false,"LAST_USAGE_DATE");
                public final static Property Usage = new Property(2,Integer.class,"usage",false,"USAGE");
            }

        public AppUsageDao(org.greenrobot.greendao.internal.DaoConfig config){
                super(config);
            }
            
        public AppUsageDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession){
                super(config,daoSession);
            }
            
      /** Creates the underlying database table. */
        public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists){
                // In SQLite, an "_id INTEGER PRIMARY KEY" column aliases the rowid, so an insert
                // with a null id gets a key picked by SQLite. With ifNotExists false, calling this
                // when the table already exists makes execSQL fail.
                String constraint = ifNotExists? "IF NOT EXISTS ":"";        db.execSQL("CREATE TABLE "+constraint+"\"APP_USAGE\" (\"_id\" INTEGER PRIMARY KEY ," +
                    "\"LAST_USAGE_DATE\" INTEGER," +
                    "\"USAGE\" INTEGER);");
            }

      /** Drops the underlying database table. */
        public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists){
                // With ifExists false, dropping a table that is not there makes execSQL fail.
                String sql = "DROP TABLE "+(ifExists? "IF EXISTS ":"")+"\"APP_USAGE\"";
                db.execSQL(sql);
            }

      /**
        * @inheritdoc
        */
        @Override
        public Long getKey(AppUsage entity){
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        }
        else {
        return null;
        }
        }

        
        @Override
        protected final Long updateKeyAfterInsert(AppUsage entity, long rowId){
        // The new key is written into the caller's own object, so after an insert its getId no
        // longer returns null.
        entity.setId(rowId);
        return rowId;
        }

      /** @inheritdoc */
        @Override
        public boolean hasKey(AppUsage entity){
                // A null id means the entity has not been stored yet; the entity itself must not
                // be null here.
                return entity.getId() != null;
            }
            
          @Override
          protected final void bindValues(DatabaseStatement stmt, AppUsage entity){
          // Clearing first leaves any slot for a null field as SQL NULL, so a reused statement
          // does not keep a value bound for the previous entity.
          stmt.clearBindings();
      Long id = entity.getId();
      if(id != null){
          stmt.bindLong(1, id);
          }
      Date lastUsageDate = entity.getLastUsageDate();
      if(lastUsageDate != null){
          stmt.bindLong(2, lastUsageDate.getTime());
          }
      Integer usage = entity.getUsage();
      if(usage != null){
          // The Integer count is unboxed and widened to long for binding; for example, 7 is stored
          // as 7.
          stmt.bindLong(3, usage);
          }
      }

          @Override
          protected final void bindValues(SQLiteStatement stmt, AppUsage entity){
          // This overload binds the same three slots as the DatabaseStatement version above, so a
          // column change must be made in both.
          stmt.clearBindings();
      Long id = entity.getId();
      if(id != null){
          stmt.bindLong(1, id);
          }
      Date lastUsageDate = entity.getLastUsageDate();
      if(lastUsageDate != null){
          stmt.bindLong(2, lastUsageDate.getTime());
          }
      Integer usage = entity.getUsage();
      if(usage != null){
          stmt.bindLong(3, usage);
          }
      }

      /** @inheritdoc */
        @Override
        public Long readKey(Cursor cursor, int offset){
            // offset is the cursor index where this entity's columns begin, so columns before it
            // (as in a joined query) are skipped.
            return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
            }
        
      /** @inheritdoc */
        @Override
        public AppUsage readEntity(Cursor cursor, int offset){
            // The isNull checks are needed because Cursor.getLong and getInt return 0 for NULL,
            // and 0 would wrongly become a real id, the 1970 epoch date, or a usage of zero.
            AppUsage entity = new AppUsage( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // lastUsageDate
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // usage
            );
            return entity;
            }

        @Override
        public void readEntity(Cursor cursor, AppUsage entity, int offset){
            // Refills an existing object in place, and overwrites every field, with null wherever
            // the column is NULL.
            entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
            entity.setLastUsageDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
            entity.setUsage(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
            }
        
        /** @inheritdoc */
        @Override
        protected final boolean isEntityUpdateable(){
            // true lets AbstractDao update rows of this table as well as insert and delete them.
            return true;
        }
        
    }
