/*
 * Stores, reads and deletes OrderItemAddon rows in a SQLite table through Room. The constructor
 * builds the write helpers once against the shared RoomDatabase: one insert adapter, one update
 * adapter and three reusable delete statements. Each write method runs its statement inside its
 * own transaction on __db, so an exception rolls it back. Each read method builds a pooled query,
 * maps every cursor row field by field into a new OrderItemAddon, and closes the cursor and
 * releases the query in finally. Overloads that take an int match the local integer columns _id
 * and _order_item_id, and those that take a String match the text columns id and order_item_id.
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

import com.garrotra.mobilepos.data.model.OrderItemAddon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemAddonDao_Impl implements OrderItemAddonDao {
  // Shared database handle. Every adapter and statement below is bound to it, and every method
  // opens its transactions and queries through it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an addon whose nonzero _id already exists
  // overwrites that row instead of failing with a constraint error.
  private final EntityInsertionAdapter<OrderItemAddon> __insertionAdapterOfOrderItemAddon;

  // Updates the row whose _id matches the entity. Because of OR REPLACE, if the new values collide
  // with another row's unique constraint, SQLite deletes that other row instead of aborting.
  private final EntityDeletionOrUpdateAdapter<OrderItemAddon> __updateAdapterOfOrderItemAddon;

  // Reusable delete keyed on the text column order_item_id, used by deleteAll(String). A call must
  // pair acquire with release so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete keyed on the integer column _order_item_id, used by deleteAll(int).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Reusable delete that removes addons of one local order item whose text id is missing, used by
  // deleteIdWithNullValue.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdWithNullValue;

  // The anonymous subclasses only supply SQL text and parameter binding. No SQL runs in the
  // constructor; statements are compiled when they are first acquired.
  public OrderItemAddonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItemAddon = new EntityInsertionAdapter<OrderItemAddon>(__db) {
      @Override
      public String createQuery() {
        // A zero _id is stored as null so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `OrderItemAddon` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`addon_id`,`addon_name`,`special_instruction`,`price`,`total`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemAddon value) {
        // Parameter positions must follow the column list in createQuery: 1–2 are the local int
        // keys, 3–9 the nullable strings, and 10–12 price, total and quantity. Reordering either
        // list without the other writes values into the wrong columns.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_item_id());
        // A null string is bound explicitly as SQL NULL instead of being handed to bindString.
        // This keeps nullable fields NULL in the table, which deleteIdWithNullValue later relies
        // on.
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
        if (value.getAddon_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddon_id());
        }
        if (value.getAddon_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddon_name());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpecial_instruction());
        }
        // Price and total are stored through bindDouble, but every read method takes them back
        // with getFloat, so they come back at float precision.
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getTotal());
        stmt.bindLong(12, value.getQuantity());
      }
    };
    this.__updateAdapterOfOrderItemAddon = new EntityDeletionOrUpdateAdapter<OrderItemAddon>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites _id, with the same value that the WHERE clause matches, so a
        // row's key does not change through this statement.
        return "UPDATE OR REPLACE `OrderItemAddon` SET `_id` = ?,`_order_item_id` = ?,`id` = ?,`order_item_id` = ?,`order_id` = ?,`updater_id` = ?,`addon_id` = ?,`addon_name` = ?,`special_instruction` = ?,`price` = ?,`total` = ?,`quantity` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemAddon value) {
        // Positions 1–12 mirror the insert adapter's binding exactly. Only position 13 is extra.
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
        if (value.getAddon_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddon_id());
        }
        if (value.getAddon_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddon_name());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpecial_instruction());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getTotal());
        stmt.bindLong(12, value.getQuantity());
        // Position 13 fills the WHERE `_id = ?`. If no row has this _id, nothing is updated and no
        // error is raised.
        stmt.bindLong(13, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares against the text order_item_id column, not the local integer one.
        final String _query = "DELETE FROM OrderItemAddon WHERE order_item_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares against the local integer _order_item_id column.
        final String _query = "DELETE FROM OrderItemAddon WHERE _order_item_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdWithNullValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows whose text id is either SQL NULL or the empty string, limited to one local
        // order item. A row with any non-empty id is kept.
        final String _query = "DELETE FROM OrderItemAddon WHERE _order_item_id=? AND (id is null OR id = '')";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OrderItemAddon orderItemAddon) {
    // Room check that fails fast if this blocking call is made while a suspending transaction is
    // in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns SQLite's row id for the written row. For a new addon with _id 0,
      // this is the key SQLite assigned, and callers need it to refer to the row later.
      long _result = __insertionAdapterOfOrderItemAddon.insertAndReturnId(orderItemAddon);
      // Marking the transaction successful must come after the write. If the adapter throws, this
      // is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally so the transaction is always closed. It commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OrderItemAddon> orderItemAddons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every addon is stored or none is.
      // An empty list writes nothing and commits an empty transaction.
      __insertionAdapterOfOrderItemAddon.insert(orderItemAddons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OrderItemAddon orderItemAddon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here. Updating an addon
      // whose _id is not in the table silently does nothing.
      __updateAdapterOfOrderItemAddon.handle(orderItemAddon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String orderItemId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use.
    // Binding happens before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and `order_item_id = NULL` is never true in SQL, so deleteAll(null)
    // removes no rows.
    if (orderItemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, and also when execution throws, so
      // the shared instance goes back for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final int orderItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public void deleteIdWithNullValue(final int orderItemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdWithNullValue.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdWithNullValue.release(_stmt);
    }
  }

  @Override
  public List<OrderItemAddon> list(final int orderItemId) {
    // Sorted by ascending _id, so the list order is stable across calls, unlike the String
    // overload of list.
    final String _sql = "SELECT * FROM OrderItemAddon WHERE _order_item_id=? ORDER BY _id ASC";
    // Takes a pooled query object sized for one argument. The release in finally returns it to the
    // pool, so every exit path must reach that finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderItemId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db with no cancellation signal, returning a cursor that the finally
    // block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop rather than per row.
      // getColumnIndexOrThrow throws if the table lacks a column. The _1 names point at the text
      // columns id and order_item_id; the others point at the underscore columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_id");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // The list is sized from the row count. No match gives an empty list, never null.
      final List<OrderItemAddon> _result = new ArrayList<OrderItemAddon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItemAddon _item;
        _item = new OrderItemAddon();
        final int _tmp_id;
        // The local integer keys are read directly with getInt, with no null check.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_item_id;
        _tmp_order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
        _item.set_order_item_id(_tmp_order_item_id);
        final String _tmpId;
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null rather
        // than a string read from the cursor.
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpOrder_item_id;
        if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
          _tmpOrder_item_id = null;
        } else {
          _tmpOrder_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
        }
        _item.setOrder_item_id(_tmpOrder_item_id);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpAddon_id;
        if (_cursor.isNull(_cursorIndexOfAddonId)) {
          _tmpAddon_id = null;
        } else {
          _tmpAddon_id = _cursor.getString(_cursorIndexOfAddonId);
        }
        _item.setAddon_id(_tmpAddon_id);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _item.setAddon_name(_tmpAddon_name);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final float _tmpPrice;
        // Read with getFloat to match the float values the entity takes.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final int _tmpQuantity;
        // Quantity is read as an int, matching the long it was bound as on write.
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      // Rows appear in the order the cursor returned them, which here is ascending _id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItemAddon> list(final String orderItemId) {
    // This query has no ORDER BY, so the list order is whatever SQLite returns, unlike the int
    // overload.
    final String _sql = "SELECT * FROM OrderItemAddon WHERE order_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row through `=`, so list(null) returns an empty
    // list.
    if (orderItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookup and row mapping as the int overload, repeated here so each query
      // maps its own cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_id");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // Sized from the row count. No match yields an empty list.
      final List<OrderItemAddon> _result = new ArrayList<OrderItemAddon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItemAddon _item;
        _item = new OrderItemAddon();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_item_id;
        _tmp_order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
        _item.set_order_item_id(_tmp_order_item_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpOrder_item_id;
        if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
          _tmpOrder_item_id = null;
        } else {
          _tmpOrder_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
        }
        _item.setOrder_item_id(_tmpOrder_item_id);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpAddon_id;
        if (_cursor.isNull(_cursorIndexOfAddonId)) {
          _tmpAddon_id = null;
        } else {
          _tmpAddon_id = _cursor.getString(_cursorIndexOfAddonId);
        }
        _item.setAddon_id(_tmpAddon_id);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _item.setAddon_name(_tmpAddon_name);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderItemAddon find(final int order_item_id, final String productAddonId) {
    // Looks up one addon by product addon id within a local order item. Placeholder 1 is addon_id
    // and placeholder 2 is _order_item_id, the reverse of the parameter order.
    final String _sql = "SELECT * FROM OrderItemAddon WHERE addon_id=? AND _order_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null productAddonId binds NULL, so `addon_id = NULL` matches nothing and find returns
    // null.
    if (productAddonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productAddonId);
    }
    // The second placeholder receives the local integer order item key.
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_item_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_id");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final OrderItemAddon _result;
      // Only the first row is mapped. If several rows share this addon_id and _order_item_id, the
      // rest are ignored; if none match, moveToFirst is false and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new OrderItemAddon();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_item_id;
        _tmp_order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
        _result.set_order_item_id(_tmp_order_item_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_item_id;
        if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
          _tmpOrder_item_id = null;
        } else {
          _tmpOrder_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
        }
        _result.setOrder_item_id(_tmpOrder_item_id);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpAddon_id;
        if (_cursor.isNull(_cursorIndexOfAddonId)) {
          _tmpAddon_id = null;
        } else {
          _tmpAddon_id = _cursor.getString(_cursorIndexOfAddonId);
        }
        _result.setAddon_id(_tmpAddon_id);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _result.setAddon_name(_tmpAddon_name);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderItemAddon view(final String orderItemAddonId) {
    // Looks up by the text id column. A null argument matches no row and yields null.
    final String _sql = "SELECT * FROM OrderItemAddon WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderItemAddonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderItemAddonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_id");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final OrderItemAddon _result;
      // Only the first matching row is mapped. If several rows share this text id, which one comes
      // first is not fixed by the query.
      if (_cursor.moveToFirst()) {
        _result = new OrderItemAddon();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_item_id;
        _tmp_order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
        _result.set_order_item_id(_tmp_order_item_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_item_id;
        if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
          _tmpOrder_item_id = null;
        } else {
          _tmpOrder_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
        }
        _result.setOrder_item_id(_tmpOrder_item_id);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpAddon_id;
        if (_cursor.isNull(_cursorIndexOfAddonId)) {
          _tmpAddon_id = null;
        } else {
          _tmpAddon_id = _cursor.getString(_cursorIndexOfAddonId);
        }
        _result.setAddon_id(_tmpAddon_id);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _result.setAddon_name(_tmpAddon_name);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
      } else {
        // No row with this text id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderItemAddon view(final int orderItemAddonId) {
    // Looks up by the local primary key _id, so at most one row can match.
    final String _sql = "SELECT * FROM OrderItemAddon WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderItemAddonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_item_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_id");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "addon_name");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final OrderItemAddon _result;
      // With _id as the key, moveToFirst either finds the single row or returns false, giving
      // null.
      if (_cursor.moveToFirst()) {
        _result = new OrderItemAddon();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_item_id;
        _tmp_order_item_id = _cursor.getInt(_cursorIndexOfOrderItemId);
        _result.set_order_item_id(_tmp_order_item_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_item_id;
        if (_cursor.isNull(_cursorIndexOfOrderItemId_1)) {
          _tmpOrder_item_id = null;
        } else {
          _tmpOrder_item_id = _cursor.getString(_cursorIndexOfOrderItemId_1);
        }
        _result.setOrder_item_id(_tmpOrder_item_id);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpAddon_id;
        if (_cursor.isNull(_cursorIndexOfAddonId)) {
          _tmpAddon_id = null;
        } else {
          _tmpAddon_id = _cursor.getString(_cursorIndexOfAddonId);
        }
        _result.setAddon_id(_tmpAddon_id);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _result.setAddon_name(_tmpAddon_name);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
      } else {
        // No row with this _id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every addon of a local order item whose text id is not in ids. The SQL is built per
  // call because the number of IN placeholders depends on the list size.
  @Override
  public void deleteOtherIdsButNotThis(final int orderItemId, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderItemAddon WHERE _order_item_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN(");
    // ids.size() is called before any SQL runs, so a null list throws NullPointerException and
    // nothing is deleted.
    final int _inputSize = ids.size();
    // Appends one "?" per element, separated by commas. With ids ["a","b"] the SQL becomes `DELETE
    // FROM OrderItemAddon WHERE _order_item_id=? AND id NOT IN(?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of shared, since the SQL text changes with the list
    // length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderItemId);
    // Position 1 already holds orderItemId, so the list values fill positions 2 onward in list
    // order. For ["a","b"], "a" goes to 2 and "b" to 3.
    _argIndex = 2;
    for (String _item : ids) {
      // A null element binds NULL into the IN list. For rows whose id is not in the list, `id NOT
      // IN (...)` then evaluates to NULL instead of true, so those rows are not deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction and is rolled back if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps to a primitive or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
