/*
 * Keeps the order-status table. deleteAll empties it through one shared DELETE statement,
 * insertMultiple writes a list through an insertion adapter, and list reads every row back through
 * a cursor converter. The constructor prepares both write statements on the given database. Each
 * write commits in a transaction of its own, so between a deleteAll and a later insertMultiple the
 * table is empty, and it stays empty if the insert fails.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.OrderStatuses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of OrderStatuesDao. Rows have a local autoincrement _id, so a pull
 * deletes the old statuses before it inserts the new ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderStatuesDao_Impl implements OrderStatuesDao {
  private final RoomDatabase __db;

  // This statement is shared, so each caller must acquire it and then release it. Releasing it is
  // what lets the next call reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityInsertionAdapter<OrderStatuses> __insertionAdapterOfOrderStatuses;

  public OrderStatuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderStatuses";
        return _query;
      }
    };
    this.__insertionAdapterOfOrderStatuses = new EntityInsertionAdapter<OrderStatuses>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is sent as NULL, so a new status object becomes a new row. A nonzero _id
        // that exists replaces that row.
        return "INSERT OR REPLACE INTO `OrderStatuses` (`_id`,`id`,`status`,`top_color`,`bottom_color`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderStatuses value) {
        // The primitive _id is always bound. The nullif in the SQL decides whether it becomes a
        // key or NULL.
        stmt.bindLong(1, value.get_id());
        // Each String column becomes SQL NULL when its getter returns null, since bindString does
        // not accept null.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getTop_color() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTop_color());
        }
        if (value.getBottom_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBottom_color());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated_at());
        }
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertMultiple(final List<OrderStatuses> orderStatusess) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or none of it does. For example, if the third of three rows throws,
      // the first two are rolled back as well. An empty list commits nothing.
      __insertionAdapterOfOrderStatuses.insert(orderStatusess);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OrderStatuses> list() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM OrderStatuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count, so no regrowth happens while rows are added.
      final List<OrderStatuses> _result = new ArrayList<OrderStatuses>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrderStatuses(_cursor));
      }
      return _result;
    } finally {
      // The cursor and the query are both freed even if a row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is an integer or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each column is looked up by name, and a -1 index leaves that field at the value a new
  // OrderStatuses holds. With SELECT * this happens only when the table lacks that column.
  private OrderStatuses __entityCursorConverter_comGarrotraMobileposDataModelOrderStatuses(Cursor cursor) {
    final OrderStatuses _entity = new OrderStatuses();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    // This is the String id column, which is separate from the integer _id above, hence the _1
    // suffix on its index variable.
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      // isNull is checked before getString, so a NULL column becomes a Java null.
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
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
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreated_at;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreated_at = null;
      } else {
        _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreated_at(_tmpCreated_at);
    }
    return _entity;
  }
}
