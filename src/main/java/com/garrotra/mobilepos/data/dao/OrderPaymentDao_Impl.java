/*
 * Stores OrderPayment objects as rows of the OrderPayment SQLite table through Room and reads them
 * back. Writes use adapters built once in the constructor: insert-or-replace, delete by _id, and a
 * full-row update by _id. Bulk deletes and id rewrites go through reusable shared statements, and
 * each write runs in its own transaction on the RoomDatabase held in __db. Reads bind arguments to
 * a pooled query, find every column by name, and copy each row field by field into a new
 * OrderPayment, returning a list, one object or null. Rows can be matched by integer columns (_id,
 * _order_id, _order_split_id) or by text columns (id, order_id, order_split_id), and int or String
 * overloads choose between them.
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

import com.garrotra.mobilepos.data.model.OrderPayment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OrderPaymentDao on one RoomDatabase. Each DAO method below does its work
 * synchronously on the caller's thread. None of them keeps a cursor, pooled query or shared
 * statement after it returns, because each closes or releases it in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderPaymentDao_Impl implements OrderPaymentDao {
  // The database that every statement is compiled against and every transaction is opened on. All
  // adapters and shared statements below are built from this instance, so they share its
  // connection and its transaction state.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. It backs both insert, for one object, and
  // insertMultiple, for a list. A row whose key or unique value clashes with an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<OrderPayment> __insertionAdapterOfOrderPayment;

  // Deletes one row matched only on _id. Every other field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<OrderPayment> __deletionAdapterOfOrderPayment;

  // Rewrites all seventeen columns of the row whose _id equals the object's _id.
  private final EntityDeletionOrUpdateAdapter<OrderPayment> __updateAdapterOfOrderPayment;

  // Compiled DELETE that matches both the integer _order_id and the text payment_method_id. It
  // backs deletePaymentMethodPayment.
  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentMethodPayment;

  // Compiled DELETE that matches the text order_id column. It backs deleteAll(String).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled DELETE that matches the integer _order_id column. It backs deleteAll(int).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Compiled UPDATE that writes a text split id onto rows found by their integer split id and
  // integer order id. It backs updateSplitIds.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSplitIds;

  // Compiled UPDATE that writes a text order id onto every row of one integer order id. It backs
  // updateOrderId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderId;

  // Only creates and stores the adapters and shared statements; no SQL runs here. Each object's
  // createQuery text is compiled later, when that adapter or statement is first acquired.
  public OrderPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderPayment = new EntityInsertionAdapter<OrderPayment>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns take seventeen placeholders in the same order, and bind below must
        // follow that order exactly. nullif(?, 0) turns an _id of 0 into NULL, so an object whose
        // _id is still 0 is written with a NULL key rather than key 0. With OR REPLACE, an _id of
        // 5 overwrites an existing row 5 instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `OrderPayment` (`_id`,`_order_id`,`_order_split_id`,`id`,`payment_method_id`,`payment_method_name`,`updater_id`,`cheque_number`,`cc_number`,`order_id`,`txn_id`,`mode`,`order_split_id`,`voucher_id`,`amount`,`unique_id`,`i_refunded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderPayment value) {
        // Positions 1 to 3 take the three integer key columns through bindLong with no null check.
        // Position 1 passes through nullif in the SQL above.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_id());
        stmt.bindLong(3, value.get_order_split_id());
        // Every text field from position 4 to 14 uses the same pattern. A null getter result binds
        // SQL NULL and any other value binds the string itself. A field left unset on the object
        // therefore becomes NULL in the table and is read back as null.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getPayment_method_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayment_method_id());
        }
        if (value.getPayment_method_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayment_method_name());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdater_id());
        }
        if (value.getCheque_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheque_number());
        }
        if (value.getCc_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCc_number());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrder_id());
        }
        if (value.getTxn_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTxn_id());
        }
        if (value.getMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMode());
        }
        if (value.getOrder_split_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrder_split_id());
        }
        if (value.getVoucher_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVoucher_id());
        }
        // amount is bound as a double at position 15, but every reader uses getFloat, so only
        // float precision survives a round trip. For example, 10.1f is widened to
        // 10.100000381469727 when bound, and getFloat turns that back into 10.1f.
        stmt.bindDouble(15, value.getAmount());
        if (value.getUnique_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnique_id());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0. The readers use a
        // != 0 test on this column, which matches this encoding.
        final int _tmp;
        _tmp = value.getI_refunded() ? 1 : 0;
        stmt.bindLong(17, _tmp);
      }
    };
    // Binds only the object's _id. If no row has that _id, the delete changes nothing and raises
    // no error.
    this.__deletionAdapterOfOrderPayment = new EntityDeletionOrUpdateAdapter<OrderPayment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderPayment` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderPayment value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // Binds the same seventeen values as the insert adapter, in the same order. It then binds _id
    // once more as the WHERE argument, so _id both selects the row and is written back unchanged.
    this.__updateAdapterOfOrderPayment = new EntityDeletionOrUpdateAdapter<OrderPayment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo only this statement and throw. If no row
        // matches the _id, the UPDATE changes nothing and raises no error.
        return "UPDATE OR ABORT `OrderPayment` SET `_id` = ?,`_order_id` = ?,`_order_split_id` = ?,`id` = ?,`payment_method_id` = ?,`payment_method_name` = ?,`updater_id` = ?,`cheque_number` = ?,`cc_number` = ?,`order_id` = ?,`txn_id` = ?,`mode` = ?,`order_split_id` = ?,`voucher_id` = ?,`amount` = ?,`unique_id` = ?,`i_refunded` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderPayment value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_id());
        stmt.bindLong(3, value.get_order_split_id());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getPayment_method_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayment_method_id());
        }
        if (value.getPayment_method_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayment_method_name());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdater_id());
        }
        if (value.getCheque_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheque_number());
        }
        if (value.getCc_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCc_number());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrder_id());
        }
        if (value.getTxn_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTxn_id());
        }
        if (value.getMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMode());
        }
        if (value.getOrder_split_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrder_split_id());
        }
        if (value.getVoucher_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVoucher_id());
        }
        stmt.bindDouble(15, value.getAmount());
        if (value.getUnique_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnique_id());
        }
        final int _tmp;
        _tmp = value.getI_refunded() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // Position 18 is the WHERE `_id` = ? argument, so it must stay the last binding to match
        // the SQL above.
        stmt.bindLong(18, value.get_id());
      }
    };
    // Each shared statement gives out a compiled statement through acquire and takes it back
    // through release. The methods below rebind every placeholder on each call, so no value from
    // an earlier call is reused.
    this.__preparedStmtOfDeletePaymentMethodPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every payment of that method on the order, not just one row. Both conditions
        // must match.
        final String _query = "DELETE FROM OrderPayment WHERE _order_id=? AND payment_method_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the text order_id column. A NULL argument never satisfies =, so binding NULL
        // deletes nothing.
        final String _query = "DELETE FROM OrderPayment WHERE order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the integer _order_id column only. The text order_id column plays no part in
        // this delete.
        final String _query = "DELETE FROM OrderPayment WHERE _order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSplitIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new text value, 2 is the integer split id and 3 is the integer
        // order id. updateSplitIds binds its arguments in exactly this order.
        final String _query = "UPDATE OrderPayment SET order_split_id=? WHERE _order_split_id=? AND _order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new text order id and placeholder 2 is the integer order that
        // selects the rows.
        final String _query = "UPDATE OrderPayment SET order_id=? WHERE _order_id=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one payment inside its own transaction. It returns the row id that
  // insertAndReturnId reports for the statement.
  @Override
  public long insert(final OrderPayment orderPayment) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before beginTransaction, so misuse fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOrderPayment.insertAndReturnId(orderPayment);
      // Marked successful only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally, so the transaction is always closed, committing only when it was marked
      // successful. If the caller already holds a transaction, this one nests inside it and the
      // outer transaction decides the final commit.
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction, so if any insert throws, none of the list is kept. Each
  // row follows the insert rules: an _id of 0 binds NULL, and a clashing key replaces the existing
  // row.
  @Override
  public void insertMultiple(final List<OrderPayment> orderPayments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderPayment.insert(orderPayments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The object must carry the stored row's _id, such as one returned by list or view. The delete
  // matches that _id and nothing else.
  @Override
  public void delete(final OrderPayment orderPayment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderPayment.handle(orderPayment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the matching row, so fields left null on the passed object become
  // NULL in the table. To change one field, pass an object whose other fields are already filled,
  // such as one returned by view.
  @Override
  public void update(final OrderPayment orderPayment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderPayment.handle(orderPayment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentMethodPayment(final int orderId, final String paymentMethodId) {
    __db.assertNotSuspendingTransaction();
    // Values are bound before the transaction opens. A null paymentMethodId binds NULL, and
    // payment_method_id=NULL is never true in SQL, so that call deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentMethodPayment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentMethodId);
    }
    // The delete runs in its own transaction. It commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement goes back even when execution throws. While
      // it is still held, the next acquire compiles a fresh statement instead of reusing this one.
      __preparedStmtOfDeletePaymentMethodPayment.release(_stmt);
    }
  }

  // Deletes by the text order_id. Which overload runs depends only on the static type of the
  // argument: a String removes rows by order_id and an int removes rows by _order_id. A null
  // orderId deletes nothing.
  @Override
  public void deleteAll(final String orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every payment whose integer _order_id matches, whatever its text order_id holds.
  @Override
  public void deleteAll(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  // Parameters arrive as (orderId, intSplitId, splitId) but are bound in SQL order: splitId,
  // intSplitId, orderId. Example: updateSplitIds(12, 3, "abc") sets order_split_id to "abc" on
  // rows with _order_split_id 3 and _order_id 12. A null splitId sets those rows' order_split_id
  // to NULL.
  @Override
  public void updateSplitIds(final int orderId, final int intSplitId, final String splitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSplitIds.acquire();
    int _argIndex = 1;
    if (splitId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, splitId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, intSplitId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSplitIds.release(_stmt);
    }
  }

  // Copies one text order id onto every row of an integer order. Example: updateOrderId(12, "abc")
  // writes "abc" into order_id on all rows whose _order_id is 12. A null orderId sets that column
  // to NULL on those rows. intOderId is bound second, matching its placeholder.
  @Override
  public void updateOrderId(final int intOderId, final String orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderId.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, intOderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderId.release(_stmt);
    }
  }

  // Returns every payment of an integer order id, in whatever order SQLite yields them, since the
  // query has no ORDER BY. A missing order gives an empty list, never null.
  @Override
  public List<OrderPayment> list(final int orderId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE _order_id=?";
    // Takes a pooled query object sized for one argument. It is released in finally, after the
    // cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException here.
      // _cursorIndexOfId points at `_id` and _cursorIndexOfId_1 at `id`. The _1 suffix likewise
      // marks order_id and order_split_id, as distinct from their underscored integer columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      // The list is sized to the cursor's row count, so it never grows while rows are added.
      final List<OrderPayment> _result = new ArrayList<OrderPayment>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row once. The loop
      // body never runs for an empty result.
      while (_cursor.moveToNext()) {
        final OrderPayment _item;
        _item = new OrderPayment();
        final int _tmp_id;
        // The three integer key columns are read with getInt and no null check. On Android's
        // SQLite cursor, a NULL in these columns reads as 0.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        // isNull is checked before getString, so SQL NULL becomes Java null rather than some other
        // value.
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _item.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _item.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _item.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _item.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _item.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        // Read as a float even though the value was written with bindDouble, so precision beyond
        // float is lost here.
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        // Any nonzero value counts as refunded. For example, a stored 2 reads as true, not only a
        // stored 1.
        _tmpI_refunded = _tmp != 0;
        _item.setI_refunded(_tmpI_refunded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps run even if a column
      // lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as list(int), but filtered on the text order_id column. Binding NULL matches no
  // rows, so a null orderId returns an empty list.
  @Override
  public List<OrderPayment> list(final String orderId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL instead of throwing. The = comparison then never matches, so
    // the query returns no rows.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      // An empty result still yields an empty ArrayList rather than null.
      final List<OrderPayment> _result = new ArrayList<OrderPayment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderPayment _item;
        _item = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _item.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _item.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _item.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _item.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _item.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        // amount comes back as a float. A value bound as 4.25 reads back exactly, because 4.25 is
        // representable in float.
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _item.setI_refunded(_tmpI_refunded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns payments by integer split id alone, with no order filter. Rows from different orders
  // that share the split number all appear in the result.
  @Override
  public List<OrderPayment> listBySplit(final int splitId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE _order_split_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The split id is the only argument. The column read is _order_split_id, not the text
    // order_split_id.
    _statement.bindLong(_argIndex, splitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      // The result list is filled in cursor order, since the SQL has no ORDER BY.
      final List<OrderPayment> _result = new ArrayList<OrderPayment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderPayment _item;
        _item = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _item.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _item.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _item.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _item.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _item.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _item.setI_refunded(_tmpI_refunded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping, filtered on the text order_split_id column. A null splitId binds NULL and
  // returns an empty list.
  @Override
  public List<OrderPayment> listBySplit(final String splitId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE order_split_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (splitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, splitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      // The returned list contains new OrderPayment objects on each call. Editing one does not
      // change the table until it is passed to update.
      final List<OrderPayment> _result = new ArrayList<OrderPayment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderPayment _item;
        _item = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _item.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _item.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _item.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _item.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _item.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _item.setI_refunded(_tmpI_refunded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one payment by its integer _id. It returns null when no row matches, so callers must
  // check for null before using the result.
  @Override
  public OrderPayment view(final int paymentId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      final OrderPayment _result;
      // Only the first row is read. moveToFirst is false on an empty result, which sends control
      // to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _result.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _result.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _result.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _result.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _result.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _result.setI_refunded(_tmpI_refunded);
      } else {
        // No matching row: the method returns null instead of an empty OrderPayment.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one payment by the text id column. The query has no ORDER BY, so if several rows
  // share that id, SQLite decides which one comes first and is returned. A null paymentId returns
  // null.
  @Override
  public OrderPayment view(final String paymentId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      final OrderPayment _result;
      // Reads only the first matching row into a new object; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _result.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _result.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _result.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _result.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _result.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _result.setI_refunded(_tmpI_refunded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the payment with the highest _id for one method on one integer order. Example: rows with
  // _id 4 and 9 both match method "m1" on order 2, so DESC order puts 9 first and row 9 is
  // returned. It returns null when nothing matches.
  @Override
  public OrderPayment findByMethod(final int orderId, final String methodId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE payment_method_id=? AND _order_id=? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // methodId is bound first even though it is the second parameter, because payment_method_id is
    // the first placeholder in the SQL.
    if (methodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, methodId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      final OrderPayment _result;
      // moveToFirst takes the top row of the DESC ordering, which is the newest _id among the
      // matches.
      if (_cursor.moveToFirst()) {
        _result = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _result.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _result.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _result.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _result.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _result.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _result.setI_refunded(_tmpI_refunded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the payment with the highest _id for a voucher and method across all orders, since no
  // order column is filtered. If either argument is null, it binds NULL and returns null.
  @Override
  public OrderPayment findVoucher(final String voucherId, final String methodId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE payment_method_id=? AND voucher_id=? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // methodId is bound at position 1 and voucherId at position 2, the reverse of the parameter
    // order, to match the placeholders in the SQL.
    if (methodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, methodId);
    }
    _argIndex = 2;
    if (voucherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      final OrderPayment _result;
      if (_cursor.moveToFirst()) {
        _result = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _result.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _result.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _result.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _result.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _result.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _result.setI_refunded(_tmpI_refunded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums amount over every row of an integer order, including rows whose i_refunded is true.
  // Example: rows with 10.5 and 4.25 give 14.75. SUM over no rows still returns one row holding
  // NULL, and getFloat reads that NULL as 0.0.
  @Override
  public float getTotalPaidAmount(final int orderId) {
    final String _sql = "SELECT SUM(amount) FROM OrderPayment WHERE _order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // An aggregate query always returns one row, so in practice the value comes from
      // getFloat(0). The 0.0f branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0.0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same sum, limited to one integer split of one integer order. Both ids must match. Example:
  // split 1 rows with 5.0 and 7.5 total 12.5, and a split with no rows totals 0.0.
  @Override
  public float getSplitTotalPaidAmount(final int orderId, final int splitId) {
    final String _sql = "SELECT SUM(amount) FROM OrderPayment WHERE _order_id=? AND _order_split_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // splitId fills the second placeholder, matching _order_split_id in the SQL.
    _statement.bindLong(_argIndex, splitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0.0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a payment by txn_id. With no ORDER BY, duplicate txn_id values return whichever
  // matching row SQLite yields first. A null txn_id returns null.
  @Override
  public OrderPayment viewByTransactionId(final String txn_id) {
    final String _sql = "SELECT * FROM OrderPayment WHERE txn_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txn_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txn_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque_number");
      final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cc_number");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "txn_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "i_refunded");
      final OrderPayment _result;
      // Maps only the first row; a second row with the same txn_id is never read.
      if (_cursor.moveToFirst()) {
        _result = new OrderPayment();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpPayment_method_id;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPayment_method_id = null;
        } else {
          _tmpPayment_method_id = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _result.setPayment_method_id(_tmpPayment_method_id);
        final String _tmpPayment_method_name;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
          _tmpPayment_method_name = null;
        } else {
          _tmpPayment_method_name = _cursor.getString(_cursorIndexOfPaymentMethodName);
        }
        _result.setPayment_method_name(_tmpPayment_method_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpCheque_number;
        if (_cursor.isNull(_cursorIndexOfChequeNumber)) {
          _tmpCheque_number = null;
        } else {
          _tmpCheque_number = _cursor.getString(_cursorIndexOfChequeNumber);
        }
        _result.setCheque_number(_tmpCheque_number);
        final String _tmpCc_number;
        if (_cursor.isNull(_cursorIndexOfCcNumber)) {
          _tmpCc_number = null;
        } else {
          _tmpCc_number = _cursor.getString(_cursorIndexOfCcNumber);
        }
        _result.setCc_number(_tmpCc_number);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpTxn_id;
        if (_cursor.isNull(_cursorIndexOfTxnId)) {
          _tmpTxn_id = null;
        } else {
          _tmpTxn_id = _cursor.getString(_cursorIndexOfTxnId);
        }
        _result.setTxn_id(_tmpTxn_id);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpVoucher_id;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucher_id = null;
        } else {
          _tmpVoucher_id = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _result.setVoucher_id(_tmpVoucher_id);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final boolean _tmpI_refunded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIRefunded);
        _tmpI_refunded = _tmp != 0;
        _result.setI_refunded(_tmpI_refunded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every payment of an integer order whose text id is not in the given list. The SQL is
  // built on each call because the number of placeholders follows the list size. Example: orderId
  // 12 with ids ["a", "b"] runs DELETE ... _order_id =? AND id NOT IN(?,?) with 12, "a" and "b". A
  // null ids list throws at size().
  @Override
  public void deleteOtherIdsButNotThis(final int orderId, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderPayment WHERE _order_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN(");
    final int _inputSize = ids.size();
    // Appends one comma-separated ? per element. An empty list leaves NOT IN(), which SQLite
    // accepts and treats as true, so every payment of that order is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than through a shared statement, because the SQL text changes with
    // the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    // List values start at position 2, right after the order id, and advance by one per element in
    // list order.
    _argIndex = 2;
    for (String _item : ids) {
      // A null element binds NULL. NOT IN then yields NULL instead of true for any id not in the
      // list, so no row of the order is deleted. A row whose id is NULL is likewise kept whenever
      // the list is non-empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, which commits only when executeUpdateDelete returns
    // normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because none of the columns above uses a TypeConverter. Each field maps
  // to a built-in SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
