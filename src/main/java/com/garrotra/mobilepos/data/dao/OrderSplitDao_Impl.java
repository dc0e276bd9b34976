/*
 * Maps OrderSplit objects to rows of the OrderSplit table and back, using a Room RoomDatabase.
 * Writes go through three entity adapters (insert-or-replace, delete by _id, update by _id) and
 * seven reusable statements, each acquired, bound, run inside a transaction and then released.
 * Reads build a pooled RoomSQLiteQuery, walk the cursor and copy all fourteen columns into a new
 * OrderSplit per row. Splits can be found by integer _order_id, text order_id, _id, text id or
 * unique_id. Two kinds of update recompute a split's stored total and paid amount from the
 * OrderItem and OrderPayment tables.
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

import com.garrotra.mobilepos.data.model.OrderSplit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each overridden DAO method first asserts it is not running inside a Room suspending transaction.
 * Each write then runs in its own transaction, which commits only if the statement finishes
 * without throwing.
 */
public final class OrderSplitDao_Impl implements OrderSplitDao {
  /**
   * Database handle that the adapters, shared statements and queries are all bound to, and on
   * which every write opens and ends its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole OrderSplit as one row for both insert and insertMultiple, so the two methods
   * share the same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<OrderSplit> __insertionAdapterOfOrderSplit;

  /**
   * Deletes one row keyed only by the object's _id; the object's other fields play no part in
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<OrderSplit> __deletionAdapterOfOrderSplit;

  /**
   * Rewrites all fourteen columns of the row whose _id equals the object's _id.
   */
  private final EntityDeletionOrUpdateAdapter<OrderSplit> __updateAdapterOfOrderSplit;

  /**
   * Deletes by the text order_id column; the _1 statement below deletes by the integer _order_id
   * column, and the two back the two deleteAll overloads.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Copies a text order id onto the splits found by integer order key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderId;

  /**
   * Recomputes one split's total from its OrderItem rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalAmount;

  /**
   * Recomputes paid_amount for every split of one order in a single statement; the _1 statement
   * below does it for one split only.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePaidAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaidAmount_1;

  /**
   * Sets a split's service charge together with its auto-remove flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateServiceCharge;

  public OrderSplitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery for the SQL and bind once per entity. The fourteen placeholders match
    // the column list by position, so a new column must be added to both the list and bind, in the
    // same place.
    this.__insertionAdapterOfOrderSplit = new EntityInsertionAdapter<OrderSplit>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a split that has never been saved is
        // written without a key of its own, and the database can assign one when _id is the
        // table's integer primary key. OR REPLACE removes any row that clashes on a unique or
        // primary key and writes this one in its place, so inserting an already saved split
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `OrderSplit` (`_id`,`_order_id`,`unique_id`,`id`,`order_id`,`group_name`,`total`,`paid_amount`,`service_charge`,`discount`,`gratuity`,`auto_service_charge_remove`,`auto_discount_remove`,`auto_gratuity_remove`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSplit value) {
        // The two integer keys are bound with no null check. An _id of 0 becomes NULL only through
        // the SQL above, not here.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_id());
        // A null string is bound with bindNull so the column stores SQL NULL. The readers below
        // map NULL back to null, so the value survives a round trip; the same pattern repeats for
        // id, order_id and group_name.
        if (value.getUnique_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnique_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroup_name());
        }
        // Money fields are widened to double for binding and read back with getFloat, so they
        // round-trip at float precision. For example, 12.1f is stored as about 12.100000381 and
        // reads back as 12.1f.
        stmt.bindDouble(7, value.getTotal());
        stmt.bindDouble(8, value.getPaid_amount());
        stmt.bindDouble(9, value.getService_charge());
        stmt.bindDouble(10, value.getDiscount());
        stmt.bindDouble(11, value.getGratuity());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The readers treat any non-zero value
        // as true.
        _tmp = value.getAuto_service_charge_remove() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAuto_discount_remove() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAuto_gratuity_remove() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
      }
    };
    // Delete adapter: the handle call in delete runs this SQL once for the passed object.
    this.__deletionAdapterOfOrderSplit = new EntityDeletionOrUpdateAdapter<OrderSplit>(__db) {
      @Override
      public String createQuery() {
        // Only _id is bound, so an object whose _id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `OrderSplit` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSplit value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    // Update adapter: it binds the same fields in the same order as the insert adapter, plus the
    // key again at the end.
    this.__updateAdapterOfOrderSplit = new EntityDeletionOrUpdateAdapter<OrderSplit>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error instead of
        // replacing rows. The surrounding transaction then never reaches setTransactionSuccessful,
        // so nothing from the call is kept.
        return "UPDATE OR ABORT `OrderSplit` SET `_id` = ?,`_order_id` = ?,`unique_id` = ?,`id` = ?,`order_id` = ?,`group_name` = ?,`total` = ?,`paid_amount` = ?,`service_charge` = ?,`discount` = ?,`gratuity` = ?,`auto_service_charge_remove` = ?,`auto_discount_remove` = ?,`auto_gratuity_remove` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSplit value) {
        // Placeholder 1 sets _id to the same value that placeholder 15 matches in the WHERE
        // clause, so the key itself never changes. A split whose _id is 0, or is not in the table,
        // updates no row.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_id());
        if (value.getUnique_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnique_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroup_name());
        }
        // Columns 7 to 14 use the same double widening and 1/0 conversion as the insert adapter,
        // so the two bind bodies must stay in step with their column lists.
        stmt.bindDouble(7, value.getTotal());
        stmt.bindDouble(8, value.getPaid_amount());
        stmt.bindDouble(9, value.getService_charge());
        stmt.bindDouble(10, value.getDiscount());
        stmt.bindDouble(11, value.getGratuity());
        final int _tmp;
        _tmp = value.getAuto_service_charge_remove() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAuto_discount_remove() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAuto_gratuity_remove() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.get_id());
      }
    };
    // Each shared statement is built once here and reused across calls through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the text order_id column. A null orderId binds NULL, and because order_id = NULL
        // is never true in SQL, it deletes nothing.
        final String _query = "DELETE FROM OrderSplit WHERE order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the integer _order_id column, the same key that list(int) and updatePaidAmount
        // filter on.
        final String _query = "DELETE FROM OrderSplit WHERE _order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new text value and the second is the integer key. Every
        // split of that order gets the same text.
        final String _query = "UPDATE OrderSplit SET order_id=? WHERE _order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery sums OrderItem.total over the items of one order and one split. IFNULL
        // turns the NULL that SUM gives when no items match into 0. With items of 12.5 and 7.5 the
        // split's total becomes 20.0, and with no items it becomes 0 rather than NULL.
        final String _query = "UPDATE OrderSplit SET total=(SELECT IFNULL(SUM(total),0) FROM OrderItem WHERE _order_id=? AND _order_split_id=?) WHERE _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaidAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a correlated update. For each split of the order, the subquery sums the payments
        // whose _order_split_id equals that split's own _id, so one statement refreshes every
        // split. With payments of 10 and 5 on split 3 and none on split 4, split 3 gets 15 and
        // split 4 gets 0. Payments whose split id matches no split of the order are counted in no
        // row.
        final String _query = "UPDATE OrderSplit SET paid_amount=(SELECT IFNULL(SUM(amount),0) FROM OrderPayment WHERE _order_id=? AND _order_split_id= OrderSplit._id) WHERE _order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaidAmount_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind as order, split, split (indices 1, 2 and 3). The split id narrows which
        // payments are summed and selects the one split row that is updated.
        final String _query = "UPDATE OrderSplit SET paid_amount=(SELECT IFNULL(SUM(amount),0) FROM OrderPayment WHERE _order_id=? AND _order_split_id= ?) WHERE _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServiceCharge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The given charge is stored and auto_service_charge_remove is always set to 1 in the same
        // statement, so this method cannot change the charge without also setting that flag.
        final String _query = "UPDATE OrderSplit SET service_charge=?,auto_service_charge_remove=1 WHERE _id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OrderSplit orderSplit) {
    // Throws when the current thread is inside a Room suspending transaction; every DAO method in
    // this class starts with the same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOrderSplit.insertAndReturnId(orderSplit);
      // This line is reached only after the insert returns, so an exception skips it and
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<OrderSplit> orderSplits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderSplit.insert(orderSplits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderSplit orderSplit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderSplit.handle(orderSplit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OrderSplit orderSplit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderSplit.handle(orderSplit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String orderId) {
    __db.assertNotSuspendingTransaction();
    // acquire takes the shared compiled statement; the matching release in finally returns it for
    // reuse.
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

  @Override
  public void updateTotalAmount(final int orderId, final int orderSplitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalAmount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderSplitId);
    _argIndex = 3;
    // The split id fills both the item filter in the subquery and the outer WHERE _id.
    _stmt.bindLong(_argIndex, orderSplitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalAmount.release(_stmt);
    }
  }

  @Override
  public void updatePaidAmount(final int orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaidAmount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePaidAmount.release(_stmt);
    }
  }

  @Override
  public void updatePaidAmount(final int orderId, final int splitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaidAmount_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, splitId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, splitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePaidAmount_1.release(_stmt);
    }
  }

  @Override
  public void updateServiceCharge(final float serviceCharge, final int orderSplitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServiceCharge.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, serviceCharge);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderSplitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServiceCharge.release(_stmt);
    }
  }

  @Override
  public List<OrderSplit> list(final int orderId) {
    final String _sql = "SELECT * FROM OrderSplit WHERE _order_id=?";
    // Takes a pooled query object with one argument slot; release in finally hands it back after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    // The read runs without an explicit transaction, unlike the writes above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop rather than on every row.
      // getColumnIndexOrThrow throws if a column is missing, so the table must have all fourteen
      // names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      // id and order_id are text columns separate from the integer _id and _order_id looked up
      // above, which is why these variables carry the _1 suffix.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfAutoServiceChargeRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_service_charge_remove");
      final int _cursorIndexOfAutoDiscountRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_discount_remove");
      final int _cursorIndexOfAutoGratuityRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_gratuity_remove");
      // The list's capacity is preset to the row count so it does not grow while being filled.
      final List<OrderSplit> _result = new ArrayList<OrderSplit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSplit _item;
        _item = new OrderSplit();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final String _tmpUnique_id;
        // Each text column is checked with isNull first, so a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroup_name(_tmpGroup_name);
        final float _tmpTotal;
        // Money columns are read as float. Values stored with more precision, such as the SUM
        // results from the recompute updates, are narrowed here.
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getFloat(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final float _tmpService_charge;
        _tmpService_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.setService_charge(_tmpService_charge);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final float _tmpGratuity;
        _tmpGratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.setGratuity(_tmpGratuity);
        final boolean _tmpAuto_service_charge_remove;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoServiceChargeRemove);
        // Any non-zero stored value reads as true, so a column holding 2 still maps to true. The
        // writers in this class store only 0 or 1.
        _tmpAuto_service_charge_remove = _tmp != 0;
        _item.setAuto_service_charge_remove(_tmpAuto_service_charge_remove);
        final boolean _tmpAuto_discount_remove;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDiscountRemove);
        _tmpAuto_discount_remove = _tmp_1 != 0;
        _item.setAuto_discount_remove(_tmpAuto_discount_remove);
        final boolean _tmpAuto_gratuity_remove;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoGratuityRemove);
        _tmpAuto_gratuity_remove = _tmp_2 != 0;
        _item.setAuto_gratuity_remove(_tmpAuto_gratuity_remove);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderSplit> list(final String orderId) {
    final String _sql = "SELECT * FROM OrderSplit WHERE order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfAutoServiceChargeRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_service_charge_remove");
      final int _cursorIndexOfAutoDiscountRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_discount_remove");
      final int _cursorIndexOfAutoGratuityRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_gratuity_remove");
      final List<OrderSplit> _result = new ArrayList<OrderSplit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderSplit _item;
        _item = new OrderSplit();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroup_name(_tmpGroup_name);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getFloat(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final float _tmpService_charge;
        _tmpService_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _item.setService_charge(_tmpService_charge);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final float _tmpGratuity;
        _tmpGratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _item.setGratuity(_tmpGratuity);
        final boolean _tmpAuto_service_charge_remove;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoServiceChargeRemove);
        _tmpAuto_service_charge_remove = _tmp != 0;
        _item.setAuto_service_charge_remove(_tmpAuto_service_charge_remove);
        final boolean _tmpAuto_discount_remove;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDiscountRemove);
        _tmpAuto_discount_remove = _tmp_1 != 0;
        _item.setAuto_discount_remove(_tmpAuto_discount_remove);
        final boolean _tmpAuto_gratuity_remove;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoGratuityRemove);
        _tmpAuto_gratuity_remove = _tmp_2 != 0;
        _item.setAuto_gratuity_remove(_tmpAuto_gratuity_remove);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderSplit find(final String orderId, final String name) {
    final String _sql = "SELECT * FROM OrderSplit WHERE order_id=? AND group_name=?";
    // Two argument slots, one per placeholder; the bindings below must follow the placeholders'
    // order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfAutoServiceChargeRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_service_charge_remove");
      final int _cursorIndexOfAutoDiscountRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_discount_remove");
      final int _cursorIndexOfAutoGratuityRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_gratuity_remove");
      final OrderSplit _result;
      // moveToFirst is false on an empty cursor, which leads to the null branch. The SQL sets no
      // ordering, so which of several matches comes first is left to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new OrderSplit();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroup_name(_tmpGroup_name);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getFloat(_cursorIndexOfPaidAmount);
        _result.setPaid_amount(_tmpPaid_amount);
        final float _tmpService_charge;
        _tmpService_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _result.setService_charge(_tmpService_charge);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final float _tmpGratuity;
        _tmpGratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _result.setGratuity(_tmpGratuity);
        final boolean _tmpAuto_service_charge_remove;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoServiceChargeRemove);
        _tmpAuto_service_charge_remove = _tmp != 0;
        _result.setAuto_service_charge_remove(_tmpAuto_service_charge_remove);
        final boolean _tmpAuto_discount_remove;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDiscountRemove);
        _tmpAuto_discount_remove = _tmp_1 != 0;
        _result.setAuto_discount_remove(_tmpAuto_discount_remove);
        final boolean _tmpAuto_gratuity_remove;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoGratuityRemove);
        _tmpAuto_gratuity_remove = _tmp_2 != 0;
        _result.setAuto_gratuity_remove(_tmpAuto_gratuity_remove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderSplit view(final int split_id) {
    final String _sql = "SELECT * FROM OrderSplit WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, split_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfAutoServiceChargeRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_service_charge_remove");
      final int _cursorIndexOfAutoDiscountRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_discount_remove");
      final int _cursorIndexOfAutoGratuityRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_gratuity_remove");
      final OrderSplit _result;
      if (_cursor.moveToFirst()) {
        _result = new OrderSplit();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroup_name(_tmpGroup_name);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getFloat(_cursorIndexOfPaidAmount);
        _result.setPaid_amount(_tmpPaid_amount);
        final float _tmpService_charge;
        _tmpService_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _result.setService_charge(_tmpService_charge);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final float _tmpGratuity;
        _tmpGratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _result.setGratuity(_tmpGratuity);
        final boolean _tmpAuto_service_charge_remove;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoServiceChargeRemove);
        _tmpAuto_service_charge_remove = _tmp != 0;
        _result.setAuto_service_charge_remove(_tmpAuto_service_charge_remove);
        final boolean _tmpAuto_discount_remove;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDiscountRemove);
        _tmpAuto_discount_remove = _tmp_1 != 0;
        _result.setAuto_discount_remove(_tmpAuto_discount_remove);
        final boolean _tmpAuto_gratuity_remove;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoGratuityRemove);
        _tmpAuto_gratuity_remove = _tmp_2 != 0;
        _result.setAuto_gratuity_remove(_tmpAuto_gratuity_remove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderSplit view(final String split_id) {
    final String _sql = "SELECT * FROM OrderSplit WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (split_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, split_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfAutoServiceChargeRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_service_charge_remove");
      final int _cursorIndexOfAutoDiscountRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_discount_remove");
      final int _cursorIndexOfAutoGratuityRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_gratuity_remove");
      final OrderSplit _result;
      if (_cursor.moveToFirst()) {
        _result = new OrderSplit();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroup_name(_tmpGroup_name);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getFloat(_cursorIndexOfPaidAmount);
        _result.setPaid_amount(_tmpPaid_amount);
        final float _tmpService_charge;
        _tmpService_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _result.setService_charge(_tmpService_charge);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final float _tmpGratuity;
        _tmpGratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _result.setGratuity(_tmpGratuity);
        final boolean _tmpAuto_service_charge_remove;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoServiceChargeRemove);
        _tmpAuto_service_charge_remove = _tmp != 0;
        _result.setAuto_service_charge_remove(_tmpAuto_service_charge_remove);
        final boolean _tmpAuto_discount_remove;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDiscountRemove);
        _tmpAuto_discount_remove = _tmp_1 != 0;
        _result.setAuto_discount_remove(_tmpAuto_discount_remove);
        final boolean _tmpAuto_gratuity_remove;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoGratuityRemove);
        _tmpAuto_gratuity_remove = _tmp_2 != 0;
        _result.setAuto_gratuity_remove(_tmpAuto_gratuity_remove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderSplit viewByUniqueId(final String unique_id) {
    final String _sql = "SELECT * FROM OrderSplit WHERE unique_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unique_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unique_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_amount");
      final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "service_charge");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGratuity = CursorUtil.getColumnIndexOrThrow(_cursor, "gratuity");
      final int _cursorIndexOfAutoServiceChargeRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_service_charge_remove");
      final int _cursorIndexOfAutoDiscountRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_discount_remove");
      final int _cursorIndexOfAutoGratuityRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_gratuity_remove");
      final OrderSplit _result;
      if (_cursor.moveToFirst()) {
        _result = new OrderSplit();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroup_name(_tmpGroup_name);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getFloat(_cursorIndexOfPaidAmount);
        _result.setPaid_amount(_tmpPaid_amount);
        final float _tmpService_charge;
        _tmpService_charge = _cursor.getFloat(_cursorIndexOfServiceCharge);
        _result.setService_charge(_tmpService_charge);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final float _tmpGratuity;
        _tmpGratuity = _cursor.getFloat(_cursorIndexOfGratuity);
        _result.setGratuity(_tmpGratuity);
        final boolean _tmpAuto_service_charge_remove;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoServiceChargeRemove);
        _tmpAuto_service_charge_remove = _tmp != 0;
        _result.setAuto_service_charge_remove(_tmpAuto_service_charge_remove);
        final boolean _tmpAuto_discount_remove;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoDiscountRemove);
        _tmpAuto_discount_remove = _tmp_1 != 0;
        _result.setAuto_discount_remove(_tmpAuto_discount_remove);
        final boolean _tmpAuto_gratuity_remove;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAutoGratuityRemove);
        _tmpAuto_gratuity_remove = _tmp_2 != 0;
        _result.setAuto_gratuity_remove(_tmpAuto_gratuity_remove);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOtherIdsButNotThis(final int orderId, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // The statement is therefore compiled fresh every time instead of coming from the shared
    // statements.
    _stringBuilder.append("DELETE FROM OrderSplit WHERE _order_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN(");
    // One placeholder per id kept
    final int _inputSize = ids.size();
    // ids must not be null, since its size is read directly. For an empty list the clause becomes
    // NOT IN(), which SQLite accepts and treats as true for every row, so all splits of the order
    // are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    // Placeholder 1 holds the order key, so the ids start at index 2; three ids fill indices 2, 3
    // and 4.
    _argIndex = 2;
    for (String _item : ids) {
      // A null entry binds NULL. Under SQL rules, id NOT IN a list that contains NULL is never
      // true, so such a list deletes nothing. Likewise, rows whose own id is NULL are kept
      // whenever the list is non-empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs in a transaction like the other writes, and the deleted row count is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that no type converters are needed, since every column maps directly to an int, float,
   * boolean or String field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
