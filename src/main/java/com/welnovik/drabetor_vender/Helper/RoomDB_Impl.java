package com.welnovik.drabetor_vender.Helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomDB_Impl extends RoomDB {
  private volatile LoadBoardDao _loadBoardDao;

  @Override
  protected c.p.a.c_2 createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(c.p.a.b_2 _db) {
        _db.w("CREATE TABLE IF NOT EXISTS `uri_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ImageUriPath` TEXT, `UniqueId` TEXT, `CreatedBy` TEXT, `imagekeys` TEXT, `docType` TEXT, `status` INTEGER NOT NULL)");
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2feb563994a3b00db814a7569ffb6446')");
      }

      @Override
      public void b(c.p.a.b_2 _db) {
        _db.w("DROP TABLE IF EXISTS `uri_table`");
        if (RoomDB_Impl.this.h != null) {
          int _size = RoomDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            RoomDB_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(c.p.a.b_2 _db) {
        if (RoomDB_Impl.this.h != null) {
          int _size = RoomDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            RoomDB_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(c.p.a.b_2 _db) {
        RoomDB_Impl.this.a_4 = _db;
        RoomDB_Impl.this.p(_db);
        if (RoomDB_Impl.this.h != null) {
          int _size = RoomDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            RoomDB_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(c.p.a.b_2 _db) {
      }

      @Override
      public void f(c.p.a.b_2 _db) {
        androidx.room.y0.c_2.a(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(c.p.a.b_2 _db) {
        final HashMap<String, androidx.room.y0.g_2.a> _columnsUriTable = new HashMap<String, androidx.room.y0.g_2.a>(7);
        _columnsUriTable.put("uid", new androidx.room.y0.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsUriTable.put("ImageUriPath", new androidx.room.y0.g_2.a("ImageUriPath", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("UniqueId", new androidx.room.y0.g_2.a("UniqueId", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("CreatedBy", new androidx.room.y0.g_2.a("CreatedBy", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("imagekeys", new androidx.room.y0.g_2.a("imagekeys", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("docType", new androidx.room.y0.g_2.a("docType", "TEXT", false, 0, null, 1));
        _columnsUriTable.put("status", new androidx.room.y0.g_2.a("status", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.y0.g_2.b_2> _foreignKeysUriTable = new HashSet<androidx.room.y0.g_2.b_2>(0);
        final HashSet<androidx.room.y0.g_2.d_2> _indicesUriTable = new HashSet<androidx.room.y0.g_2.d_2>(0);
        final androidx.room.y0.g_2 _infoUriTable = new androidx.room.y0.g_2("uri_table", _columnsUriTable, _foreignKeysUriTable, _indicesUriTable);
        final androidx.room.y0.g_2 _existingUriTable = androidx.room.y0.g_2.a(_db, "uri_table");
        if (! _infoUriTable.equals(_existingUriTable)) {
          return new RoomOpenHelper.ValidationResult(false, "uri_table(com.welnovik.drabetor_vender.model.RequestPOJO.UriData).\n"
                  + " Expected:\n" + _infoUriTable + "\n"
                  + " Found:\n" + _existingUriTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2feb563994a3b00db814a7569ffb6446", "b97042ef0f52736f899e6b2277e7de72");
    final c.p.a.c_2.b_2 _sqliteConfig = c.p.a.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final c.p.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "uri_table");
  }

  @Override
  public LoadBoardDao getLoadBoardDao() {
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
    _typeConvertersMap.put(LoadBoardDao.class, LoadBoardDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
