/*
 * Writes one OrderExternalPayment row per insert call. The constructor builds an insertion adapter
 * on the given RoomDatabase, and insert runs that adapter inside a transaction of its own. The
 * adapter's SQL and its bind method must name the same six columns in the same order, because
 * placeholders are matched by position.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.model.OrderExternalPayment;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of OrderExternalPaymentDao: card reader payments, kept locally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderExternalPaymentDao_Impl implements OrderExternalPaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderExternalPayment> __insertionAdapterOfOrderExternalPayment;

  public OrderExternalPaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is made once per DAO, and its compiled statement is reused by later inserts.
    this.__insertionAdapterOfOrderExternalPayment = new EntityInsertionAdapter<OrderExternalPayment>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, which for an integer primary key lets SQLite assign
        // a new rowid. A nonzero _id that already exists has its row replaced because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `OrderExternalPayment` (`_id`,`payment_method_name`,`updater_id`,`payment_method_id`,`payment_status`,`amount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderExternalPayment value) {
        stmt.bindLong(1, value.get_id());
        // Each String column is bound as SQL NULL when its getter returns null, since bindString
        // does not accept null.
        if (value.getPayment_method_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayment_method_name());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdater_id());
        }
        if (value.getPayment_method_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPayment_method_id());
        }
        if (value.getPayment_status() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayment_status());
        }
        // amount is always bound as a double and is never NULL.
        stmt.bindDouble(6, value.getAmount());
      }
    };
  }

  @Override
  public void insert(final OrderExternalPayment orderExternalPayment) {
    // This is Room's check that no suspending transaction is open on this thread, because the
    // blocking insert below must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, and endTransaction in the finally
      // block rolls the write back.
      __insertionAdapterOfOrderExternalPayment.insert(orderExternalPayment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every field binds to a plain SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
