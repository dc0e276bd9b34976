/*
 * Stores and loads the ingredient lines of order items in the SQLite table OrderItemIngredient
 * through Room. Each row carries two kinds of identifier: integer local keys (_id, _order_item_id)
 * and string keys (id, order_item_id), and the lookup and delete methods come in pairs that filter
 * on one kind or the other. Writes go through adapters and shared statements built once in the
 * constructor around one RoomDatabase, and each write runs in its own transaction. Reads bind
 * their arguments into a pooled query, walk the cursor and copy every column into new
 * OrderItemIngredient objects. Pooled statements and cursors are released in finally blocks so
 * that a failure does not leak them.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.OrderItemIngredient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method calls assertNotSuspendingTransaction before touching the database, so none
 * of them may be called from inside a Room suspending transaction.
 */
public final class OrderItemIngredientDao_Impl implements OrderItemIngredientDao {
  /**
   * The one database that every adapter, shared statement and query below is bound to;
   * transactions on it wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for a whole entity; it is used by both insert and
   * insertAll.
   */
  private final EntityInsertionAdapter<OrderItemIngredient> __insertionAdapterOfOrderItemIngredient;

  /**
   * Binds an entity into the UPDATE statement, whose row is chosen by the entity's own _id; it is
   * used by update.
   */
  private final EntityDeletionOrUpdateAdapter<OrderItemIngredient> __updateAdapterOfOrderItemIngredient;

  /**
   * Reusable delete keyed on the string order_item_id column; it is used by deleteAll(String).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable delete keyed on the integer _order_item_id column; it is used by deleteAll(int).
   */
  private final SharedSQLiteStatement  __preparedStmtOfDeleteAll1;

  /**
   * Only builds statement factories here; no SQL runs until a method is called, and each
   * SharedSQLiteStatement compiles its query on first acquire.
   */
  public OrderItemIngredientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItemIngredient = new EntityInsertionAdapter<OrderItemIngredient>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key be removed and
        // replaced instead of failing the insert. nullif(?, 0) turns an _id of 0 into NULL, so an
        // object that was never saved does not store a literal key 0 and the database picks the
        // key instead.
        return "INSERT OR REPLACE INTO `OrderItemIngredient` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`product_ingredient_id`,`ingredient_id`,`ingredient_name`,`price`,`total`,`quantity`,`with`,`without`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemIngredient value) {
        // Positions 1 to 14 must follow the column order in createQuery exactly; the two integer
        // keys are bound first and need no null check because they are primitives.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_item_id());
        // Each String field is bound as SQL NULL when absent, because bindString does not accept
        // null.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getOrder_item_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder_item_id());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_id());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdater_id());
        }
        if (value.getProduct_ingredient_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct_ingredient_id());
        }
        if (value.getIngredient_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIngredient_id());
        }
        if (value.getIngredient_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredient_name());
        }
        // price and total are written as doubles. For example, a float 0.1f widens to
        // 0.10000000149011612 here, and getFloat on read narrows it back to 0.1f.
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getTotal());
        stmt.bindLong(12, value.getQuantity());
        final int _tmp;
        // SQLite has no boolean type, so with and without are stored as 1 for true and 0 for
        // false; the readers treat any nonzero value as true.
        _tmp = value.getWith() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWithout() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__updateAdapterOfOrderItemIngredient = new EntityDeletionOrUpdateAdapter<OrderItemIngredient>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE also writes _id, but it is set to the same value that the WHERE clause
        // matches, so the key stays unchanged. If the new values clash with another row's unique
        // key, that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `OrderItemIngredient` SET `_id` = ?,`_order_item_id` = ?,`id` = ?,`order_item_id` = ?,`order_id` = ?,`updater_id` = ?,`product_ingredient_id` = ?,`ingredient_id` = ?,`ingredient_name` = ?,`price` = ?,`total` = ?,`quantity` = ?,`with` = ?,`without` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemIngredient value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_item_id());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getOrder_item_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder_item_id());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_id());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdater_id());
        }
        if (value.getProduct_ingredient_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct_ingredient_id());
        }
        if (value.getIngredient_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIngredient_id());
        }
        if (value.getIngredient_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredient_name());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getTotal());
        stmt.bindLong(12, value.getQuantity());
        final int _tmp;
        _tmp = value.getWith() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWithout() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // Position 15 feeds the WHERE clause; if no row has this _id, nothing is changed and no
        // error is raised.
        stmt.bindLong(15, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Comparing with a NULL argument is never true in SQL, so binding null here deletes
        // nothing.
        final String _query = "DELETE FROM OrderItemIngredient WHERE order_item_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the integer local parent key, unlike the string-keyed statement above.
        final String _query = "DELETE FROM OrderItemIngredient WHERE _order_item_id=?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction and returns the row id SQLite assigned, which is
   * the new key when _id was 0. If the insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the transaction back.
   */
  @Override
  public long insert(final OrderItemIngredient orderItemIngredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the inserted row; under OR REPLACE this is the
      // replacing row's id.
      long _result = __insertionAdapterOfOrderItemIngredient.insertAndReturnId(orderItemIngredient);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so if any row fails the earlier rows of the same
   * call are rolled back as well. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<OrderItemIngredient> orderItemIngredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs the same compiled statement once for each element, in list
      // order.
      __insertionAdapterOfOrderItemIngredient.insert(orderItemIngredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row whose _id equals the entity's _id with all of the entity's fields, inside
   * its own transaction.
   */
  @Override
  public void update(final OrderItemIngredient orderItemIngredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, but that count is discarded here, so callers
      // cannot tell whether a row matched.
      __updateAdapterOfOrderItemIngredient.handle(orderItemIngredient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every ingredient row whose string order_item_id equals the argument; a null argument
   * matches no rows.
   */
  @Override
  public void deleteAll(final String orderItemId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use, so
    // the statement is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (orderItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderItemId);
    }
    // The delete runs inside a transaction so that it commits only when setTransactionSuccessful
    // is reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends so that the next caller gets it
      // back; skipping this would stop the statement from being reused.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Same delete as the String overload, but keyed on the integer _order_item_id, which cannot be
   * null.
   */
  @Override
  public void deleteAll(final int orderItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll1.acquire();
    int _argIndex = 1;
    // The int argument is widened to long for binding; for example, 42 is bound as 42L.
    _stmt.bindLong(_argIndex, orderItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll1.release(_stmt);
    }
  }

  /**
   * Returns all ingredient rows for a local order item key, sorted by _id ascending, and returns
   * an empty list when none match.
   */
  @Override
  public List<OrderItemIngredient> list(final int orderItemId) {
    // ORDER BY _id gives the rows in ascending key order, unlike the String overload below, whose
    // query has no ORDER BY.
    final String _sql = "SELECT * FROM OrderItemIngredient WHERE _order_item_id=? ORDER BY _id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderItemId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the read does not depend
      // on SELECT * column order. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfProductIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ingredient_id");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
      final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfWith = CursorUtil.getColumnIndexOrThrow(_cursor, "with");
      final int _cursorIndexOfWithout = CursorUtil.getColumnIndexOrThrow(_cursor, "without");
      // Sizing the list from getCount avoids regrowth; for example, a cursor of 5 rows creates a
      // list with capacity 5.
      final List<OrderItemIngredient> _result = new ArrayList<OrderItemIngredient>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns the
      // empty list.
      while(_cursor.moveToNext()) {
        final OrderItemIngredient _item;
        _item = new OrderItemIngredient();
        final int _tmp;
        // The integer keys are read with getInt, so a stored NULL would come back as 0.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderItemId);
        _item.set_order_item_id(_tmp_1);
        final String _tmp_2;
        // The isNull check keeps a SQL NULL as a Java null instead of depending on what getString
        // returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId1);
        }
        _item.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrderItemId1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrderItemId1);
        }
        _item.setOrder_item_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductIngredientId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductIngredientId);
        }
        _item.setProduct_ingredient_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIngredientId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIngredientId);
        }
        _item.setIngredient_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIngredientName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIngredientName);
        }
        _item.setIngredient_name(_tmp_8);
        final float _tmp_9;
        // getFloat narrows the stored double back to float, matching the float setters.
        _tmp_9 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_9);
        final float _tmp_10;
        _tmp_10 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_10);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_11);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWith);
        // Any nonzero value counts as true; for example, a stored 2 becomes true, and only 0
        // becomes false.
        _tmp_12 = _tmp_13 != 0;
        _item.setWith(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfWithout);
        _tmp_14 = _tmp_15 != 0;
        _item.setWithout(_tmp_14);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose string order_item_id matches, in whatever order SQLite yields them,
   * because this query has no ORDER BY; a null argument returns an empty list.
   */
  @Override
  public List<OrderItemIngredient> list(final String orderItemId) {
    // This query filters on the string key column order_item_id, not on the integer
    // _order_item_id.
    final String _sql = "SELECT * FROM OrderItemIngredient WHERE order_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // RoomSQLiteQuery records the null binding explicitly, and the comparison with NULL then
    // matches no row.
    if (orderItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfProductIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ingredient_id");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
      final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfWith = CursorUtil.getColumnIndexOrThrow(_cursor, "with");
      final int _cursorIndexOfWithout = CursorUtil.getColumnIndexOrThrow(_cursor, "without");
      final List<OrderItemIngredient> _result = new ArrayList<OrderItemIngredient>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItemIngredient _item;
        _item = new OrderItemIngredient();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderItemId);
        _item.set_order_item_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId1);
        }
        _item.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrderItemId1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrderItemId1);
        }
        _item.setOrder_item_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductIngredientId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductIngredientId);
        }
        _item.setProduct_ingredient_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIngredientId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIngredientId);
        }
        _item.setIngredient_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIngredientName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIngredientName);
        }
        _item.setIngredient_name(_tmp_8);
        final float _tmp_9;
        _tmp_9 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_9);
        final float _tmp_10;
        _tmp_10 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_10);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_11);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWith);
        _tmp_12 = _tmp_13 != 0;
        _item.setWith(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfWithout);
        _tmp_14 = _tmp_15 != 0;
        _item.setWithout(_tmp_14);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose string id matches, or null when none does; if several rows share the id,
   * only the first one the cursor yields is returned.
   */
  @Override
  public OrderItemIngredient view(final String orderItemIngredientId) {
    final String _sql = "SELECT * FROM OrderItemIngredient WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderItemIngredientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderItemIngredientId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfProductIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ingredient_id");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
      final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfWith = CursorUtil.getColumnIndexOrThrow(_cursor, "with");
      final int _cursorIndexOfWithout = CursorUtil.getColumnIndexOrThrow(_cursor, "without");
      final OrderItemIngredient _result;
      // moveToFirst is false on an empty result, which is the only path that leads to the null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new OrderItemIngredient();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderItemId);
        _result.set_order_item_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId1);
        }
        _result.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrderItemId1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrderItemId1);
        }
        _result.setOrder_item_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductIngredientId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductIngredientId);
        }
        _result.setProduct_ingredient_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIngredientId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIngredientId);
        }
        _result.setIngredient_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIngredientName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIngredientName);
        }
        _result.setIngredient_name(_tmp_8);
        final float _tmp_9;
        _tmp_9 = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmp_9);
        final float _tmp_10;
        _tmp_10 = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmp_10);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmp_11);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWith);
        _tmp_12 = _tmp_13 != 0;
        _result.setWith(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfWithout);
        _tmp_14 = _tmp_15 != 0;
        _result.setWithout(_tmp_14);
      } else {
        // Callers must handle null; for example, an unknown id or a null argument both reach this
        // branch.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row that matches both a product ingredient id and a local order item key, or
   * null when none does.
   */
  @Override
  public OrderItemIngredient find(final int order_item_id, final String productIngredientId) {
    final String _sql = "SELECT * FROM OrderItemIngredient WHERE  product_ingredient_id=? AND _order_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is product_ingredient_id and placeholder 2 is _order_item_id, the reverse of
    // the parameter order, so the indexes must follow the SQL text.
    int _argIndex = 1;
    if (productIngredientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productIngredientId);
    }
    // If productIngredientId was null, the first condition can never be true, so the result is
    // null whatever order_item_id is.
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_item_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfProductIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_ingredient_id");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
      final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfWith = CursorUtil.getColumnIndexOrThrow(_cursor, "with");
      final int _cursorIndexOfWithout = CursorUtil.getColumnIndexOrThrow(_cursor, "without");
      final OrderItemIngredient _result;
      if(_cursor.moveToFirst()) {
        _result = new OrderItemIngredient();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderItemId);
        _result.set_order_item_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId1);
        }
        _result.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOrderItemId1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOrderItemId1);
        }
        _result.setOrder_item_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductIngredientId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductIngredientId);
        }
        _result.setProduct_ingredient_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIngredientId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfIngredientId);
        }
        _result.setIngredient_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIngredientName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfIngredientName);
        }
        _result.setIngredient_name(_tmp_8);
        final float _tmp_9;
        _tmp_9 = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmp_9);
        final float _tmp_10;
        _tmp_10 = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmp_10);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmp_11);
        final boolean _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWith);
        _tmp_12 = _tmp_13 != 0;
        _result.setWith(_tmp_12);
        final boolean _tmp_14;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfWithout);
        _tmp_14 = _tmp_15 != 0;
        _result.setWithout(_tmp_14);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the rows of one local order item whose product_ingredient_id is not in ids, keeping
   * only the listed ingredients. A null ids list throws NullPointerException at ids.size(), before
   * any SQL runs.
   */
  @Override
  public void deleteOtherIdsButNotThis(final int orderItemId, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built anew on each call because the number of placeholders depends on the size of
    // ids.
    _stringBuilder.append("DELETE FROM OrderItemIngredient WHERE _order_item_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND product_ingredient_id NOT IN(");
    // For example, with ids of size 3 the text becomes "... NOT IN(?,?,?)". Position 1 is then
    // orderItemId and positions 2 to 4 are the ids in list order.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly rather than taken from a shared pool, because its text
    // changes with each list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderItemId);
    _argIndex = 2;
    // A null element is bound as NULL. NOT IN over a list containing NULL is never true, so such a
    // call deletes no rows.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction; only the delete itself is inside it, and it is
    // rolled back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a primitive or String, and the
   * booleans are converted inline, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
