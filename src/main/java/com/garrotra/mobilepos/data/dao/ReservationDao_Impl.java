/*
 * Implements ReservationDao on a Room database, mapping the 30 columns of the `Reservation` table
 * to and from Reservation objects. Writes go through insertion, update and deletion adapters and
 * two shared statements built in the constructor, and each write runs in its own transaction.
 * Reads bind their arguments to a pooled query, copy each cursor row into a new Reservation, and
 * return null or an empty list when nothing matches. The two relation queries also collect the
 * distinct `_customer_id` values, load the matching `Customer` rows through one batched IN lookup,
 * and pair each reservation with its customer.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.Customer;
import com.garrotra.mobilepos.data.model.Reservation;
import com.garrotra.mobilepos.data.relations.ReservationWithCustomer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every overridden DAO method starts with assertNotSuspendingTransaction. The writes and the two
 * relation queries wrap their work in beginTransaction/endTransaction, so an exception rolls them
 * back. The single-table reads run as plain queries. The instance keeps no per-call state: its
 * fields are the database handle and prepared statements that are acquired and released around
 * each use, so one instance can serve repeated calls.
 */
public final class ReservationDao_Impl implements ReservationDao {
  /**
   * Database that every adapter, shared statement and query in this class is bound to. It also
   * owns the beginTransaction/setTransactionSuccessful/endTransaction calls, so all methods here
   * share its transaction state rather than keeping their own.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL is INSERT OR REPLACE. insert and insertMultiple both use it, so a
   * Reservation whose nonzero `_id` already exists replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<Reservation> __insertionAdapterOfReservation;

  /**
   * Delete adapter that matches on `_id` alone. delete uses it, so only the key of the passed
   * Reservation affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Reservation> __deletionAdapterOfReservation;

  /**
   * Update adapter that rewrites all 30 columns of the row whose `_id` equals the object's `_id`.
   * update uses it and returns its affected-row count.
   */
  private final EntityDeletionOrUpdateAdapter<Reservation> __updateAdapterOfReservation;

  /**
   * Shared statement that clears this table's entry in `sqlite_sequence`. It is acquired and
   * released inside resetReservationPrimaryKey only.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetReservationPrimaryKey;

  /**
   * Shared statement that deletes every row of the table. It is used only by deleteAll and leaves
   * the key counter untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the adapters and shared statements with their SQL text. Room compiles each statement on
   * first acquire and reuses it afterwards, so constructing the DAO runs no SQL. All five objects
   * are bound to the same `__db` passed here.
   */
  public ReservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReservation = new EntityInsertionAdapter<Reservation>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used in bind() below: position 1 is `_id`,
        // position 30 is `online_reservation`. `nullif(?, 0)` turns an `_id` of 0 into NULL, so
        // SQLite assigns a fresh key. Example: a new Reservation with `_id` 0, after rows up to 11
        // exist, is stored with key 12. A Reservation with `_id` 7, where row 7 exists, goes
        // through OR REPLACE: row 7 is deleted and rewritten with the new values under the same
        // key.
        return "INSERT OR REPLACE INTO `Reservation` (`_id`,`_customer_id`,`id`,`customer_id`,`updater_id`,`table_id`,`reservation_type_id`,`reservation_status_id`,`reservation_confirmation_id`,`deposit_type_id`,`telephone`,`reference`,`start_time`,`end_time`,`reservation_date_time`,`created_at`,`customer_name`,`table_number`,`reservation_type`,`reservation_status`,`special_instruction`,`deposit_type`,`deposit_amount`,`past_days`,`diners`,`infants`,`children`,`customer_sat`,`uploadable`,`online_reservation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reservation value) {
        // The local integer key and the local customer key are primitives, so they are bound
        // without a null check. A value of 0 in position 1 becomes NULL through the nullif in the
        // SQL.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_customer_id());
        // Each String column follows the same rule: a null field is bound with bindNull, because
        // bindString does not accept null. The column then stores SQL NULL, and the readers below
        // turn it back into a null field.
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
        if (value.getUpdater_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdater_id());
        }
        if (value.getTable_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTable_id());
        }
        if (value.getReservation_type_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReservation_type_id());
        }
        if (value.getReservation_status_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReservation_status_id());
        }
        if (value.getReservation_confirmation_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReservation_confirmation_id());
        }
        if (value.getDeposit_type_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeposit_type_id());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelephone());
        }
        if (value.getReference() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReference());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnd_time());
        }
        if (value.getReservation_date_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReservation_date_time());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_at());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomer_name());
        }
        if (value.getTable_number() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTable_number());
        }
        if (value.getReservation_type() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReservation_type());
        }
        if (value.getReservation_status() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReservation_status());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecial_instruction());
        }
        if (value.getDeposit_type() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeposit_type());
        }
        // The deposit amount is bound as a double. Every reader in this class brings it back with
        // getFloat, so the value passes through float on the way back into the entity.
        stmt.bindDouble(23, value.getDeposit_amount());
        // The four count columns are bound as longs exactly as the getters return them. No range
        // check is made here, so zero or negative counts are stored unchanged.
        stmt.bindLong(24, value.getPast_days());
        stmt.bindLong(25, value.getDiners());
        stmt.bindLong(26, value.getInfants());
        stmt.bindLong(27, value.getChildren());
        final int _tmp;
        // Booleans are written as 1 or 0. uploadableList and uploadableFirst filter with the
        // literals `uploadable=1` and `online_reservation=0`, so this 1/0 encoding has to stay in
        // step with those queries.
        _tmp = value.getCustomer_sat() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUploadable() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOnline_reservation() ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
      }
    };
    this.__deletionAdapterOfReservation = new EntityDeletionOrUpdateAdapter<Reservation>(__db) {
      @Override
      public String createQuery() {
        // Only the key takes part in the match. A Reservation whose other fields differ from the
        // stored row still deletes that row, and a key with no row deletes nothing without error.
        return "DELETE FROM `Reservation` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reservation value) {
        // Binds only `_id`. An object whose `_id` is 0 removes nothing unless a row with key 0
        // exists.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfReservation = new EntityDeletionOrUpdateAdapter<Reservation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes the statement on a constraint conflict instead of
        // replacing rows. Positions 1–30 follow the same column order as the insert, and position
        // 31 is the WHERE key. `_id` appears in both the SET list and the WHERE clause and gets
        // the same value, so the key itself never changes through this update.
        return "UPDATE OR ABORT `Reservation` SET `_id` = ?,`_customer_id` = ?,`id` = ?,`customer_id` = ?,`updater_id` = ?,`table_id` = ?,`reservation_type_id` = ?,`reservation_status_id` = ?,`reservation_confirmation_id` = ?,`deposit_type_id` = ?,`telephone` = ?,`reference` = ?,`start_time` = ?,`end_time` = ?,`reservation_date_time` = ?,`created_at` = ?,`customer_name` = ?,`table_number` = ?,`reservation_type` = ?,`reservation_status` = ?,`special_instruction` = ?,`deposit_type` = ?,`deposit_amount` = ?,`past_days` = ?,`diners` = ?,`infants` = ?,`children` = ?,`customer_sat` = ?,`uploadable` = ?,`online_reservation` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reservation value) {
        // The same 30 bindings as the insert adapter, except that position 1 is not wrapped in
        // nullif here. An object with `_id` 0 therefore targets a row keyed 0 and changes nothing
        // when no such row exists.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_customer_id());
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
        if (value.getUpdater_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdater_id());
        }
        if (value.getTable_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTable_id());
        }
        if (value.getReservation_type_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReservation_type_id());
        }
        if (value.getReservation_status_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReservation_status_id());
        }
        if (value.getReservation_confirmation_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReservation_confirmation_id());
        }
        if (value.getDeposit_type_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeposit_type_id());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelephone());
        }
        if (value.getReference() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReference());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnd_time());
        }
        if (value.getReservation_date_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReservation_date_time());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_at());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomer_name());
        }
        if (value.getTable_number() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTable_number());
        }
        if (value.getReservation_type() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReservation_type());
        }
        if (value.getReservation_status() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReservation_status());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecial_instruction());
        }
        if (value.getDeposit_type() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeposit_type());
        }
        stmt.bindDouble(23, value.getDeposit_amount());
        stmt.bindLong(24, value.getPast_days());
        stmt.bindLong(25, value.getDiners());
        stmt.bindLong(26, value.getInfants());
        stmt.bindLong(27, value.getChildren());
        final int _tmp;
        _tmp = value.getCustomer_sat() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUploadable() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOnline_reservation() ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
        // Position 31 feeds `WHERE _id = ?`. Example: an object with `_id` 5 sets every column of
        // row 5, including `_id = 5` itself, and handle reports 1 changed row. With no row 5 it
        // reports 0.
        stmt.bindLong(31, value.get_id());
      }
    };
    this.__preparedStmtOfResetReservationPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting the table's row from SQLite's `sqlite_sequence` resets the AUTOINCREMENT
        // counter. SQLite then derives the next key from the largest `_id` still present. Calling
        // this after deleteAll makes the next insert with `_id` 0 get key 1. Calling it while rows
        // remain does not reuse keys below the current maximum.
        final String _query = "DELETE FROM `sqlite_sequence` WHERE `name` = 'Reservation'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every reservation but leaves the key counter in `sqlite_sequence`. Fresh inserts
        // keep counting from the old highest key unless resetReservationPrimaryKey is called
        // afterwards.
        final String _query = "DELETE FROM `Reservation`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Reservation callLogs) {
    // Room's guard throws an exception when the calling thread is inside a suspending (coroutine)
    // transaction, where this blocking call would not join that transaction. Every method below
    // starts with the same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside a transaction. setTransactionSuccessful is reached only if the
      // insert returns normally. If it throws, the finally block's endTransaction rolls the insert
      // back and the exception propagates to the caller.
      final long _result = __insertionAdapterOfReservation.insertAndReturnId(callLogs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits when setTransactionSuccessful has run and rolls back
      // otherwise. Skipping it would leave the transaction open on this database.
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<Reservation> reservations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element in list order. Each element
      // gets the nullif handling of `_id`, so several zero-key elements each receive their own new
      // key.
      __insertionAdapterOfReservation.insert(reservations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reservation callLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and executes the DELETE. Its affected-row count is discarded here.
      __deletionAdapterOfReservation.handle(callLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Reservation callLogs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count of the UPDATE, and it is added to `_total`. The
      // method returns from inside the try, but the finally block still runs endTransaction, which
      // commits because setTransactionSuccessful has already run.
      _total += __updateAdapterOfReservation.handle(callLogs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetReservationPrimaryKey() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block. The shared compiled statement is therefore never left
    // checked out, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetReservationPrimaryKey.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE on `sqlite_sequence`. Its count (0 or 1) is discarded
      // here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetReservationPrimaryKey.release(_stmt);
    }
  }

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
      // Release happens after endTransaction so the shared statement goes back to its slot whether
      // the delete committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Reservation view(final int id) {
    final String _sql = "SELECT * FROM Reservation WHERE _id=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The finally
    // block below releases it back to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The `false` flag reads the cursor directly without copying it, which suits this single pass.
    // The trailing null means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name because the query is SELECT *, so nothing here
      // depends on the table's physical column order. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      // Two pairs of names differ only by a leading underscore. `_cursorIndexOfId` points at the
      // integer `_id` key, and `_cursorIndexOfId_1` at the separate nullable text column `id`.
      // `_customer_id` and `customer_id` are split the same way.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
      final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
      final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
      final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
      final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
      final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
      final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
      final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
      final Reservation _result;
      // `_id` is the table key, so at most one row can match. moveToFirst returning false means no
      // match, and the method returns null rather than an empty object.
      if (_cursor.moveToFirst()) {
        _result = new Reservation();
        final int _tmp;
        // The integer key columns are read with getInt and no null check, matching the primitive
        // setters they feed.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.set_customer_id(_tmp_1);
        final String _tmp_2;
        // Each text column is checked with isNull first, so SQL NULL reaches the entity as a Java
        // null. Without the check, getString's handling of NULL would decide the value.
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _result.setCustomer_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
        }
        _result.setTable_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
        }
        _result.setReservation_type_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
        }
        _result.setReservation_status_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
        }
        _result.setReservation_confirmation_id(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
        }
        _result.setDeposit_type_id(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReference);
        }
        _result.setReference(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStart_time(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEnd_time(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
        }
        _result.setReservation_date_time(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomer_name(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
        }
        _result.setTable_number(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfReservationType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
        }
        _result.setReservation_type(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
        }
        _result.setReservation_status(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
        }
        _result.setDeposit_type(_tmp_21);
        final float _tmp_22;
        // The deposit amount comes back with getFloat even though it was bound as a double, so the
        // entity receives a float value.
        _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
        _result.setDeposit_amount(_tmp_22);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
        _result.setPast_days(_tmp_23);
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
        _result.setDiners(_tmp_24);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
        _result.setInfants(_tmp_25);
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
        _result.setChildren(_tmp_26);
        final boolean _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
        // A stored boolean counts as true for any nonzero integer and false only for 0. The same
        // test is used for `uploadable` and `online_reservation` below.
        _tmp_27 = _tmp_28 != 0;
        _result.setCustomer_sat(_tmp_27);
        final boolean _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmp_29 = _tmp_30 != 0;
        _result.setUploadable(_tmp_29);
        final boolean _tmp_31;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
        _tmp_31 = _tmp_32 != 0;
        _result.setOnline_reservation(_tmp_31);
      } else {
        // No matching row yields null, so callers must handle a null Reservation.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both happen in finally, so an
      // exception during mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Reservation view(final String id) {
    final String _sql = "SELECT * FROM Reservation WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. `id = NULL` is never true in SQL, so a null id always
    // produces a null result, even for rows whose `id` is NULL.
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
      final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
      final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
      final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
      final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
      final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
      final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
      final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
      final Reservation _result;
      // moveToFirst maps only the first matching row. Any further matches stay unread and are
      // discarded when the cursor is closed.
      if (_cursor.moveToFirst()) {
        _result = new Reservation();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.set_customer_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _result.setCustomer_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
        }
        _result.setTable_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
        }
        _result.setReservation_type_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
        }
        _result.setReservation_status_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
        }
        _result.setReservation_confirmation_id(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
        }
        _result.setDeposit_type_id(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReference);
        }
        _result.setReference(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStart_time(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEnd_time(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
        }
        _result.setReservation_date_time(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomer_name(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
        }
        _result.setTable_number(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfReservationType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
        }
        _result.setReservation_type(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
        }
        _result.setReservation_status(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
        }
        _result.setDeposit_type(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
        _result.setDeposit_amount(_tmp_22);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
        _result.setPast_days(_tmp_23);
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
        _result.setDiners(_tmp_24);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
        _result.setInfants(_tmp_25);
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
        _result.setChildren(_tmp_26);
        final boolean _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
        _tmp_27 = _tmp_28 != 0;
        _result.setCustomer_sat(_tmp_27);
        final boolean _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmp_29 = _tmp_30 != 0;
        _result.setUploadable(_tmp_29);
        final boolean _tmp_31;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
        _tmp_31 = _tmp_32 != 0;
        _result.setOnline_reservation(_tmp_31);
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
  public List<Reservation> list() {
    // `_id DESC` is the only ordering, and the `_id` values are unique, so the list order is fully
    // defined.
    final String _sql = "SELECT * FROM Reservation Order By _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
      final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
      final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
      final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
      final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
      final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
      final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
      final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
      // The list is pre-sized from the cursor's row count so it does not grow while being filled.
      // A count of 0 simply yields an empty list.
      final List<Reservation> _result = new ArrayList<Reservation>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once. Each
      // iteration builds a new Reservation, and no object is shared between list entries.
      while(_cursor.moveToNext()) {
        final Reservation _item;
        _item = new Reservation();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.set_customer_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _item.setCustomer_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
        }
        _item.setTable_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
        }
        _item.setReservation_type_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
        }
        _item.setReservation_status_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
        }
        _item.setReservation_confirmation_id(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
        }
        _item.setDeposit_type_id(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
        }
        _item.setTelephone(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
        }
        _item.setReservation_date_time(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
        }
        _item.setTable_number(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfReservationType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
        }
        _item.setReservation_type(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
        }
        _item.setReservation_status(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
        }
        _item.setDeposit_type(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
        _item.setDeposit_amount(_tmp_22);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
        _item.setPast_days(_tmp_23);
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
        _item.setDiners(_tmp_24);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
        _item.setInfants(_tmp_25);
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
        _item.setChildren(_tmp_26);
        final boolean _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
        _tmp_27 = _tmp_28 != 0;
        _item.setCustomer_sat(_tmp_27);
        final boolean _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmp_29 = _tmp_30 != 0;
        _item.setUploadable(_tmp_29);
        final boolean _tmp_31;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
        _tmp_31 = _tmp_32 != 0;
        _item.setOnline_reservation(_tmp_31);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int customersTotalReservation(final int customerId) {
    final String _sql = "SELECT COUNT(*) FROM Reservation WHERE _customer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, including 0 when nothing matches. The else branch
      // only covers a cursor without rows and also yields 0.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column, the COUNT value, so it is read by position rather than by
        // name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reservation> uploadableList() {
    // The filter is the literal `uploadable=1`. Since the adapters only ever write 1 or 0, this
    // matches exactly the rows whose flag was true when they were written.
    final String _sql = "SELECT * FROM Reservation WHERE uploadable=1 Order By _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
      final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
      final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
      final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
      final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
      final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
      final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
      final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
      final List<Reservation> _result = new ArrayList<Reservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reservation _item;
        _item = new Reservation();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.set_customer_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _item.setCustomer_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
        }
        _item.setTable_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
        }
        _item.setReservation_type_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
        }
        _item.setReservation_status_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
        }
        _item.setReservation_confirmation_id(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
        }
        _item.setDeposit_type_id(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
        }
        _item.setTelephone(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
        }
        _item.setReservation_date_time(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
        }
        _item.setTable_number(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfReservationType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
        }
        _item.setReservation_type(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
        }
        _item.setReservation_status(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
        }
        _item.setDeposit_type(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
        _item.setDeposit_amount(_tmp_22);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
        _item.setPast_days(_tmp_23);
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
        _item.setDiners(_tmp_24);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
        _item.setInfants(_tmp_25);
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
        _item.setChildren(_tmp_26);
        final boolean _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
        _tmp_27 = _tmp_28 != 0;
        _item.setCustomer_sat(_tmp_27);
        final boolean _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmp_29 = _tmp_30 != 0;
        _item.setUploadable(_tmp_29);
        final boolean _tmp_31;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
        _tmp_31 = _tmp_32 != 0;
        _item.setOnline_reservation(_tmp_31);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Reservation uploadableFirst() {
    // Example: rows keyed 3 (uploadable, online), 5 (uploadable, not online) and 8 (uploadable,
    // not online) give row 5. Row 3 fails `online_reservation=0`, and ASC with LIMIT 1 keeps the
    // smaller of 5 and 8. Once row 5 is updated to not uploadable, the next call returns row 8.
    final String _sql = "SELECT * FROM Reservation WHERE uploadable=1 AND online_reservation=0 Order By _id ASC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
      final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
      final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
      final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
      final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
      final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
      final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
      final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
      final Reservation _result;
      if (_cursor.moveToFirst()) {
        _result = new Reservation();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.set_customer_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _result.setCustomer_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
        }
        _result.setTable_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
        }
        _result.setReservation_type_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
        }
        _result.setReservation_status_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
        }
        _result.setReservation_confirmation_id(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
        }
        _result.setDeposit_type_id(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReference);
        }
        _result.setReference(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStart_time(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEnd_time(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
        }
        _result.setReservation_date_time(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomer_name(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
        }
        _result.setTable_number(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfReservationType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
        }
        _result.setReservation_type(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
        }
        _result.setReservation_status(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
        }
        _result.setDeposit_type(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
        _result.setDeposit_amount(_tmp_22);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
        _result.setPast_days(_tmp_23);
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
        _result.setDiners(_tmp_24);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
        _result.setInfants(_tmp_25);
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
        _result.setChildren(_tmp_26);
        final boolean _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
        _tmp_27 = _tmp_28 != 0;
        _result.setCustomer_sat(_tmp_27);
        final boolean _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmp_29 = _tmp_30 != 0;
        _result.setUploadable(_tmp_29);
        final boolean _tmp_31;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
        _tmp_31 = _tmp_32 != 0;
        _result.setOnline_reservation(_tmp_31);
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
  public List<Reservation> historyList(final String startDate, final String endDate) {
    // SQLite's date() reduces reservation_date_time to `YYYY-MM-DD` text, and the result is
    // compared as text. The bounds therefore have to use that same pattern. Both ends are
    // inclusive. A row whose stored value date() cannot parse yields NULL and never matches.
    final String _sql = "SELECT * FROM Reservation WHERE  date(reservation_date_time) >=? AND date(reservation_date_time)<=? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound is bound as SQL NULL. Any comparison with NULL is not true, so a null startDate
    // or endDate always produces an empty list.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    // The second placeholder, the upper bound, is position 2. The two arguments are bound in the
    // order they appear in the SQL.
    _argIndex = 2;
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
      final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
      final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
      final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
      final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
      final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
      final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
      final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
      final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
      final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
      final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
      final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
      final List<Reservation> _result = new ArrayList<Reservation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reservation _item;
        _item = new Reservation();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.set_customer_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
        }
        _item.setCustomer_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
        }
        _item.setTable_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
        }
        _item.setReservation_type_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
        }
        _item.setReservation_status_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
        }
        _item.setReservation_confirmation_id(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
        }
        _item.setDeposit_type_id(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
        }
        _item.setTelephone(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
        }
        _item.setReservation_date_time(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomer_name(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTableNumber)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
        }
        _item.setTable_number(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfReservationType)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
        }
        _item.setReservation_type(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
        }
        _item.setReservation_status(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
        }
        _item.setDeposit_type(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
        _item.setDeposit_amount(_tmp_22);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
        _item.setPast_days(_tmp_23);
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
        _item.setDiners(_tmp_24);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
        _item.setInfants(_tmp_25);
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
        _item.setChildren(_tmp_26);
        final boolean _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
        _tmp_27 = _tmp_28 != 0;
        _item.setCustomer_sat(_tmp_27);
        final boolean _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
        _tmp_29 = _tmp_30 != 0;
        _item.setUploadable(_tmp_29);
        final boolean _tmp_31;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
        _tmp_31 = _tmp_32 != 0;
        _item.setOnline_reservation(_tmp_31);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReservationWithCustomer> listWithCustomer() {
    __db.assertNotSuspendingTransaction();
    // The main query and the Customer lookup run in one transaction, so both read the same state
    // of the database. The transaction only reads and commits nothing.
    __db.beginTransaction();
    try {
      // Rows whose `reservation_status_id` is NULL are also dropped, because `NULL != 2` is not
      // true. The ordering sorts `reservation_date_time` as stored, which is text order for the
      // string values written by the adapters.
      final String _sql = "SELECT * FROM Reservation WHERE reservation_status_id !=2 Order By reservation_date_time DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The `true` flag lets Room copy the result into memory when it does not fit one cursor
      // window, since this cursor is walked twice: once to collect customer keys and once to build
      // items.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
        final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
        final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
        final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
        final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
        final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
        final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
        final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
        final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
        final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
        final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
        final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
        final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
        final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
        final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
        final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
        final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
        final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
        final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
        final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
        // Keys are the distinct `_customer_id` values of the result, and values start as null
        // until the Customer lookup fills them. A key that appears on several rows is stored once.
        // Example: keys 4, 4 and 9 leave two entries.
        final LongSparseArray<Customer> _collectionCustomer = new LongSparseArray<Customer>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL `_customer_id` contribute no key, so the lookup never searches for a
          // NULL customer.
          if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCustomerId);
            _collectionCustomer.put(_tmpKey, null);
          }
        }
        // Moves back before the first row so the second loop's moveToNext starts at row 0. Without
        // this rewind the second loop would find the cursor already past the last row and return
        // an empty list.
        _cursor.moveToPosition(-1);
        // Fills the map in place, replacing null values with Customer objects for keys that exist
        // in `Customer`. Keys with no Customer row keep their null value.
        __fetchRelationshipCustomerAscomGarrotraMobileposDataModelCustomer(_collectionCustomer);
        // Sized from the row count, so the result has one entry per reservation row returned by
        // the query, in the query's date order.
        final List<ReservationWithCustomer> _result = new ArrayList<ReservationWithCustomer>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ReservationWithCustomer _item;
          final Reservation _tmpReservation;
          // A Reservation is built unless all 30 columns of the row are NULL. Only such a fully
          // NULL row produces an item whose reservation is null while the item is still added.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCustomerId_1) && _cursor.isNull(_cursorIndexOfUpdaterId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfReservationTypeId) && _cursor.isNull(_cursorIndexOfReservationStatusId) && _cursor.isNull(_cursorIndexOfReservationConfirmationId) && _cursor.isNull(_cursorIndexOfDepositTypeId) && _cursor.isNull(_cursorIndexOfTelephone) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfReservationDateTime) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfTableNumber) && _cursor.isNull(_cursorIndexOfReservationType) && _cursor.isNull(_cursorIndexOfReservationStatus) && _cursor.isNull(_cursorIndexOfSpecialInstruction) && _cursor.isNull(_cursorIndexOfDepositType) && _cursor.isNull(_cursorIndexOfDepositAmount) && _cursor.isNull(_cursorIndexOfPastDays) && _cursor.isNull(_cursorIndexOfDiners) && _cursor.isNull(_cursorIndexOfInfants) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfCustomerSat) && _cursor.isNull(_cursorIndexOfUploadable) && _cursor.isNull(_cursorIndexOfOnlineReservation))) {
            _tmpReservation = new Reservation();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            _tmpReservation.set_id(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
            _tmpReservation.set_customer_id(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
            }
            _tmpReservation.setId(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
            }
            _tmpReservation.setCustomer_id(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
            }
            _tmpReservation.setUpdater_id(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
            }
            _tmpReservation.setTable_id(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
            }
            _tmpReservation.setReservation_type_id(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
            }
            _tmpReservation.setReservation_status_id(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
            }
            _tmpReservation.setReservation_confirmation_id(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
            }
            _tmpReservation.setDeposit_type_id(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmpReservation.setTelephone(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReference);
            }
            _tmpReservation.setReference(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
            }
            _tmpReservation.setStart_time(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
            }
            _tmpReservation.setEnd_time(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
            }
            _tmpReservation.setReservation_date_time(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpReservation.setCreated_at(_tmp_15);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpReservation.setCustomer_name(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTableNumber)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
            }
            _tmpReservation.setTable_number(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReservationType)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
            }
            _tmpReservation.setReservation_type(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
            }
            _tmpReservation.setReservation_status(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
            }
            _tmpReservation.setSpecial_instruction(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
            }
            _tmpReservation.setDeposit_type(_tmp_21);
            final float _tmp_22;
            _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
            _tmpReservation.setDeposit_amount(_tmp_22);
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
            _tmpReservation.setPast_days(_tmp_23);
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
            _tmpReservation.setDiners(_tmp_24);
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
            _tmpReservation.setInfants(_tmp_25);
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
            _tmpReservation.setChildren(_tmp_26);
            final boolean _tmp_27;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
            _tmp_27 = _tmp_28 != 0;
            _tmpReservation.setCustomer_sat(_tmp_27);
            final boolean _tmp_29;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
            _tmp_29 = _tmp_30 != 0;
            _tmpReservation.setUploadable(_tmp_29);
            final boolean _tmp_31;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
            _tmp_31 = _tmp_32 != 0;
            _tmpReservation.setOnline_reservation(_tmp_31);
          } else {
            _tmpReservation = null;
          }
          final Customer _tmpCustomer;
          // The same `_customer_id` test as the first pass chooses the lookup. A NULL key gives a
          // null customer without touching the map.
          if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCustomerId);
            // LongSparseArray.get returns null for a key whose Customer was not found. Example:
            // with Customers 4 and 9 loaded and a reservation pointing at 12, that reservation is
            // returned with a null customer.
            _tmpCustomer = _collectionCustomer.get(_tmpKey_1);
          } else {
            _tmpCustomer = null;
          }
          // Every row produces exactly one ReservationWithCustomer. Two reservations sharing a
          // customer key receive the same Customer instance from the map, not two copies.
          _item = new ReservationWithCustomer();
          _item.setReservation(_tmpReservation);
          _item.setCustomer(_tmpCustomer);
          _result.add(_item);
        }
        // The transaction is marked successful only after both cursor passes complete. An
        // exception while mapping skips this line, and endTransaction then rolls back the
        // read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReservationWithCustomer> historyListWithCustomer(final String startDate,
      final String endDate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ordered by `reservation_date_time` rather than `_id`, like listWithCustomer, and filtered
      // with date() on both bounds, like historyList. Status 2 and NULL statuses are excluded.
      final String _sql = "SELECT * FROM Reservation WHERE  date(reservation_date_time) >=? AND date(reservation_date_time)<=? AND reservation_status_id !=2 ORDER BY reservation_date_time DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (startDate == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, startDate);
      }
      _argIndex = 2;
      if (endDate == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, endDate);
      }
      // Run inside the transaction opened above. The `true` flag is there for the same reason as
      // in listWithCustomer, because the cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "_customer_id");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
        final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
        final int _cursorIndexOfReservationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type_id");
        final int _cursorIndexOfReservationStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status_id");
        final int _cursorIndexOfReservationConfirmationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_confirmation_id");
        final int _cursorIndexOfDepositTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type_id");
        final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOfReservationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_date_time");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
        final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "table_number");
        final int _cursorIndexOfReservationType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_type");
        final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
        final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
        final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
        final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
        final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
        final int _cursorIndexOfDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "diners");
        final int _cursorIndexOfInfants = CursorUtil.getColumnIndexOrThrow(_cursor, "infants");
        final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
        final int _cursorIndexOfCustomerSat = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_sat");
        final int _cursorIndexOfUploadable = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadable");
        final int _cursorIndexOfOnlineReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "online_reservation");
        // The map is built from this date-filtered result only, so the lookup loads just the
        // customers referenced within the requested range.
        final LongSparseArray<Customer> _collectionCustomer = new LongSparseArray<Customer>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCustomerId);
            _collectionCustomer.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the building loop below sees every row again. This
        // must come after the key-collecting loop and before the items are built.
        _cursor.moveToPosition(-1);
        // Customers are loaded after all keys are known and before any item is built, so each item
        // can take its customer from the map in the second pass.
        __fetchRelationshipCustomerAscomGarrotraMobileposDataModelCustomer(_collectionCustomer);
        final List<ReservationWithCustomer> _result = new ArrayList<ReservationWithCustomer>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ReservationWithCustomer _item;
          final Reservation _tmpReservation;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCustomerId_1) && _cursor.isNull(_cursorIndexOfUpdaterId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfReservationTypeId) && _cursor.isNull(_cursorIndexOfReservationStatusId) && _cursor.isNull(_cursorIndexOfReservationConfirmationId) && _cursor.isNull(_cursorIndexOfDepositTypeId) && _cursor.isNull(_cursorIndexOfTelephone) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfReservationDateTime) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfTableNumber) && _cursor.isNull(_cursorIndexOfReservationType) && _cursor.isNull(_cursorIndexOfReservationStatus) && _cursor.isNull(_cursorIndexOfSpecialInstruction) && _cursor.isNull(_cursorIndexOfDepositType) && _cursor.isNull(_cursorIndexOfDepositAmount) && _cursor.isNull(_cursorIndexOfPastDays) && _cursor.isNull(_cursorIndexOfDiners) && _cursor.isNull(_cursorIndexOfInfants) && _cursor.isNull(_cursorIndexOfChildren) && _cursor.isNull(_cursorIndexOfCustomerSat) && _cursor.isNull(_cursorIndexOfUploadable) && _cursor.isNull(_cursorIndexOfOnlineReservation))) {
            _tmpReservation = new Reservation();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfId);
            _tmpReservation.set_id(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomerId);
            _tmpReservation.set_customer_id(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfId_1);
            }
            _tmpReservation.setId(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomerId_1)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomerId_1);
            }
            _tmpReservation.setCustomer_id(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdaterId);
            }
            _tmpReservation.setUpdater_id(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTableId);
            }
            _tmpReservation.setTable_id(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReservationTypeId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfReservationTypeId);
            }
            _tmpReservation.setReservation_type_id(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReservationStatusId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReservationStatusId);
            }
            _tmpReservation.setReservation_status_id(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReservationConfirmationId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReservationConfirmationId);
            }
            _tmpReservation.setReservation_confirmation_id(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDepositTypeId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDepositTypeId);
            }
            _tmpReservation.setDeposit_type_id(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmpReservation.setTelephone(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfReference);
            }
            _tmpReservation.setReference(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartTime);
            }
            _tmpReservation.setStart_time(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEndTime);
            }
            _tmpReservation.setEnd_time(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReservationDateTime)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfReservationDateTime);
            }
            _tmpReservation.setReservation_date_time(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpReservation.setCreated_at(_tmp_15);
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _tmpReservation.setCustomer_name(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTableNumber)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfTableNumber);
            }
            _tmpReservation.setTable_number(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfReservationType)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfReservationType);
            }
            _tmpReservation.setReservation_type(_tmp_18);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfReservationStatus)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfReservationStatus);
            }
            _tmpReservation.setReservation_status(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfSpecialInstruction);
            }
            _tmpReservation.setSpecial_instruction(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfDepositType);
            }
            _tmpReservation.setDeposit_type(_tmp_21);
            final float _tmp_22;
            _tmp_22 = _cursor.getFloat(_cursorIndexOfDepositAmount);
            _tmpReservation.setDeposit_amount(_tmp_22);
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfPastDays);
            _tmpReservation.setPast_days(_tmp_23);
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfDiners);
            _tmpReservation.setDiners(_tmp_24);
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfInfants);
            _tmpReservation.setInfants(_tmp_25);
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfChildren);
            _tmpReservation.setChildren(_tmp_26);
            final boolean _tmp_27;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfCustomerSat);
            _tmp_27 = _tmp_28 != 0;
            _tmpReservation.setCustomer_sat(_tmp_27);
            final boolean _tmp_29;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfUploadable);
            _tmp_29 = _tmp_30 != 0;
            _tmpReservation.setUploadable(_tmp_29);
            final boolean _tmp_31;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfOnlineReservation);
            _tmp_31 = _tmp_32 != 0;
            _tmpReservation.setOnline_reservation(_tmp_31);
          } else {
            _tmpReservation = null;
          }
          final Customer _tmpCustomer;
          if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCustomerId);
            // A key present in the map but absent from `Customer` still maps to null, so the pair
            // carries a null customer.
            _tmpCustomer = _collectionCustomer.get(_tmpKey_1);
          } else {
            _tmpCustomer = null;
          }
          _item = new ReservationWithCustomer();
          _item.setReservation(_tmpReservation);
          _item.setCustomer(_tmpCustomer);
          _result.add(_item);
        }
        // Reached only when every row mapped without an exception. The return inside this try
        // still passes through both finally blocks: the cursor is closed, then the transaction
        // ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that no type converter classes are required, because every field of the entities used
   * here is bound and read with the cursor and statement methods directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads `Customer` rows for the keys in `_map` and stores each one under its key, overwriting
   * the null placeholder. Keys with no Customer row keep their null value. The method runs no
   * transaction itself and relies on its callers' transaction.
   */
  private void __fetchRelationshipCustomerAscomGarrotraMobileposDataModelCustomer(
      final LongSparseArray<Customer> _map) {
    // An empty key set returns before building any SQL, since no reservation row had a customer
    // key.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters, so larger key sets are fetched in batches
    if (_map.size() > 999) {
      // Holds one batch of at most 999 keys, each with a null value. The recursive call below sees
      // a map no larger than 999 and takes the single-query path.
      LongSparseArray<Customer> _tmpInnerMap = new LongSparseArray<Customer>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the keys in map order and closes a batch every 999 keys. Example: 2100 keys give
      // batches of 999, 999 and 102; the first two close inside the loop, and the 102 remaining
      // keys are handled after it.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched, and putAll copies its filled values back into `_map` under the
        // same keys. A fresh map then starts the next batch and the counter returns to 0.
        if (_tmpIndex == 999) {
          __fetchRelationshipCustomerAscomGarrotraMobileposDataModelCustomer(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Customer>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch. With exactly 1998 keys, `_tmpIndex` is 0 after the loop
      // and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipCustomerAscomGarrotraMobileposDataModelCustomer(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Every key has been handled through the batches, so the single-query path below must not
      // also run for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT lists columns in a fixed order that the hard-coded positions 0 to 18 below depend
    // on. Adding, removing or moving a column here requires shifting those positions to match.
    _stringBuilder.append("SELECT `_id`,`id`,`name`,`mobile`,`email`,`landline`,`birth_date`,`anniversary_date`,`house_no`,`street`,`postcode`,`distance`,`city`,`country`,`state`,`membership_no`,`membership_points`,`available_credit`,`news_letter` FROM `Customer` WHERE `_id` IN (");
    final int _inputSize = _map.size();
    // Appends one `?` per key, comma separated, between the parentheses. Example: 3 keys produce
    // `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no arguments apart from the keys, so the argument count equals the number of
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order, since LongSparseArray keeps its keys sorted, and each one
    // fills the next placeholder from 1 upward.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single pass is enough here, so no copy is requested. Only the cursor is closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // `_id` is the column whose value matches the keys. If it cannot be found, the method
      // returns and every key keeps its null value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed instead of looked up by name because the explicit SELECT list above
      // fixes the column order: `_id` is 0 and `news_letter` is 18.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfId_1 = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfMobile = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfLandline = 5;
      final int _cursorIndexOfBirthDate = 6;
      final int _cursorIndexOfAnniversaryDate = 7;
      final int _cursorIndexOfHouseNo = 8;
      final int _cursorIndexOfStreet = 9;
      final int _cursorIndexOfPostcode = 10;
      final int _cursorIndexOfDistance = 11;
      final int _cursorIndexOfCity = 12;
      final int _cursorIndexOfCountry = 13;
      final int _cursorIndexOfState = 14;
      final int _cursorIndexOfMembershipNo = 15;
      final int _cursorIndexOfMembershipPoints = 16;
      final int _cursorIndexOfAvailableCredit = 17;
      final int _cursorIndexOfNewsLetter = 18;
      // Walks every returned Customer row. Rows can come back in any order, because each is placed
      // by its own key rather than by position.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys the caller asked for are filled, and a row with a NULL `_id` is skipped
          // before this test. Because the IN list already limits the rows, this check only matters
          // if the query returns extra rows.
          if (_map.containsKey(_tmpKey)) {
          final Customer _item_1 = new Customer();
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfId);
          _item_1.set_id(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfId_1);
          }
          _item_1.setId(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfMobile);
          }
          _item_1.setMobile(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
          }
          _item_1.setEmail(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLandline)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLandline);
          }
          _item_1.setLandline(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfBirthDate)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBirthDate);
          }
          _item_1.setBirth_date(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAnniversaryDate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfAnniversaryDate);
          }
          _item_1.setAnniversary_date(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfHouseNo)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfHouseNo);
          }
          _item_1.setHouse_no(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfStreet);
          }
          _item_1.setStreet(_tmp_9);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfPostcode)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfPostcode);
          }
          _item_1.setPostcode(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfDistance);
          }
          _item_1.setDistance(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfCity);
          }
          _item_1.setCity(_tmp_12);
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfCountry);
          }
          _item_1.setCountry(_tmp_13);
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfState);
          }
          _item_1.setState(_tmp_14);
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfMembershipNo)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfMembershipNo);
          }
          _item_1.setMembership_no(_tmp_15);
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfMembershipPoints)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfMembershipPoints);
          }
          _item_1.setMembership_points(_tmp_16);
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfAvailableCredit)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfAvailableCredit);
          }
          _item_1.setAvailable_credit(_tmp_17);
          final boolean _tmp_18;
          final int _tmp_19;
          // `news_letter` is read as an integer and treated as true for any nonzero value,
          // following the same encoding as the reservation flags.
          _tmp_19 = _cursor.getInt(_cursorIndexOfNewsLetter);
          _tmp_18 = _tmp_19 != 0;
          _item_1.setNews_letter(_tmp_18);
          // Replaces the null placeholder for this key with the new Customer. The callers then
          // read the filled entry with get.
          _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing the cursor in finally frees it whether the loop finishes, returns early, or throws
      // while mapping a row.
      _cursor.close();
    }
  }
}
