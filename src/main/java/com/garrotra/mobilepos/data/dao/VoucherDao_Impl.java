/*
 * Stores Voucher objects in the `Voucher` table and reads them back, using prepared insert and
 * delete statements for writes and SQL queries whose cursors are turned back into Voucher objects
 * field by field. Every write runs in its own transaction. That transaction is marked successful
 * only after the statement finishes, so an exception rolls it back. Reads run without an explicit
 * transaction. All methods share the one RoomDatabase passed to the constructor, and the adapters
 * and reusable statements built there live as long as this object. Each method checks first that
 * no suspending transaction is active, then blocks until its database work is done.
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

import com.garrotra.mobilepos.data.model.Voucher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete VoucherDao whose only state is the database handle and the statements prepared in the
 * constructor; reads keep no cache, so each call sees the table as it is at that moment.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoucherDao_Impl implements VoucherDao {
  // Database that every method uses for transactions, queries and statement compilation; it is set
  // once here and never replaced.
  private final RoomDatabase __db;

  // Insert-or-replace adapter, used by both insert methods: it compiles its statement once and
  // binds all 18 columns of one Voucher per call.
  private final EntityInsertionAdapter<Voucher> __insertionAdapterOfVoucher;

  // Deletes a Voucher by matching its `_id` alone; every other field of the passed object is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Voucher> __deletionAdapterOfVoucher;

  // Reusable DELETE-by-`_id` statement for delete(int); each use must acquire it and then release
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table for deleteAll().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters and shared statements up front. They compile their SQL only when first
  // used, so the constructor itself runs no SQL.
  public VoucherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucher = new EntityInsertionAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind positions used in bind() below: position 1 is `_id`
        // and 18 is `disabled`. nullif(?, 0) turns a bound `_id` of 0 into NULL, so a new Voucher
        // leaves key assignment to the table, while a nonzero `_id` targets that row. OR REPLACE
        // then removes any existing row that conflicts on a key or unique constraint before
        // inserting the new one.
        return "INSERT OR REPLACE INTO `Voucher` (`_id`,`_customer_id`,`id`,`customer_id`,`order_type_id`,`week_day`,`voucher_code`,`start_date`,`end_date`,`customer_name`,`customer_mobile`,`customer_email`,`created_at`,`updated_at`,`voucher_amount`,`minimum_order_value`,`uploadable`,`disabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
        // `_id` and `_customer_id` come from primitive ints, so they are always bound and never
        // NULL; an unset `_id` of 0 is what the nullif above catches.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_customer_id());
        // Each nullable String field binds SQL NULL when absent, because Android's bindString
        // rejects a null value; positions 3 through 14 all follow this pattern.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomer_id());
        }
        if (value.getOrder_type_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_type_id());
        }
        if (value.getWeek_day() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeek_day());
        }
        if (value.getVoucher_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVoucher_code());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnd_date());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_name());
        }
        if (value.getCustomer_mobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomer_mobile());
        }
        if (value.getCustomer_email() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomer_email());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdated_at());
        }
        // The float amounts widen to double for binding and are narrowed back with getFloat on
        // read, so a value such as 0.1f comes back unchanged.
        stmt.bindDouble(15, value.getVoucher_amount());
        stmt.bindDouble(16, value.getMinimum_order_value());
        // Booleans are stored as 1 for true and 0 for false; the read paths below treat any
        // nonzero value as true.
        final int _tmp = value.getUploadable() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1 = value.getDisabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
      }
    };
    this.__deletionAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
      @Override
      public String createQuery() {
        // Only `_id` is bound, so a Voucher whose `_id` is 0 or no longer in the table deletes
        // nothing.
        return "DELETE FROM `Voucher` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Voucher value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a bare int so callers need no Voucher
        // object.
        final String _query = "DELETE  FROM `Voucher` where `_id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, but the table itself stays.
        final String _query = "DELETE FROM `Voucher`";
        return _query;
      }
    };
  }

  // Inserts or replaces one Voucher and returns the rowid SQLite reports for the written row. The
  // passed object's `_id` is not updated, so a caller that needs the key must take it from the
  // return value. If the insert throws, setTransactionSuccessful is skipped and endTransaction
  // rolls the change back.
  @Override
  public long insert(final Voucher discount) {
    // Room guard that throws when called from inside a suspending (coroutine) transaction, which
    // this blocking method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVoucher.insertAndReturnId(discount);
      // Success is marked before returning, so the finally block commits before the caller
      // receives the id.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike; it commits only if success was marked above. Leaving a
      // transaction open would keep later work on this connection inside it.
      __db.endTransaction();
    }
  }

  // Writes every Voucher in the list inside one transaction, so either all are stored or, if any
  // bind or insert throws, none are. No row ids are returned. An empty list just commits an empty
  // transaction.
  @Override
  public void insertMultiple(final List<Voucher> discounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucher.insert(discounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the `_id` DELETE once per Voucher inside a single transaction. Items whose `_id` matches
  // no row change nothing and are not reported, and any failure rolls back every delete in the
  // batch.
  @Override
  public void deleteMultiple(final List<Voucher> discounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows affected, but the count is discarded here.
      __deletionAdapterOfVoucher.handleMultiple(discounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose `_id` equals id; the affected-row count is discarded, so a missing id is
  // not reported.
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a separate one if another call is
    // already using it. The statement is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Execution is the only step inside the transaction, so a failure here rolls back just this
      // one delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released even when execution throws. Otherwise the shared statement would stay marked as
      // in use, and later calls would compile fresh copies.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties the table with one statement inside a transaction, following the same acquire, execute
  // and release order as delete(int) but with nothing to bind.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row ordered by the text `id` column, not by `_id`. Rows whose `id` is NULL come
  // first, because SQLite sorts NULLs lowest in ascending order. An empty table yields an empty
  // list, never null.
  @Override
  public List<Voucher> list() {
    // `id` values are bound as strings on insert; if stored as text they sort character by
    // character, for example "10" before "9".
    final String _sql = "SELECT * FROM `Voucher` ORDER BY id ASC";
    // The query object comes from Room's shared pool, sized here for zero arguments, and must be
    // returned through release() after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns an open cursor; all reading sits inside the try, so the cursor is
    // closed even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent from the result, so a schema mismatch fails at once instead of
      // mapping the wrong columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      // `id` and `customer_id` are text columns separate from `_id` and `_customer_id`; the _1
      // suffix only keeps the local variable names distinct.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_mobile");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_amount");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order_value");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      // Presized to the row count, so adding the rows never has to grow the list.
      final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and adds nothing
      // for an empty result.
      while(_cursor.moveToNext()) {
        final Voucher _item;
        // A new Voucher is created for each row and filled only through setters, so Voucher needs
        // a no-argument constructor.
        _item = new Voucher();
        final int _tmp;
        // `_id` and `_customer_id` are read with getInt and no NULL check, matching their
        // primitive int fields.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.set_customer_id(_tmp_1);
        final String _tmpId;
        // Each text column is checked with isNull first, so a SQL NULL becomes a Java null
        // explicitly rather than depending on how getString treats NULL.
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _item.setCustomer_id(_tmpCustomer_id);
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
        final String _tmpVoucher_code;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucher_code = null;
        } else {
          _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        _item.setVoucher_code(_tmpVoucher_code);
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
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_mobile;
        if (_cursor.isNull(_cursorIndexOfCustomerMobile)) {
          _tmpCustomer_mobile = null;
        } else {
          _tmpCustomer_mobile = _cursor.getString(_cursorIndexOfCustomerMobile);
        }
        _item.setCustomer_mobile(_tmpCustomer_mobile);
        final String _tmpCustomer_email;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomer_email = null;
        } else {
          _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _item.setCustomer_email(_tmpCustomer_email);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdated_at(_tmpUpdated_at);
        final float _tmpVoucher_amount;
        // REAL amounts are read as float, narrowing the stored double; a stored 12.5 reads back as
        // 12.5f.
        _tmpVoucher_amount = _cursor.getFloat(_cursorIndexOfVoucherAmount);
        _item.setVoucher_amount(_tmpVoucher_amount);
        final float _tmpMinimum_order_value;
        _tmpMinimum_order_value = _cursor.getFloat(_cursorIndexOfMinimumOrderValue);
        _item.setMinimum_order_value(_tmpMinimum_order_value);
        final boolean _tmpUploadable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadable);
        // Any nonzero stored value maps to true, so a row holding 2 reads as true and is saved
        // again as 1.
        _tmpUploadable = _tmp_2 != 0;
        _item.setUploadable(_tmpUploadable);
        final boolean _tmpDisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_3 != 0;
        _item.setDisabled(_tmpDisabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns vouchers that start on or after startDate and either have no end date or end on or
  // before endDate, ordered by `id`. With startDate at day 5 and endDate at day 20, a voucher
  // running days 6 to 15 matches, one running 3 to 15 does not because it starts too early, and
  // one from day 8 with no end matches.
  @Override
  public List<Voucher> list(final String startDate, final String endDate) {
    // date() reduces the stored columns to YYYY-MM-DD text, and a value it cannot parse becomes
    // NULL, which drops the row. The bound arguments are not passed through date(), so they are
    // compared as plain text and must use the same YYYY-MM-DD form; a date with a time part
    // appended compares greater than the bare date.
    final String _sql = "SELECT * FROM `Voucher` WHERE date(start_date) >=? AND ((end_date IS NOT NULL AND date(end_date)<=?) OR end_date IS NULL) ORDER BY id ASC";
    // Two placeholders, filled in SQL order: position 1 takes startDate and position 2 takes
    // endDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null startDate binds NULL; the first comparison is then NULL for every row, so the result
    // is empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    // A null endDate binds NULL, which rules out every voucher that has an end date and leaves
    // only open-ended ones, still filtered by start.
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_mobile");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_amount");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order_value");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      // Each row is mapped exactly as in list(); any column change must be made in every mapping
      // block in this class.
      while(_cursor.moveToNext()) {
        final Voucher _item;
        _item = new Voucher();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.set_customer_id(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _item.setCustomer_id(_tmpCustomer_id);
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
        final String _tmpVoucher_code;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucher_code = null;
        } else {
          _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        _item.setVoucher_code(_tmpVoucher_code);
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
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_mobile;
        if (_cursor.isNull(_cursorIndexOfCustomerMobile)) {
          _tmpCustomer_mobile = null;
        } else {
          _tmpCustomer_mobile = _cursor.getString(_cursorIndexOfCustomerMobile);
        }
        _item.setCustomer_mobile(_tmpCustomer_mobile);
        final String _tmpCustomer_email;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomer_email = null;
        } else {
          _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _item.setCustomer_email(_tmpCustomer_email);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdated_at(_tmpUpdated_at);
        final float _tmpVoucher_amount;
        _tmpVoucher_amount = _cursor.getFloat(_cursorIndexOfVoucherAmount);
        _item.setVoucher_amount(_tmpVoucher_amount);
        final float _tmpMinimum_order_value;
        _tmpMinimum_order_value = _cursor.getFloat(_cursorIndexOfMinimumOrderValue);
        _item.setMinimum_order_value(_tmpMinimum_order_value);
        final boolean _tmpUploadable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmpUploadable = _tmp_2 != 0;
        _item.setUploadable(_tmpUploadable);
        final boolean _tmpDisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_3 != 0;
        _item.setDisabled(_tmpDisabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns vouchers that contain startDate, contain endDate, or lie wholly between them, newest
  // `created_at` first. With startDate at day 10 and endDate at day 20: a voucher spanning days 5
  // to 12 matches the first clause, 18 to 25 the second and 12 to 15 the third, while 1 to 8 and
  // 22 to 30 match none.
  @Override
  public List<Voucher> listWithDate(final String startDate, final String endDate) {
    // Unlike list(startDate, endDate), every clause here tests date(end_date), which is NULL for a
    // missing end, so open-ended vouchers never match. `created_at` is compared as its stored
    // text.
    final String _sql = "SELECT * FROM `Voucher` WHERE (date(start_date) <=? and date(end_date) >=?) OR (date(start_date) <=? and (date(end_date) >=?)) or (date(start_date) >=? and (date(end_date) <=?)) ORDER BY created_at DESC";
    // Six placeholders in SQL order: positions 1 and 2 take startDate, 3 and 4 take endDate, 5
    // takes startDate and 6 takes endDate. Reordering these binds changes which clause each date
    // feeds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 4;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 5;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 6;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_mobile");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_amount");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order_value");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      // The list keeps the cursor's order, so results follow the query's `created_at` descending
      // order.
      while(_cursor.moveToNext()) {
        final Voucher _item;
        _item = new Voucher();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.set_customer_id(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _item.setCustomer_id(_tmpCustomer_id);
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
        final String _tmpVoucher_code;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucher_code = null;
        } else {
          _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        _item.setVoucher_code(_tmpVoucher_code);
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
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_mobile;
        if (_cursor.isNull(_cursorIndexOfCustomerMobile)) {
          _tmpCustomer_mobile = null;
        } else {
          _tmpCustomer_mobile = _cursor.getString(_cursorIndexOfCustomerMobile);
        }
        _item.setCustomer_mobile(_tmpCustomer_mobile);
        final String _tmpCustomer_email;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomer_email = null;
        } else {
          _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _item.setCustomer_email(_tmpCustomer_email);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdated_at(_tmpUpdated_at);
        final float _tmpVoucher_amount;
        _tmpVoucher_amount = _cursor.getFloat(_cursorIndexOfVoucherAmount);
        _item.setVoucher_amount(_tmpVoucher_amount);
        final float _tmpMinimum_order_value;
        _tmpMinimum_order_value = _cursor.getFloat(_cursorIndexOfMinimumOrderValue);
        _item.setMinimum_order_value(_tmpMinimum_order_value);
        final boolean _tmpUploadable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmpUploadable = _tmp_2 != 0;
        _item.setUploadable(_tmpUploadable);
        final boolean _tmpDisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_3 != 0;
        _item.setDisabled(_tmpDisabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one voucher by its local `_id` key and returns null when no row has that value.
  @Override
  public Voucher view(final int id) {
    final String _sql = "SELECT * FROM `Voucher` where `_id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to long for binding; no NULL case exists for this overload.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_mobile");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_amount");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order_value");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final Voucher _result;
      // moveToFirst is false on an empty result, which is the only way this method returns null;
      // at most the first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Voucher();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.set_customer_id(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _result.setCustomer_id(_tmpCustomer_id);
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
        final String _tmpVoucher_code;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucher_code = null;
        } else {
          _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        _result.setVoucher_code(_tmpVoucher_code);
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
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_mobile;
        if (_cursor.isNull(_cursorIndexOfCustomerMobile)) {
          _tmpCustomer_mobile = null;
        } else {
          _tmpCustomer_mobile = _cursor.getString(_cursorIndexOfCustomerMobile);
        }
        _result.setCustomer_mobile(_tmpCustomer_mobile);
        final String _tmpCustomer_email;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomer_email = null;
        } else {
          _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _result.setCustomer_email(_tmpCustomer_email);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final float _tmpVoucher_amount;
        _tmpVoucher_amount = _cursor.getFloat(_cursorIndexOfVoucherAmount);
        _result.setVoucher_amount(_tmpVoucher_amount);
        final float _tmpMinimum_order_value;
        _tmpMinimum_order_value = _cursor.getFloat(_cursorIndexOfMinimumOrderValue);
        _result.setMinimum_order_value(_tmpMinimum_order_value);
        final boolean _tmpUploadable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmpUploadable = _tmp_2 != 0;
        _result.setUploadable(_tmpUploadable);
        final boolean _tmpDisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_3 != 0;
        _result.setDisabled(_tmpDisabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the text `id` column rather than `_id`. A null id binds NULL, and `id`=NULL is
  // never true in SQL, so the result is null. If several rows share the same `id`, only the first
  // one the cursor yields is returned, and with no ORDER BY, SQLite decides which one that is.
  @Override
  public Voucher view(final String id) {
    final String _sql = "SELECT * FROM `Voucher` where `id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_mobile");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_amount");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order_value");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final Voucher _result;
      if(_cursor.moveToFirst()) {
        _result = new Voucher();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.set_customer_id(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _result.setCustomer_id(_tmpCustomer_id);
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
        final String _tmpVoucher_code;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucher_code = null;
        } else {
          _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        _result.setVoucher_code(_tmpVoucher_code);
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
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_mobile;
        if (_cursor.isNull(_cursorIndexOfCustomerMobile)) {
          _tmpCustomer_mobile = null;
        } else {
          _tmpCustomer_mobile = _cursor.getString(_cursorIndexOfCustomerMobile);
        }
        _result.setCustomer_mobile(_tmpCustomer_mobile);
        final String _tmpCustomer_email;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomer_email = null;
        } else {
          _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _result.setCustomer_email(_tmpCustomer_email);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final float _tmpVoucher_amount;
        _tmpVoucher_amount = _cursor.getFloat(_cursorIndexOfVoucherAmount);
        _result.setVoucher_amount(_tmpVoucher_amount);
        final float _tmpMinimum_order_value;
        _tmpMinimum_order_value = _cursor.getFloat(_cursorIndexOfMinimumOrderValue);
        _result.setMinimum_order_value(_tmpMinimum_order_value);
        final boolean _tmpUploadable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmpUploadable = _tmp_2 != 0;
        _result.setUploadable(_tmpUploadable);
        final boolean _tmpDisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_3 != 0;
        _result.setDisabled(_tmpDisabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first enabled voucher whose code matches voucherNo under SQL LIKE, or null. The
  // argument is used as the pattern unchanged, so % and _ in it act as wildcards, and SQLite's
  // LIKE ignores case for ASCII letters by default. For example, "save10" matches the code
  // "SAVE10", and "SAVE%" matches any code starting with SAVE. A null voucherNo matches nothing.
  @Override
  public Voucher find(final String voucherNo) {
    // `disabled=0` relies on the 1/0 storage written by the insert adapter; a row holding any
    // other nonzero value is excluded too.
    final String _sql = "SELECT * FROM Voucher WHERE voucher_code LIKE ? AND disabled=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (voucherNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, voucherNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_code");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_mobile");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_amount");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_order_value");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final Voucher _result;
      // When several codes match, SQLite decides which comes first, because the query has no ORDER
      // BY.
      if(_cursor.moveToFirst()) {
        _result = new Voucher();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.set_customer_id(_tmp_1);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpCustomer_id;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmpCustomer_id = null;
        } else {
          _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _result.setCustomer_id(_tmpCustomer_id);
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
        final String _tmpVoucher_code;
        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
          _tmpVoucher_code = null;
        } else {
          _tmpVoucher_code = _cursor.getString(_cursorIndexOfVoucherCode);
        }
        _result.setVoucher_code(_tmpVoucher_code);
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
        final String _tmpCustomer_name;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomer_name = null;
        } else {
          _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_mobile;
        if (_cursor.isNull(_cursorIndexOfCustomerMobile)) {
          _tmpCustomer_mobile = null;
        } else {
          _tmpCustomer_mobile = _cursor.getString(_cursorIndexOfCustomerMobile);
        }
        _result.setCustomer_mobile(_tmpCustomer_mobile);
        final String _tmpCustomer_email;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomer_email = null;
        } else {
          _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        _result.setCustomer_email(_tmpCustomer_email);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdated_at(_tmpUpdated_at);
        final float _tmpVoucher_amount;
        _tmpVoucher_amount = _cursor.getFloat(_cursorIndexOfVoucherAmount);
        _result.setVoucher_amount(_tmpVoucher_amount);
        final float _tmpMinimum_order_value;
        _tmpMinimum_order_value = _cursor.getFloat(_cursorIndexOfMinimumOrderValue);
        _result.setMinimum_order_value(_tmpMinimum_order_value);
        final boolean _tmpUploadable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmpUploadable = _tmp_2 != 0;
        _result.setUploadable(_tmpUploadable);
        final boolean _tmpDisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_3 != 0;
        _result.setDisabled(_tmpDisabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every voucher whose `id` is not in ids, so only the listed ones remain, all inside one
  // transaction. The SQL is rebuilt on each call because the placeholder count follows the list
  // size: ids "a" and "b" give DELETE FROM Voucher WHERE id NOT IN (?,?), with "a" bound at 1 and
  // "b" at 2.
  @Override
  public void deleteButNotThisIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Voucher WHERE id NOT IN (");
    // A null list throws NullPointerException here, before any SQL runs. An empty list yields NOT
    // IN (), which SQLite accepts and treats as true, so every row is deleted.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh instead of shared, since the text changes with the list size. SQLite caps the
    // number of bound parameters, so a very long list can fail to compile.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL. Under SQL's NOT IN rules, a NULL in the list makes the test
      // NULL for every row not otherwise listed, so nothing is deleted. Rows whose own `id` is
      // NULL are not deleted by a non-empty list either.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only execution runs inside the transaction; binding has already finished, and the count of
    // deleted rows is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the type converters this DAO needs; it is empty because every Voucher field maps
  // directly to a SQLite integer, real or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
