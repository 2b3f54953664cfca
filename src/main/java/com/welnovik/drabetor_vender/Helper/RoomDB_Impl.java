/*
 * Implements RoomDB for a single table, uri_table, whose rows map to UriData. createOpenHelper
 * gives Room an open callback that creates that table and checks the on-disk schema against the
 * expected columns. It also passes create, open and destructive-migration events to the registered
 * callbacks. clearAllTables, the invalidation tracker and the lazily built LoadBoardDaoImpl all
 * work on that same table.
 */
package com.welnovik.drabetor_vender.Helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDB_Impl extends RoomDB {
  /**
   * volatile so the unlocked null check in getLoadBoardDao sees a DAO fully built by another
   * thread.
   */
  private volatile LoadBoardDao _loadBoardDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The two strings passed after the delegate are the
    // identity hash that createAllTables writes into room_master_table and a legacy hash, and Room
    // checks them against the stored value on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match onValidateSchema below: uid and status are NOT NULL, while
        // the TEXT columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uri_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ImageUriPath` TEXT, `UniqueId` TEXT, `CreatedBy` TEXT, `imagekeys` TEXT, `docType` TEXT, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2feb563994a3b00db814a7569ffb6446')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `uri_table`");
        // Callbacks run after the table is dropped; the null check covers the case where no
        // callback list exists.
        if (RoomDB_Impl.this.mCallbacks != null) {
          int _size = RoomDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            RoomDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (RoomDB_Impl.this.mCallbacks != null) {
          int _size = RoomDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            RoomDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first so it is usable when the invalidation tracker is
        // initialised on this connection and when callbacks run.
        RoomDB_Impl.this.mDatabase = _db;
        RoomDB_Impl.this.internalInitInvalidationTracker(_db);
        if (RoomDB_Impl.this.mCallbacks != null) {
          int _size = RoomDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            RoomDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers after a migration; this schema declares no FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of uri_table. Each Column takes name, type, NOT NULL flag, primary-key
        // position (1 only for uid, 0 elsewhere), a null default value and a created-from flag.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUriTable = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsUriTable.put("uid", new androidx.room.util.TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsUriTable.put("ImageUriPath", new androidx.room.util.TableInfo.Column("ImageUriPath", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("UniqueId", new androidx.room.util.TableInfo.Column("UniqueId", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("CreatedBy", new androidx.room.util.TableInfo.Column("CreatedBy", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("imagekeys", new androidx.room.util.TableInfo.Column("imagekeys", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("docType", new androidx.room.util.TableInfo.Column("docType", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUriTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUriTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUriTable = new androidx.room.util.TableInfo("uri_table", _columnsUriTable, _foreignKeysUriTable, _indicesUriTable);
        final androidx.room.util.TableInfo _existingUriTable = androidx.room.util.TableInfo.read(_db, "uri_table");
        // Any difference in columns, types, nullability, keys or indices produces an invalid
        // result that carries both the expected and the found table descriptions.
        if (! _infoUriTable.equals(_existingUriTable)) {
          return new RoomOpenHelper.ValidationResult(false, "uri_table(com.welnovik.drabetor_vender.model.RequestPOJO.UriData).\n"
                  + " Expected:\n" + _infoUriTable + "\n"
                  + " Found:\n" + _existingUriTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2feb563994a3b00db814a7569ffb6446", "b97042ef0f52736f899e6b2277e7de72");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless main-thread queries are allowed, which
    // RoomDB's builder turns on.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `uri_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the delete succeeded; ending the transaction rolls it back if
      // setTransactionSuccessful was not reached. After that, a full WAL checkpoint runs, and
      // VACUUM runs only outside a transaction, because SQLite rejects VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, the tracker watches only uri_table for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "uri_table");
  }

  @Override
  public LoadBoardDao getLoadBoardDao() {
    // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
    // check inside the lock stops two threads from each creating one.
    if (_loadBoardDao != null) {
      return _loadBoardDao;
    } else {
      synchronized(this) {
        if(_loadBoardDao == null) {
          _loadBoardDao = new LoadBoardDaoImpl(this);
        }
        return _loadBoardDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters LoadBoardDaoImpl needs, so Room can check that they were supplied
    // to the builder.
    _typeConvertersMap.put(LoadBoardDao.class, LoadBoardDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
