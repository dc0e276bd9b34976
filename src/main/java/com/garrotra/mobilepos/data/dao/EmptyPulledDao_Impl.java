/*
 * Empties seven tables one statement at a time: `Order`, its item, addon, ingredient, payment and
 * split tables, and Reservation. Each method takes its own DELETE statement from a
 * SharedSQLiteStatement field, runs it in a transaction of its own on the shared RoomDatabase,
 * then hands the statement back for reuse. Each call commits separately. A caller that needs
 * several tables cleared as one unit must make the calls inside one outer transaction, which these
 * transactions then nest in.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of EmptyPulledDao. It has no table of its own: it empties the
 * order and reservation tables for a reset.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmptyPulledDao_Impl implements EmptyPulledDao {
  // Every statement is compiled against this database and every transaction runs on it; set once
  // in the constructor.
  private final RoomDatabase __db;

  // Each field holds one fixed DELETE with no placeholders; createQuery supplies its SQL when the
  // statement is first acquired, not at construction.
  private final SharedSQLiteStatement __preparedStmtOfNukeOrder;

  private final SharedSQLiteStatement __preparedStmtOfNukeOrderItem;

  private final SharedSQLiteStatement __preparedStmtOfNukeOrderItemAddon;

  private final SharedSQLiteStatement __preparedStmtOfNukeOrderItemIngredient;

  private final SharedSQLiteStatement __preparedStmtOfNukeOrderPayment;

  private final SharedSQLiteStatement __preparedStmtOfNukeOrderSplit;

  private final SharedSQLiteStatement __preparedStmtOfNukeReservations;

  // Only ties each statement to the database; nothing is compiled or run until a nuke method
  // acquires its statement.
  public EmptyPulledDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfNukeOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Order`";
        return _query;
      }
    };
    this.__preparedStmtOfNukeOrderItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderItem";
        return _query;
      }
    };
    this.__preparedStmtOfNukeOrderItemAddon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderItemAddon";
        return _query;
      }
    };
    this.__preparedStmtOfNukeOrderItemIngredient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderItemIngredient";
        return _query;
      }
    };
    this.__preparedStmtOfNukeOrderPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderPayment";
        return _query;
      }
    };
    this.__preparedStmtOfNukeOrderSplit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderSplit";
        return _query;
      }
    };
    this.__preparedStmtOfNukeReservations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Reservation";
        return _query;
      }
    };
  }

  @Override
  public void nukeOrder() {
    // Throws if this thread carries a suspending Room transaction's context but holds no
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts; if another caller holds the shared statement, a
    // separate one is compiled, and Room rejects the call on the main thread unless main-thread
    // queries are allowed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOrder.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of `Order`; the deleted-row count is dropped.
      _stmt.executeUpdateDelete();
      // Without this mark endTransaction rolls back, so a throwing delete leaves the table as it
      // was.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction ends and the statement is released even when the delete
      // throws.
      __db.endTransaction();
      __preparedStmtOfNukeOrder.release(_stmt);
    }
  }

  @Override
  public void nukeOrderItem() {
    // Same steps as nukeOrder, against OrderItem.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOrderItem.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeOrderItem.release(_stmt);
    }
  }

  @Override
  public void nukeOrderItemAddon() {
    // Same steps as nukeOrder, against OrderItemAddon.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOrderItemAddon.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeOrderItemAddon.release(_stmt);
    }
  }

  @Override
  public void nukeOrderItemIngredient() {
    // Same steps as nukeOrder, against OrderItemIngredient.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOrderItemIngredient.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeOrderItemIngredient.release(_stmt);
    }
  }

  @Override
  public void nukeOrderPayment() {
    // Same steps as nukeOrder, against OrderPayment.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOrderPayment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeOrderPayment.release(_stmt);
    }
  }

  @Override
  public void nukeOrderSplit() {
    // Same steps as nukeOrder, against OrderSplit.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeOrderSplit.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeOrderSplit.release(_stmt);
    }
  }

  @Override
  public void nukeReservations() {
    // Same steps as nukeOrder, against Reservation.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeReservations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeReservations.release(_stmt);
    }
  }

  // Tells Room this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
