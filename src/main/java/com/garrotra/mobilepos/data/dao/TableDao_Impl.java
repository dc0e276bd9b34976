/*
 * Maps Table objects to and from rows of the `Table` SQLite table through one Room database handle
 * held for the life of the instance. The constructor prepares two entity adapters and two shared
 * statements once, and the write methods borrow them, each inside its own transaction that commits
 * only when the statement finishes without throwing. Every read method binds its arguments into a
 * pooled RoomSQLiteQuery, runs it, turns each cursor row into a new Table by looking columns up by
 * name, then closes the cursor and returns the query to the pool in a finally block. Strings keep
 * SQL NULL as Java null and booleans travel as 0/1 integers.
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

import com.garrotra.mobilepos.data.model.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so a new use of a
 * deprecated Room API added here will raise no warning either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TableDao_Impl implements TableDao {
  // Database every method runs against; it supplies the transactions and the thread check. The
  // adapters and shared statements below are bound to this same instance in the constructor, so
  // they must never be used with another database.
  private final RoomDatabase __db;

  // Writes one or many Table objects with INSERT OR REPLACE, so a row that clashes on a unique or
  // primary key constraint is removed and the new values take its place instead of the insert
  // failing.
  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  // Deletes by the id column only; every other field of the passed object is ignored when matching
  // rows.
  private final EntityDeletionOrUpdateAdapter<Table> __deletionAdapterOfTable;

  // Reusable compiled UPDATE that resets two columns on every row; it is acquired and released
  // around each freeAllTables call.
  private final SharedSQLiteStatement __preparedStmtOfFreeAllTables;

  // Reusable compiled DELETE without a WHERE clause, used only by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement objects; no SQL runs here, and each adapter or shared statement
  // compiles the SQL from its createQuery when it is first acquired.
  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose SQL and bind method must stay in step: the column list in
    // createQuery fixes which position each value in bind lands in.
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are filled by position in bind below, so the column list and
        // the bind indexes 1 to 15 must be changed together; a mismatch would store values in the
        // wrong columns without raising any error.
        return "INSERT OR REPLACE INTO `Table` (`id`,`floor_id`,`number`,`table_status_id`,`last_order_id`,`floor_name`,`status`,`sequence`,`disabled`,`locked`,`last_order_total`,`last_order_created_at`,`merge_table_id`,`merge_table_name`,`updater_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per object being inserted, on the same compiled statement each time, so every
      // index must be rebound for every object and none may be skipped.
      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        // Each nullable string follows the same pattern: a null getter result is stored as SQL
        // NULL instead of being passed to bindString, which takes no null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFloor_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFloor_id());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getTable_status_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTable_status_id());
        }
        if (value.getLast_order_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast_order_id());
        }
        if (value.getFloor_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFloor_name());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        // sequence is bound as a long without a null check, so every row written here has a number
        // in this column, which the ORDER BY sequence reads rely on.
        stmt.bindLong(8, value.getSequence());
        // Booleans are stored as integers, true as 1 and false as 0. The reads turn any nonzero
        // value back into true, and the disabled=0 filter in the list queries depends on this
        // encoding; a disabled Table inserted here is therefore hidden from them.
        final int _tmp = value.getDisabled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.getLocked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // last_order_total is widened to a double for binding but read back with getFloat, so only
        // float precision survives the round trip.
        stmt.bindDouble(11, value.getLast_order_total());
        if (value.getLast_order_created_at() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_order_created_at());
        }
        if (value.getMerge_table_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMerge_table_id());
        }
        if (value.getMerge_table_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMerge_table_name());
        }
        // updater_id fills the fifteenth and last placeholder; a new column needs both a new name
        // at the end of the column list and index 16 here.
        if (value.getUpdater_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdater_id());
        }
      }
    };
    // Deletion adapter keyed on id. An object whose id matches no row deletes nothing, and one
    // with a null id binds NULL, which `id = ?` never matches, so it deletes nothing as well.
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Shared statement for freeAllTables; it takes no arguments, so nothing is bound between
    // acquire and execution.
    this.__preparedStmtOfFreeAllTables = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets table_status_id to 1 and clears merge_table_id on every row, disabled rows
        // included, since the statement has no WHERE clause; last_order_id, last_order_total and
        // every other column keep their values.
        final String _query = "UPDATE `Table` SET table_status_id=1,merge_table_id=null";
        return _query;
      }
    };
    // Shared statement for deleteAll, again without arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row regardless of floor_id, status or the disabled flag.
        final String _query = "DELETE FROM `Table`";
        return _query;
      }
    };
  }

  // Inserts or replaces one row; the caller's object is only read through its getters and is not
  // changed.
  @Override
  public void insert(final Table floor) {
    // Fails before any work when called from a coroutine context inherited from a suspending
    // transaction that this thread is not running, so nothing is written in that case.
    __db.assertNotSuspendingTransaction();
    // A single-row write still gets its own transaction; when the caller already holds one, this
    // nests inside it and the outer transaction decides whether the row is finally committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTable.insert(floor);
      // Reached only when the insert did not throw; without this call endTransaction rolls the
      // work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure so the transaction is always closed; an exception from the
      // insert still reaches the caller after the rollback.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so if any row fails every row of this call is rolled
  // back together; an empty list commits an empty transaction and changes nothing.
  @Override
  public void insertMultiple(final List<Table> floors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for all elements, rebinding all fifteen values
      // per element, which is cheaper than a transaction and compile per row.
      __insertionAdapterOfTable.insert(floors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed object's row by id inside one transaction; a failure part way rolls back
  // the deletions already made in this call.
  @Override
  public void deleteMultiple(final List<Table> floors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-keyed DELETE once per element and returns the total of rows
      // removed, which is discarded here, so the caller cannot tell whether any id matched.
      __deletionAdapterOfTable.handleMultiple(floors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Resets table_status_id and merge_table_id on all rows in one statement and one transaction.
  @Override
  public void freeAllTables() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // it ends, so it is handed back even when the update throws; while one call holds it, a
    // concurrent call gets a separately compiled statement instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFreeAllTables.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, returning the statement for reuse by the next call.
      __preparedStmtOfFreeAllTables.release(_stmt);
    }
  }

  // Empties the table. Once this commits, every list method returns an empty list and view returns
  // null until rows are inserted again.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction, release order as freeAllTables, so the statement is returned on
    // every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // A single DELETE removes all rows at once; the row count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the enabled rows of one floor, lowest sequence first; rows sharing a sequence value
  // come back in no fixed order.
  @Override
  public List<Table> list(final String floorId) {
    final String _sql = "SELECT `Table`.* FROM `Table` where floor_id=? AND disabled=0 ORDER BY sequence ASC";
    // The pooled query is acquired with one argument slot for the single placeholder; it goes back
    // to the pool in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null floorId binds SQL NULL, and floor_id=NULL is never true, so the result is an empty
    // list, not the rows whose floor_id is NULL.
    if (floorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, floorId);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop rather than per row; a column
      // missing from the result set makes this throw, and the finally block still closes the
      // cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_id");
      final int _cursorIndexOfFloorName = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_total");
      final int _cursorIndexOfLastOrderCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_created_at");
      final int _cursorIndexOfMergeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_id");
      final int _cursorIndexOfMergeTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // The list is presized to the row count; with no matching rows the loop body never runs and
      // an empty list, not null, is returned.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        // A fresh Table is built for every row, so the returned objects share no state with one
        // another or with the cursor.
        _item = new Table();
        final String _tmpId;
        // isNull is checked before getString so that a NULL column becomes null in the object
        // rather than depending on what getString yields for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFloor_id;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloor_id = null;
        } else {
          _tmpFloor_id = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloor_id(_tmpFloor_id);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpTable_status_id;
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _tmpTable_status_id = null;
        } else {
          _tmpTable_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        _item.setTable_status_id(_tmpTable_status_id);
        final String _tmpLast_order_id;
        if (_cursor.isNull(_cursorIndexOfLastOrderId)) {
          _tmpLast_order_id = null;
        } else {
          _tmpLast_order_id = _cursor.getString(_cursorIndexOfLastOrderId);
        }
        _item.setLast_order_id(_tmpLast_order_id);
        final String _tmpFloor_name;
        if (_cursor.isNull(_cursorIndexOfFloorName)) {
          _tmpFloor_name = null;
        } else {
          _tmpFloor_name = _cursor.getString(_cursorIndexOfFloorName);
        }
        _item.setFloor_name(_tmpFloor_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpSequence;
        // sequence is read without a null check; rows written through the insertion adapter always
        // carry a number here.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final boolean _tmpDisabled;
        final int _tmp;
        // Any nonzero stored value reads back as true; since the WHERE clause keeps only
        // disabled=0, this field is false for every Table this method returns.
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item.setLocked(_tmpLocked);
        final float _tmpLast_order_total;
        // Read as a float; for example a stored 12.5 comes back exactly, while a total with more
        // significant digits than a float holds is rounded.
        _tmpLast_order_total = _cursor.getFloat(_cursorIndexOfLastOrderTotal);
        _item.setLast_order_total(_tmpLast_order_total);
        final String _tmpLast_order_created_at;
        if (_cursor.isNull(_cursorIndexOfLastOrderCreatedAt)) {
          _tmpLast_order_created_at = null;
        } else {
          _tmpLast_order_created_at = _cursor.getString(_cursorIndexOfLastOrderCreatedAt);
        }
        _item.setLast_order_created_at(_tmpLast_order_created_at);
        final String _tmpMerge_table_id;
        if (_cursor.isNull(_cursorIndexOfMergeTableId)) {
          _tmpMerge_table_id = null;
        } else {
          _tmpMerge_table_id = _cursor.getString(_cursorIndexOfMergeTableId);
        }
        _item.setMerge_table_id(_tmpMerge_table_id);
        final String _tmpMerge_table_name;
        if (_cursor.isNull(_cursorIndexOfMergeTableName)) {
          _tmpMerge_table_name = null;
        } else {
          _tmpMerge_table_name = _cursor.getString(_cursorIndexOfMergeTableName);
        }
        _item.setMerge_table_name(_tmpMerge_table_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool, and both happen
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the per-floor listing to one table_status_id value; both conditions must hold for a
  // row to be returned.
  @Override
  public List<Table> list(final String floorId, final String statusId) {
    // A null for either argument yields an empty list, because the matching equality against NULL
    // never holds.
    final String _sql = "SELECT `Table`.* FROM `Table` where floor_id=? AND table_status_id=? AND disabled=0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (floorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, floorId);
    }
    // Arguments are bound in the order their placeholders appear, floorId to slot 1 and statusId
    // to slot 2; swapping them would quietly compare each value against the wrong column.
    _argIndex = 2;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Names are resolved against this query's own result set, so the lookups stay valid if the
      // column order of `Table` changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_id");
      final int _cursorIndexOfFloorName = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_total");
      final int _cursorIndexOfLastOrderCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_created_at");
      final int _cursorIndexOfMergeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_id");
      final int _cursorIndexOfMergeTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFloor_id;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloor_id = null;
        } else {
          _tmpFloor_id = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloor_id(_tmpFloor_id);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        // table_status_id is read as a string; a row last touched by freeAllTables, which writes
        // the number 1, reads back here as "1".
        final String _tmpTable_status_id;
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _tmpTable_status_id = null;
        } else {
          _tmpTable_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        _item.setTable_status_id(_tmpTable_status_id);
        final String _tmpLast_order_id;
        if (_cursor.isNull(_cursorIndexOfLastOrderId)) {
          _tmpLast_order_id = null;
        } else {
          _tmpLast_order_id = _cursor.getString(_cursorIndexOfLastOrderId);
        }
        _item.setLast_order_id(_tmpLast_order_id);
        final String _tmpFloor_name;
        if (_cursor.isNull(_cursorIndexOfFloorName)) {
          _tmpFloor_name = null;
        } else {
          _tmpFloor_name = _cursor.getString(_cursorIndexOfFloorName);
        }
        _item.setFloor_name(_tmpFloor_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpLocked;
        // locked is decoded like disabled, any nonzero integer meaning true; unlike disabled, the
        // query does not filter on it, so locked rows are included.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item.setLocked(_tmpLocked);
        final float _tmpLast_order_total;
        _tmpLast_order_total = _cursor.getFloat(_cursorIndexOfLastOrderTotal);
        _item.setLast_order_total(_tmpLast_order_total);
        final String _tmpLast_order_created_at;
        if (_cursor.isNull(_cursorIndexOfLastOrderCreatedAt)) {
          _tmpLast_order_created_at = null;
        } else {
          _tmpLast_order_created_at = _cursor.getString(_cursorIndexOfLastOrderCreatedAt);
        }
        _item.setLast_order_created_at(_tmpLast_order_created_at);
        final String _tmpMerge_table_id;
        if (_cursor.isNull(_cursorIndexOfMergeTableId)) {
          _tmpMerge_table_id = null;
        } else {
          _tmpMerge_table_id = _cursor.getString(_cursorIndexOfMergeTableId);
        }
        _item.setMerge_table_id(_tmpMerge_table_id);
        final String _tmpMerge_table_name;
        if (_cursor.isNull(_cursorIndexOfMergeTableName)) {
          _tmpMerge_table_name = null;
        } else {
          _tmpMerge_table_name = _cursor.getString(_cursorIndexOfMergeTableName);
        }
        _item.setMerge_table_name(_tmpMerge_table_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        _result.add(_item);
      }
      // Rows come back ordered by sequence within the one floor and status asked for.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns enabled rows from every floor in one list ordered only by sequence, so rows of
  // different floors with equal sequence numbers interleave in no fixed order.
  @Override
  public List<Table> list() {
    final String _sql = "SELECT `Table`.* FROM `Table` where  disabled=0 ORDER BY sequence ASC";
    // With no placeholders the pooled query is acquired with zero slots and nothing is bound
    // before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_id");
      final int _cursorIndexOfFloorName = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_total");
      final int _cursorIndexOfLastOrderCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_created_at");
      final int _cursorIndexOfMergeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_id");
      final int _cursorIndexOfMergeTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // The list is sized to the count of enabled rows across all floors.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFloor_id;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloor_id = null;
        } else {
          _tmpFloor_id = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloor_id(_tmpFloor_id);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpTable_status_id;
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _tmpTable_status_id = null;
        } else {
          _tmpTable_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        _item.setTable_status_id(_tmpTable_status_id);
        final String _tmpLast_order_id;
        if (_cursor.isNull(_cursorIndexOfLastOrderId)) {
          _tmpLast_order_id = null;
        } else {
          _tmpLast_order_id = _cursor.getString(_cursorIndexOfLastOrderId);
        }
        _item.setLast_order_id(_tmpLast_order_id);
        final String _tmpFloor_name;
        if (_cursor.isNull(_cursorIndexOfFloorName)) {
          _tmpFloor_name = null;
        } else {
          _tmpFloor_name = _cursor.getString(_cursorIndexOfFloorName);
        }
        // floor_name comes from the same row, so in this cross-floor listing each Table carries
        // its own stored floor name next to its floor_id.
        _item.setFloor_name(_tmpFloor_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item.setLocked(_tmpLocked);
        final float _tmpLast_order_total;
        _tmpLast_order_total = _cursor.getFloat(_cursorIndexOfLastOrderTotal);
        _item.setLast_order_total(_tmpLast_order_total);
        final String _tmpLast_order_created_at;
        if (_cursor.isNull(_cursorIndexOfLastOrderCreatedAt)) {
          _tmpLast_order_created_at = null;
        } else {
          _tmpLast_order_created_at = _cursor.getString(_cursorIndexOfLastOrderCreatedAt);
        }
        _item.setLast_order_created_at(_tmpLast_order_created_at);
        final String _tmpMerge_table_id;
        if (_cursor.isNull(_cursorIndexOfMergeTableId)) {
          _tmpMerge_table_id = null;
        } else {
          _tmpMerge_table_id = _cursor.getString(_cursorIndexOfMergeTableId);
        }
        _item.setMerge_table_id(_tmpMerge_table_id);
        final String _tmpMerge_table_name;
        if (_cursor.isNull(_cursorIndexOfMergeTableName)) {
          _tmpMerge_table_name = null;
        } else {
          _tmpMerge_table_name = _cursor.getString(_cursorIndexOfMergeTableName);
        }
        _item.setMerge_table_name(_tmpMerge_table_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on status alone across every floor, still skipping disabled rows and still ordering by
  // sequence.
  @Override
  public List<Table> listAllTable(final String statusId) {
    final String _sql = "SELECT `Table`.* FROM `Table` where table_status_id=? AND disabled=0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null statusId gives an empty list because table_status_id=NULL never holds, even for rows
    // whose status column is NULL.
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_id");
      final int _cursorIndexOfFloorName = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_total");
      final int _cursorIndexOfLastOrderCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_created_at");
      final int _cursorIndexOfMergeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_id");
      final int _cursorIndexOfMergeTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // Sized to the number of enabled rows with the requested status, whatever their floor.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFloor_id;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloor_id = null;
        } else {
          _tmpFloor_id = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloor_id(_tmpFloor_id);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpTable_status_id;
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _tmpTable_status_id = null;
        } else {
          _tmpTable_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        _item.setTable_status_id(_tmpTable_status_id);
        final String _tmpLast_order_id;
        if (_cursor.isNull(_cursorIndexOfLastOrderId)) {
          _tmpLast_order_id = null;
        } else {
          _tmpLast_order_id = _cursor.getString(_cursorIndexOfLastOrderId);
        }
        _item.setLast_order_id(_tmpLast_order_id);
        final String _tmpFloor_name;
        if (_cursor.isNull(_cursorIndexOfFloorName)) {
          _tmpFloor_name = null;
        } else {
          _tmpFloor_name = _cursor.getString(_cursorIndexOfFloorName);
        }
        _item.setFloor_name(_tmpFloor_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item.setLocked(_tmpLocked);
        final float _tmpLast_order_total;
        _tmpLast_order_total = _cursor.getFloat(_cursorIndexOfLastOrderTotal);
        _item.setLast_order_total(_tmpLast_order_total);
        final String _tmpLast_order_created_at;
        if (_cursor.isNull(_cursorIndexOfLastOrderCreatedAt)) {
          _tmpLast_order_created_at = null;
        } else {
          _tmpLast_order_created_at = _cursor.getString(_cursorIndexOfLastOrderCreatedAt);
        }
        _item.setLast_order_created_at(_tmpLast_order_created_at);
        final String _tmpMerge_table_id;
        if (_cursor.isNull(_cursorIndexOfMergeTableId)) {
          _tmpMerge_table_id = null;
        } else {
          _tmpMerge_table_id = _cursor.getString(_cursorIndexOfMergeTableId);
        }
        _item.setMerge_table_id(_tmpMerge_table_id);
        final String _tmpMerge_table_name;
        if (_cursor.isNull(_cursorIndexOfMergeTableName)) {
          _tmpMerge_table_name = null;
        } else {
          _tmpMerge_table_name = _cursor.getString(_cursorIndexOfMergeTableName);
        }
        _item.setMerge_table_name(_tmpMerge_table_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists enabled rows other than the given one whose table_status_id is not 6, ordered by
  // sequence.
  @Override
  public List<Table> listWithoutGivenTableId(final String tableId) {
    // Because a comparison with NULL is unknown rather than true, rows with a NULL table_status_id
    // are dropped too. For tableId "A" and enabled rows A (status 2), B (status 6), C (status 3)
    // and D (status NULL), only C is returned.
    final String _sql = "SELECT `Table`.* FROM `Table` where id!=? AND table_status_id!=6 AND disabled=0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tableId binds NULL, so id!=NULL is unknown for every row and the result is an empty
    // list rather than all rows.
    if (tableId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_id");
      final int _cursorIndexOfFloorName = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_total");
      final int _cursorIndexOfLastOrderCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_created_at");
      final int _cursorIndexOfMergeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_id");
      final int _cursorIndexOfMergeTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // id is mapped like every other string column; because of the id!=? condition it never
        // equals the tableId passed in.
        _item.setId(_tmpId);
        final String _tmpFloor_id;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloor_id = null;
        } else {
          _tmpFloor_id = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloor_id(_tmpFloor_id);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpTable_status_id;
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _tmpTable_status_id = null;
        } else {
          _tmpTable_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        _item.setTable_status_id(_tmpTable_status_id);
        final String _tmpLast_order_id;
        if (_cursor.isNull(_cursorIndexOfLastOrderId)) {
          _tmpLast_order_id = null;
        } else {
          _tmpLast_order_id = _cursor.getString(_cursorIndexOfLastOrderId);
        }
        _item.setLast_order_id(_tmpLast_order_id);
        final String _tmpFloor_name;
        if (_cursor.isNull(_cursorIndexOfFloorName)) {
          _tmpFloor_name = null;
        } else {
          _tmpFloor_name = _cursor.getString(_cursorIndexOfFloorName);
        }
        _item.setFloor_name(_tmpFloor_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item.setLocked(_tmpLocked);
        final float _tmpLast_order_total;
        _tmpLast_order_total = _cursor.getFloat(_cursorIndexOfLastOrderTotal);
        _item.setLast_order_total(_tmpLast_order_total);
        final String _tmpLast_order_created_at;
        if (_cursor.isNull(_cursorIndexOfLastOrderCreatedAt)) {
          _tmpLast_order_created_at = null;
        } else {
          _tmpLast_order_created_at = _cursor.getString(_cursorIndexOfLastOrderCreatedAt);
        }
        _item.setLast_order_created_at(_tmpLast_order_created_at);
        final String _tmpMerge_table_id;
        if (_cursor.isNull(_cursorIndexOfMergeTableId)) {
          _tmpMerge_table_id = null;
        } else {
          _tmpMerge_table_id = _cursor.getString(_cursorIndexOfMergeTableId);
        }
        _item.setMerge_table_id(_tmpMerge_table_id);
        final String _tmpMerge_table_name;
        if (_cursor.isNull(_cursorIndexOfMergeTableName)) {
          _tmpMerge_table_name = null;
        } else {
          _tmpMerge_table_name = _cursor.getString(_cursorIndexOfMergeTableName);
        }
        _item.setMerge_table_name(_tmpMerge_table_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        _result.add(_item);
      }
      // The list never contains the row named by tableId, so a caller can present it as the set of
      // other candidates directly.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given id, or null when there is none; unlike the list methods it does
  // not filter on disabled.
  @Override
  public Table view(final String id) {
    // Selects with * rather than `Table`.*, which yields the same columns for this single-table
    // query, so the name lookups below work unchanged.
    final String _sql = "SELECT * FROM `Table` where `id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and matches nothing, so view(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_id");
      final int _cursorIndexOfFloorName = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_total");
      final int _cursorIndexOfLastOrderCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_created_at");
      final int _cursorIndexOfMergeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_id");
      final int _cursorIndexOfMergeTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // _result is assigned exactly once below, either a fully filled Table or null, never a
      // partly filled object.
      final Table _result;
      // Only the first row is mapped; any further rows matching the id are ignored, and with no
      // ORDER BY which one comes first would be unspecified.
      if(_cursor.moveToFirst()) {
        _result = new Table();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFloor_id;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloor_id = null;
        } else {
          _tmpFloor_id = _cursor.getString(_cursorIndexOfFloorId);
        }
        _result.setFloor_id(_tmpFloor_id);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpTable_status_id;
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _tmpTable_status_id = null;
        } else {
          _tmpTable_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        _result.setTable_status_id(_tmpTable_status_id);
        final String _tmpLast_order_id;
        if (_cursor.isNull(_cursorIndexOfLastOrderId)) {
          _tmpLast_order_id = null;
        } else {
          _tmpLast_order_id = _cursor.getString(_cursorIndexOfLastOrderId);
        }
        _result.setLast_order_id(_tmpLast_order_id);
        final String _tmpFloor_name;
        if (_cursor.isNull(_cursorIndexOfFloorName)) {
          _tmpFloor_name = null;
        } else {
          _tmpFloor_name = _cursor.getString(_cursorIndexOfFloorName);
        }
        _result.setFloor_name(_tmpFloor_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final boolean _tmpDisabled;
        final int _tmp;
        // Because this query has no disabled=0 condition, the decoded flag can be true here,
        // unlike in the filtered list methods.
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _result.setDisabled(_tmpDisabled);
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _result.setLocked(_tmpLocked);
        final float _tmpLast_order_total;
        _tmpLast_order_total = _cursor.getFloat(_cursorIndexOfLastOrderTotal);
        _result.setLast_order_total(_tmpLast_order_total);
        final String _tmpLast_order_created_at;
        if (_cursor.isNull(_cursorIndexOfLastOrderCreatedAt)) {
          _tmpLast_order_created_at = null;
        } else {
          _tmpLast_order_created_at = _cursor.getString(_cursorIndexOfLastOrderCreatedAt);
        }
        _result.setLast_order_created_at(_tmpLast_order_created_at);
        final String _tmpMerge_table_id;
        if (_cursor.isNull(_cursorIndexOfMergeTableId)) {
          _tmpMerge_table_id = null;
        } else {
          _tmpMerge_table_id = _cursor.getString(_cursorIndexOfMergeTableId);
        }
        _result.setMerge_table_id(_tmpMerge_table_id);
        final String _tmpMerge_table_name;
        if (_cursor.isNull(_cursorIndexOfMergeTableName)) {
          _tmpMerge_table_name = null;
        } else {
          _tmpMerge_table_name = _cursor.getString(_cursorIndexOfMergeTableName);
        }
        _result.setMerge_table_name(_tmpMerge_table_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
      } else {
        // No matching row yields null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found, none was found, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose merge_table_id equals the given id, with no disabled filter and no
  // ORDER BY, so disabled rows are included and the order is whatever SQLite produces.
  @Override
  public List<Table> viewByMergedTableId(final String id) {
    // After freeAllTables has set merge_table_id to NULL on all rows, this query returns an empty
    // list for any id until merge_table_id is written again.
    final String _sql = "SELECT * FROM `Table` where `merge_table_id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; merge_table_id=NULL is never true, so passing null does not return the
    // rows whose merge_table_id is empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTableStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_status_id");
      final int _cursorIndexOfLastOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_id");
      final int _cursorIndexOfFloorName = CursorUtil.getColumnIndexOrThrow(_cursor, "floor_name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfLastOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_total");
      final int _cursorIndexOfLastOrderCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_order_created_at");
      final int _cursorIndexOfMergeTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_id");
      final int _cursorIndexOfMergeTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "merge_table_name");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // Sized to the number of rows that reference the given id.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFloor_id;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloor_id = null;
        } else {
          _tmpFloor_id = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloor_id(_tmpFloor_id);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpTable_status_id;
        if (_cursor.isNull(_cursorIndexOfTableStatusId)) {
          _tmpTable_status_id = null;
        } else {
          _tmpTable_status_id = _cursor.getString(_cursorIndexOfTableStatusId);
        }
        _item.setTable_status_id(_tmpTable_status_id);
        final String _tmpLast_order_id;
        if (_cursor.isNull(_cursorIndexOfLastOrderId)) {
          _tmpLast_order_id = null;
        } else {
          _tmpLast_order_id = _cursor.getString(_cursorIndexOfLastOrderId);
        }
        _item.setLast_order_id(_tmpLast_order_id);
        final String _tmpFloor_name;
        if (_cursor.isNull(_cursorIndexOfFloorName)) {
          _tmpFloor_name = null;
        } else {
          _tmpFloor_name = _cursor.getString(_cursorIndexOfFloorName);
        }
        _item.setFloor_name(_tmpFloor_name);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item.setLocked(_tmpLocked);
        final float _tmpLast_order_total;
        _tmpLast_order_total = _cursor.getFloat(_cursorIndexOfLastOrderTotal);
        _item.setLast_order_total(_tmpLast_order_total);
        final String _tmpLast_order_created_at;
        if (_cursor.isNull(_cursorIndexOfLastOrderCreatedAt)) {
          _tmpLast_order_created_at = null;
        } else {
          _tmpLast_order_created_at = _cursor.getString(_cursorIndexOfLastOrderCreatedAt);
        }
        _item.setLast_order_created_at(_tmpLast_order_created_at);
        final String _tmpMerge_table_id;
        if (_cursor.isNull(_cursorIndexOfMergeTableId)) {
          _tmpMerge_table_id = null;
        } else {
          // merge_table_id is non-null in every returned row, since only rows equal to the bound
          // non-null id pass the WHERE clause.
          _tmpMerge_table_id = _cursor.getString(_cursorIndexOfMergeTableId);
        }
        _item.setMerge_table_id(_tmpMerge_table_id);
        final String _tmpMerge_table_name;
        if (_cursor.isNull(_cursorIndexOfMergeTableName)) {
          _tmpMerge_table_name = null;
        } else {
          _tmpMerge_table_name = _cursor.getString(_cursorIndexOfMergeTableName);
        }
        _item.setMerge_table_name(_tmpMerge_table_name);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        _result.add(_item);
      }
      // An empty list, never null, is returned when no row references the id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a String, int, boolean or float
  // accessor and no custom type conversion is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
