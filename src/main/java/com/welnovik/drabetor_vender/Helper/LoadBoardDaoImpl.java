/*
 * Stores and reads image upload records in the Room table uri_table, where each row is a picked
 * image with its keys, document type and an uploaded flag. Writes go through an insertion adapter
 * and a reusable UPDATE statement, and each write runs in its own transaction. Reads turn a cursor
 * into UriData objects. Every public method first asserts the database is not inside a suspending
 * transaction, so all of them are blocking calls.
 */
package com.welnovik.drabetor_vender.Helper;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnovik.drabetor_vender.model.RequestPOJO.UriData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** LoadBoardDao over uri_table, in the form Room's processor writes it (RoomDB_Impl is kept hand-written too). */
public final class LoadBoardDaoImpl implements LoadBoardDao {
  /**
   * The database all statements and queries of this DAO run against.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<UriData> __insertionAdapterOfUriData;
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  public LoadBoardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUriData = new EntityInsertionAdapter<UriData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a new rowid; any other uid
        // replaces the existing row with that uid because of INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `uri_table` (`uid`,`ImageUriPath`,`UniqueId`,`CreatedBy`,`imagekeys`,`docType`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UriData value) {
        stmt.bindLong(1, value.uid);
        bindText(stmt, 2, value.ImageUriPath);
        bindText(stmt, 3, value.UniqueId);
        bindText(stmt, 4, value.CreatedBy);
        bindText(stmt, 5, value.imagekeys);
        bindText(stmt, 6, value.docType);
        // The boolean status is kept as an integer: true is 1 and false is 0, which is what the
        // "status = 0" query relies on.
        stmt.bindLong(7, value.status ? 1 : 0);
      }
    };
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE uri_table SET status = ? WHERE uid = ?";
      }
    };
  }

  /**
   * Binds SQL NULL for a null string, so a missing field becomes a NULL column rather than failing
   * the bind.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final UriData uriData) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; an exception skips it, and
    // endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUriData.insert(uriData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadStatus(final long uid, final boolean status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block so it can
    // be reused by the next call even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    _stmt.bindLong(1, status ? 1 : 0);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatus.release(_stmt);
    }
  }

  @Override
  public List<UriData> getAll() {
    // Returns exactly what getUnuploded returns, so only rows whose status is 0 come back.
    return getUnuploded();
  }

  @Override
  public List<UriData> getUnuploded() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM uri_table WHERE status = 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, so no resizing happens while rows are
      // added.
      final List<UriData> _result = new ArrayList<UriData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UriData _item = new UriData();
        _item.uid = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "uid"));
        _item.ImageUriPath = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUriPath"));
        _item.UniqueId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "UniqueId"));
        _item.CreatedBy = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy"));
        _item.imagekeys = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imagekeys"));
        _item.docType = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "docType"));
        // Any nonzero stored value reads back as true.
        _item.status = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including an exception
      // while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
