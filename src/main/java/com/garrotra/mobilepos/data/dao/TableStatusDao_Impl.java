/*
 * Stores and reads TableStatus rows through a RoomDatabase. The constructor builds one insertion
 * adapter, and insertMultiple runs it for every element of the list inside a single transaction.
 * list runs a plain SELECT and turns each cursor row into a new TableStatus through the private
 * converter. Columns are matched by name, so a column missing from the result leaves that field as
 * a new TableStatus has it rather than failing.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.TableStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of TableStatusDao: the table statuses pulled from the server.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TableStatusDao_Impl implements TableStatusDao {
  // The database that the adapter and every query in this class run on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableStatus> __insertionAdapterOfTableStatus;

  public TableStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Prepared once here and reused for each element that insert() binds. Because the statement is
    // INSERT OR REPLACE, a status whose id is already stored replaces the old row instead of
    // raising a conflict.
    this.__insertionAdapterOfTableStatus = new EntityInsertionAdapter<TableStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TableStatus` (`id`,`status`,`top_color`,`bottom_color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableStatus value) {
        // Each nullable getter is bound with bindNull when it returns null. Positions 1 to 4
        // follow the order of the column list in createQuery, so a change to one must be matched
        // in the other.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getTop_color() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTop_color());
        }
        if (value.getBottom_color() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBottom_color());
        }
      }
    };
  }

  @Override
  public void insertMultiple(final List<TableStatus> tableStatuss) {
    // Rejects a call made inside a suspending transaction before a blocking one is opened.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row throws, endTransaction runs without
    // setTransactionSuccessful and the rows already written in this call are rolled back. An empty
    // list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableStatus.insert(tableStatuss);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableStatus> list() {
    final String _sql = "SELECT * FROM TableStatus";
    // The query has no bind arguments, hence 0. The pooled statement must be handed back, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<TableStatus> _result = new ArrayList<TableStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelTableStatus(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a String, so no type converter is listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private TableStatus __entityCursorConverter_comGarrotraMobileposDataModelTableStatus(Cursor cursor) {
    final TableStatus _entity = new TableStatus();
    // getColumnIndex returns -1 for a column absent from the cursor, and that field is then
    // skipped rather than failing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    final int _cursorIndexOfTopColor = CursorUtil.getColumnIndex(cursor, "top_color");
    if (_cursorIndexOfTopColor != -1) {
      final String _tmpTop_color;
      if (cursor.isNull(_cursorIndexOfTopColor)) {
        _tmpTop_color = null;
      } else {
        _tmpTop_color = cursor.getString(_cursorIndexOfTopColor);
      }
      _entity.setTop_color(_tmpTop_color);
    }
    final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndex(cursor, "bottom_color");
    if (_cursorIndexOfBottomColor != -1) {
      final String _tmpBottom_color;
      if (cursor.isNull(_cursorIndexOfBottomColor)) {
        _tmpBottom_color = null;
      } else {
        _tmpBottom_color = cursor.getString(_cursorIndexOfBottomColor);
      }
      _entity.setBottom_color(_tmpBottom_color);
    }
    return _entity;
  }
}
