/*
 * Stores and reads Discount rows in a SQLite table through Room, implementing DiscountDao. The
 * constructor builds three reusable statement helpers on the shared RoomDatabase: an
 * insert-or-replace adapter, a delete-by-id adapter and a parameterless delete-all statement. Each
 * write method runs one of these inside a transaction that commits only if
 * setTransactionSuccessful is reached. Each read method acquires a pooled RoomSQLiteQuery, binds
 * its arguments, runs it through DBUtil.query and copies every cursor row into a new Discount,
 * releasing the cursor and query in a finally block. Every method that touches the database first
 * asserts it is not inside a suspending transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.Discount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDao_Impl implements DiscountDao {
  // Shared database handle; every adapter, statement and query in this class runs against it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a Discount whose id conflicts with an existing row replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<Discount> __insertionAdapterOfDiscount;

  // Deletes match on id alone, so the other fields of a passed Discount have no effect on which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<Discount> __deletionAdapterOfDiscount;

  // One compiled DELETE statement reused across deleteAll calls; each use must pair acquire with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscount = new EntityInsertionAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `Discount` (`id`,`order_type_id`,`week_day`,`start_date`,`end_date`,`discount`,`minimum_value`,`discount_type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        // Each of the six text columns is checked for null and bound with bindNull, since
        // bindString is not given a null value here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOrder_type_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_type_id());
        }
        if (value.getWeek_day() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeek_day());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnd_date());
        }
        // discount and minimum_value have no null branch and are bound as doubles; the read
        // methods take them back with getFloat, so they come back at float precision.
        stmt.bindDouble(6, value.getDiscount());
        stmt.bindDouble(7, value.getMinimum_value());
        if (value.getDiscount_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscount_type());
        }
      }
    };
    this.__deletionAdapterOfDiscount = new EntityDeletionOrUpdateAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Discount` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The query has no placeholders, so the same compiled statement can be reused without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Discount";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Discount discount) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscount.insert(discount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<Discount> discounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: with three discounts where the second fails, the
      // first is rolled back too and none are saved.
      __insertionAdapterOfDiscount.insert(discounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMultiple(final List<Discount> discounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed delete once per element; ids not in the table remove nothing, and the
      // returned count of deleted rows is not used.
      __deletionAdapterOfDiscount.handleMultiple(discounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by executeUpdateDelete but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Discount> list() {
    final String _sql = "SELECT * FROM Discount ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is given, so the live cursor is read directly
    // and cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws here
      // instead of failing on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfMinimumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_value");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Discount _item;
        _item = new Discount();
        final String _tmpId;
        // isNull turns SQL NULL into a Java null, since getString on a null column is not relied
        // on.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpOrder_type_id;
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _tmpOrder_type_id = null;
        } else {
          _tmpOrder_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        _item.setOrder_type_id(_tmpOrder_type_id);
        final String _tmpWeek_day;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeek_day = null;
        } else {
          _tmpWeek_day = _cursor.getString(_cursorIndexOfWeekDay);
        }
        _item.setWeek_day(_tmpWeek_day);
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStart_date(_tmpStart_date);
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEnd_date(_tmpEnd_date);
        final float _tmpDiscount;
        // No isNull check on the numeric columns, so each Discount always receives a primitive
        // float.
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final float _tmpMinimum_value;
        _tmpMinimum_value = _cursor.getFloat(_cursorIndexOfMinimumValue);
        _item.setMinimum_value(_tmpMinimum_value);
        final String _tmpDiscount_type;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscount_type = null;
        } else {
          _tmpDiscount_type = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _item.setDiscount_type(_tmpDiscount_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both occur even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Discount view(final String id) {
    // The id is passed as a bound parameter, not concatenated into the SQL text.
    final String _sql = "SELECT * FROM Discount where `id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes `id`=NULL evaluate to NULL in SQL, which matches no row, so view(null)
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfMinimumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_value");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type");
      final Discount _result;
      // Only the first matching row is mapped; any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Discount();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpOrder_type_id;
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _tmpOrder_type_id = null;
        } else {
          _tmpOrder_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        _result.setOrder_type_id(_tmpOrder_type_id);
        final String _tmpWeek_day;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeek_day = null;
        } else {
          _tmpWeek_day = _cursor.getString(_cursorIndexOfWeekDay);
        }
        _result.setWeek_day(_tmpWeek_day);
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStart_date(_tmpStart_date);
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEnd_date(_tmpEnd_date);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _result.setDiscount(_tmpDiscount);
        final float _tmpMinimum_value;
        _tmpMinimum_value = _cursor.getFloat(_cursorIndexOfMinimumValue);
        _result.setMinimum_value(_tmpMinimum_value);
        final String _tmpDiscount_type;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscount_type = null;
        } else {
          _tmpDiscount_type = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _result.setDiscount_type(_tmpDiscount_type);
      } else {
        // No matching row gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns discounts whose conditions all fit the passed order, highest discount first. A NULL
  // week_day, order_type_id, start_date or end_date on a row means that condition does not
  // restrict it. A minimum_value of 0 on a row means no minimum; otherwise the row's minimum must
  // be at most the passed value, so for 50 rows with minimum 30 or 0 qualify and 80 does not. Ties
  // on discount put the smaller minimum first.
  @Override
  public List<Discount> eligibleDiscounts(final String week_days, final String order_type_id,
      final float minimum_value, final String start_date, final String end_date) {
    // week_days and order_type_id go through LIKE, so callers may pass % or _ wildcards, and plain
    // ASCII text matches without regard to case. date() yields NULL for a row date it cannot
    // parse, which excludes that row.
    final String _sql = "SELECT * FROM Discount WHERE (week_day IS NULL OR week_day LIKE ?) AND (minimum_value<=? OR minimum_value=0) AND (order_type_id IS NULL OR order_type_id LIKE ?) AND (start_date IS NULL OR date(start_date)<=?) AND (end_date IS NULL OR date(end_date)>=?) ORDER BY discount DESC, minimum_value ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null argument makes its comparison NULL, so only rows whose own column IS NULL pass that
    // condition; for example, week_days null keeps only rows with no week_day.
    if (week_days == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, week_days);
    }
    // Indexes follow the placeholder order in the SQL: 1 week_day, 2 minimum_value, 3
    // order_type_id, 4 start date, 5 end date. Reordering the query needs the same change here.
    _argIndex = 2;
    // The float threshold is bound as a double for the minimum_value<=? comparison.
    _statement.bindDouble(_argIndex, minimum_value);
    _argIndex = 3;
    if (order_type_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_type_id);
    }
    _argIndex = 4;
    // The row's start date must be on or before this value, and the row's end date on or after the
    // end_date argument; passing the same day for both checks that the day lies inside the row's
    // range.
    if (start_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start_date);
    }
    _argIndex = 5;
    // The bound dates are compared as text against the output of date(), so they must use the same
    // year-month-day text form for the order to hold.
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfMinimumValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_value");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_type");
      // Rows are mapped the same way as in list, keeping the query's discount and minimum_value
      // order.
      final List<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Discount _item;
        _item = new Discount();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpOrder_type_id;
        if (_cursor.isNull(_cursorIndexOfOrderTypeId)) {
          _tmpOrder_type_id = null;
        } else {
          _tmpOrder_type_id = _cursor.getString(_cursorIndexOfOrderTypeId);
        }
        _item.setOrder_type_id(_tmpOrder_type_id);
        final String _tmpWeek_day;
        if (_cursor.isNull(_cursorIndexOfWeekDay)) {
          _tmpWeek_day = null;
        } else {
          _tmpWeek_day = _cursor.getString(_cursorIndexOfWeekDay);
        }
        _item.setWeek_day(_tmpWeek_day);
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStart_date(_tmpStart_date);
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEnd_date(_tmpEnd_date);
        final float _tmpDiscount;
        _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final float _tmpMinimum_value;
        _tmpMinimum_value = _cursor.getFloat(_cursorIndexOfMinimumValue);
        _item.setMinimum_value(_tmpMinimum_value);
        final String _tmpDiscount_type;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscount_type = null;
        } else {
          _tmpDiscount_type = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _item.setDiscount_type(_tmpDiscount_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room calls this to learn which type converters the class needs; the empty list means none are
  // used here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
