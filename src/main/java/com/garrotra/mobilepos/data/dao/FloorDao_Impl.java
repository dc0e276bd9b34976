/*
 * Backs FloorDao with two statements on one RoomDatabase: a shared DELETE that clears Floor, and
 * an insertion adapter that writes each Floor with INSERT OR REPLACE. Each method runs in its own
 * transaction, so a failure rolls back that whole call.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.Floor;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of FloorDao. Tables reference their floor, so callers delete the
 * tables before the floors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FloorDao_Impl implements FloorDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityInsertionAdapter<Floor> __insertionAdapterOfFloor;

  public FloorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Floor";
        return _query;
      }
    };
    this.__insertionAdapterOfFloor = new EntityInsertionAdapter<Floor>(__db) {
      @Override
      public String createQuery() {
        // A floor whose id matches a stored row replaces that row instead of failing on the key
        // conflict.
        return "INSERT OR REPLACE INTO `Floor` (`id`,`name`,`sequence`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Floor value) {
        // A null id or name is stored as SQL NULL; sequence is primitive and always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSequence());
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, even when the delete
    // throws.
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

  @Override
  public void insertMultiple(final List<Floor> floors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter executes the insert once per floor inside this one transaction, so a failure
      // on any floor undoes the floors written before it; an empty list writes nothing.
      __insertionAdapterOfFloor.insert(floors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
