/*
 * Reads and writes orders on one RoomDatabase and assembles an order together with all of its
 * child rows. Writes go through three entity adapters (insert, update and delete by _id) and three
 * shared statements keyed by unique_id or by table name; each write opens its own transaction,
 * which nests inside any transaction the caller already holds. Reads take a pooled
 * RoomSQLiteQuery, bind arguments from index 1, walk the cursor through a per-entity converter and
 * release cursor and query in finally. orderWithItems chains view with five private child-list
 * queries inside one transaction, and those helpers are called only from there.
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

import com.garrotra.mobilepos.data.model.Order;
import com.garrotra.mobilepos.data.model.OrderItem;
import com.garrotra.mobilepos.data.model.OrderItemAddon;
import com.garrotra.mobilepos.data.model.OrderItemIngredient;
import com.garrotra.mobilepos.data.model.OrderPayment;
import com.garrotra.mobilepos.data.model.OrderSplit;
import com.garrotra.mobilepos.data.relations.OrderItemWithAddons;
import com.garrotra.mobilepos.data.relations.OrderWithItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of OrderDao. `Order` is an SQL keyword, so every statement quotes
 * the table name. Orders have a local autoincrement _id, the server id in id and a unique_id that
 * the device gives each order; items, splits and payments point at the local _id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Shared by every adapter, statement and query in this class; all transactions begin and end on
  // it, and every read goes through it by way of DBUtil.query.
  private final RoomDatabase __db;

  // Writes a whole Order row with INSERT OR REPLACE; insert uses it and gets back the row's _id.
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  // Rewrites every column of the row whose _id matches the passed Order; used only by update.
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  // Deletes by _id alone; used only by delete.
  private final EntityDeletionOrUpdateAdapter<Order> __deletionAdapterOfOrder;

  // DELETE keyed by unique_id, so an order can be removed without knowing its local _id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUniqueId;

  // Sets i_uploaded_on_server to 1 for the orders with a given unique_id; nothing here ever sets
  // it back to 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsUploadedOnServer;

  // Deletes the counters of six order tables from sqlite_sequence; the statement takes no
  // arguments.
  private final SharedSQLiteStatement __preparedStmtOfResetOrderRelatedPrimaryKey;

  // Only ties adapters and statements to the database. Each createQuery runs when its statement is
  // first acquired, so no SQL is compiled during construction.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter also serves as the shared statement for its INSERT; it is compiled on
    // first use and reused afterwards.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // 47 columns and 47 placeholders, in the order bind fills them. nullif(?, 0) turns an _id
        // of 0 into NULL, and a NULL key makes SQLite assign the next _id, so a new Order with _id
        // 0 gets a fresh row, while an _id that already exists has its row deleted and written
        // again by REPLACE. Adding a column means adding it here, in bind, in the update SQL and
        // in the cursor converter, with positions kept in step.
        return "INSERT OR REPLACE INTO `Order` (`_id`,`_customer_id`,`id`,`comment`,`created_at`,`updated_at`,`customer_id`,`customer_name`,`delivery_date`,`device_id`,`split_type`,`split_count`,`order_action_id`,`order_status`,`order_status_id`,`order_type`,`order_type_id`,`preparation_location_id`,`table_id`,`table_number`,`display_order_id`,`sub_total`,`due_amount`,`gratuity`,`service_charge`,`delivery_charge`,`discount`,`tax`,`total`,`total_paid`,`updater_id`,`no_guest`,`i_archived`,`i_table_swap`,`print_id`,`i_auto_service_charge_remove`,`i_uploaded_on_server`,`unique_id`,`socket_type`,`delivery_collection_time_slot`,`i_delivery_collection_ask`,`percentage_service_charge`,`percentage_discount`,`percentage_gratuity`,`service_charge_type`,`discount_type`,`gratuity_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Position 1 feeds nullif. Example: with _id 0 and the Order counter in sqlite_sequence at
        // 41, the row is stored as 42 and insert returns 42; with _id 7 and row 7 present, row 7
        // is replaced.
        stmt.bindLong(1, value.get_id());
        // Primitive int, so _customer_id is always bound and has no null case.
        stmt.bindLong(2, value.get_customer_id());
        // Every String column follows this pattern: null binds SQL NULL, which the converter reads
        // back as null, and anything else binds as text.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdated_at());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomer_id());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomer_name());
        }
        if (value.getDelivery_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDelivery_date());
        }
        if (value.getDevice_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDevice_id());
        }
        if (value.getSplit_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSplit_type());
        }
        // split_count is a primitive and always bound as an integer.
        stmt.bindLong(12, value.getSplit_count());
        if (value.getOrder_action_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrder_action_id());
        }
        if (value.getOrder_status() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder_status());
        }
        if (value.getOrder_status_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrder_status_id());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrder_type());
        }
        if (value.getOrder_type_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrder_type_id());
        }
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPreparation_location_id());
        }
        if (value.getTable_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTable_id());
        }
        if (value.getTable_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTable_number());
        }
        if (value.getDisplay_order_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDisplay_order_id());
        }
        // Money fields are floats widened to double for SQLite's REAL storage; nothing is rounded,
        // so a value keeps float precision, e.g. 0.1f is stored as about 0.10000000149.
        stmt.bindDouble(22, value.getSub_total());
        stmt.bindDouble(23, value.getDue_amount());
        stmt.bindDouble(24, value.getGratuity());
        stmt.bindDouble(25, value.getService_charge());
        stmt.bindDouble(26, value.getDelivery_charge());
        stmt.bindDouble(27, value.getDiscount());
        stmt.bindDouble(28, value.getTax());
        stmt.bindDouble(29, value.getTotal());
        stmt.bindDouble(30, value.getTotal_paid());
        if (value.getUpdater_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdater_id());
        }
        if (value.getNo_guest() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNo_guest());
        }
        // Booleans are stored as 1 or 0; the converter reads any non-zero integer back as true.
        stmt.bindLong(33, value.getI_archived() ? 1 : 0);
        stmt.bindLong(34, value.getI_table_swap() ? 1 : 0);
        // print_id is a primitive int and always bound.
        stmt.bindLong(35, value.getPrint_id());
        stmt.bindLong(36, value.getI_auto_service_charge_remove() ? 1 : 0);
        stmt.bindLong(37, value.getI_uploaded_on_server() ? 1 : 0);
        // unique_id is the key deleteByUniqueId, updateIsUploadedOnServer and viewByUniqueId match
        // on; a row stored with NULL here is unreachable by those calls, since unique_id=NULL is
        // never true.
        if (value.getUnique_id() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUnique_id());
        }
        if (value.getSocket_type() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSocket_type());
        }
        if (value.getDelivery_collection_time_slot() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDelivery_collection_time_slot());
        }
        // The delivery-collection flag is stored as 1/0, then three percentage floats are widened
        // to double like the money fields.
        stmt.bindLong(41, value.getI_delivery_collection_ask() ? 1 : 0);
        stmt.bindDouble(42, value.getPercentage_service_charge());
        stmt.bindDouble(43, value.getPercentage_discount());
        stmt.bindDouble(44, value.getPercentage_gratuity());
        if (value.getService_charge_type() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getService_charge_type());
        }
        if (value.getDiscount_type() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDiscount_type());
        }
        if (value.getGratuity_type() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getGratuity_type());
        }
      }
    };
    // Serves update through handle, which binds the object and runs this one statement.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Sets all 47 columns, _id included, on the row whose _id equals the 48th argument. OR
        // ABORT makes a constraint failure throw and undo this statement. Fields left null in the
        // passed Order overwrite stored values with NULL, so the object must carry every value
        // that should survive the update.
        return "UPDATE OR ABORT `Order` SET `_id` = ?,`_customer_id` = ?,`id` = ?,`comment` = ?,`created_at` = ?,`updated_at` = ?,`customer_id` = ?,`customer_name` = ?,`delivery_date` = ?,`device_id` = ?,`split_type` = ?,`split_count` = ?,`order_action_id` = ?,`order_status` = ?,`order_status_id` = ?,`order_type` = ?,`order_type_id` = ?,`preparation_location_id` = ?,`table_id` = ?,`table_number` = ?,`display_order_id` = ?,`sub_total` = ?,`due_amount` = ?,`gratuity` = ?,`service_charge` = ?,`delivery_charge` = ?,`discount` = ?,`tax` = ?,`total` = ?,`total_paid` = ?,`updater_id` = ?,`no_guest` = ?,`i_archived` = ?,`i_table_swap` = ?,`print_id` = ?,`i_auto_service_charge_remove` = ?,`i_uploaded_on_server` = ?,`unique_id` = ?,`socket_type` = ?,`delivery_collection_time_slot` = ?,`i_delivery_collection_ask` = ?,`percentage_service_charge` = ?,`percentage_discount` = ?,`percentage_gratuity` = ?,`service_charge_type` = ?,`discount_type` = ?,`gratuity_type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Positions 1 to 47 are bound exactly as in the insert adapter, but without nullif, so an
        // _id of 0 is written as 0 here.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_customer_id());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdated_at());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomer_id());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomer_name());
        }
        if (value.getDelivery_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDelivery_date());
        }
        if (value.getDevice_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDevice_id());
        }
        if (value.getSplit_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSplit_type());
        }
        stmt.bindLong(12, value.getSplit_count());
        if (value.getOrder_action_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrder_action_id());
        }
        if (value.getOrder_status() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder_status());
        }
        if (value.getOrder_status_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrder_status_id());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrder_type());
        }
        if (value.getOrder_type_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrder_type_id());
        }
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPreparation_location_id());
        }
        if (value.getTable_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTable_id());
        }
        if (value.getTable_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTable_number());
        }
        if (value.getDisplay_order_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDisplay_order_id());
        }
        stmt.bindDouble(22, value.getSub_total());
        stmt.bindDouble(23, value.getDue_amount());
        stmt.bindDouble(24, value.getGratuity());
        stmt.bindDouble(25, value.getService_charge());
        stmt.bindDouble(26, value.getDelivery_charge());
        stmt.bindDouble(27, value.getDiscount());
        stmt.bindDouble(28, value.getTax());
        stmt.bindDouble(29, value.getTotal());
        stmt.bindDouble(30, value.getTotal_paid());
        if (value.getUpdater_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUpdater_id());
        }
        if (value.getNo_guest() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNo_guest());
        }
        stmt.bindLong(33, value.getI_archived() ? 1 : 0);
        stmt.bindLong(34, value.getI_table_swap() ? 1 : 0);
        stmt.bindLong(35, value.getPrint_id());
        stmt.bindLong(36, value.getI_auto_service_charge_remove() ? 1 : 0);
        stmt.bindLong(37, value.getI_uploaded_on_server() ? 1 : 0);
        if (value.getUnique_id() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUnique_id());
        }
        if (value.getSocket_type() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSocket_type());
        }
        if (value.getDelivery_collection_time_slot() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDelivery_collection_time_slot());
        }
        stmt.bindLong(41, value.getI_delivery_collection_ask() ? 1 : 0);
        stmt.bindDouble(42, value.getPercentage_service_charge());
        stmt.bindDouble(43, value.getPercentage_discount());
        stmt.bindDouble(44, value.getPercentage_gratuity());
        if (value.getService_charge_type() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getService_charge_type());
        }
        if (value.getDiscount_type() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDiscount_type());
        }
        if (value.getGratuity_type() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getGratuity_type());
        }
        // The WHERE key is the same _id as position 1, so an update never moves a row to another
        // _id; an Order whose _id no row has updates nothing and raises no error.
        stmt.bindLong(48, value.get_id());
      }
    };
    // Serves delete; only the key of the passed object is used.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Only _id decides which row goes; unique_id and every other field of the passed Order are
        // ignored.
        return "DELETE FROM `Order` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // An Order still holding _id 0 matches no row that insert wrote, since insert never stores
        // 0 as _id.
        stmt.bindLong(1, value.get_id());
      }
    };
    // Shared DELETE for deleteByUniqueId; its single placeholder is bound on each call before
    // execution.
    this.__preparedStmtOfDeleteByUniqueId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying this unique_id, not only the first one.
        final String _query = "DELETE FROM `Order` WHERE unique_id=?";
        return _query;
      }
    };
    // Shared UPDATE for updateIsUploadedOnServer; like the delete above it is bound per call.
    this.__preparedStmtOfUpdateIsUploadedOnServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Idempotent: running it twice leaves the flag at 1, and an unknown unique_id changes no
        // row.
        final String _query = "UPDATE `Order` SET i_uploaded_on_server=1 WHERE unique_id=?";
        return _query;
      }
    };
    // Shared statement for resetOrderRelatedPrimaryKey; it has no placeholders.
    this.__preparedStmtOfResetOrderRelatedPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only counters are removed, not rows. On empty tables the next insert into each table
        // gets _id 1 again; rows that are still present keep their ids.
        final String _query = "DELETE FROM `sqlite_sequence` WHERE `name` IN ('Order','OrderItem','OrderItemAddon','OrderItemIngredient','OrderPayment','OrderSplit')";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Order order) {
    // Throws if this thread carries a suspending Room transaction's context but holds no
    // transaction, so this blocking write never runs outside that transaction.
    __db.assertNotSuspendingTransaction();
    // If the caller is already inside a transaction this one nests in it, and the write is
    // committed only when the outermost transaction ends successfully.
    __db.beginTransaction();
    try {
      // Returns the rowid, which is _id for this table: the newly assigned value when _id was 0,
      // otherwise the _id that was passed in.
      final long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws; since setTransactionSuccessful was not reached, the
      // insert is rolled back and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Order and returns the number of rows changed; the count is dropped, so
      // updating a missing row goes unnoticed.
      __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Order order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as update: one statement, its changed-row count dropped, so deleting a
      // missing row is silent.
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUniqueId(final String uniqueId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and bound at once; if another caller holds the shared
    // statement, a freshly compiled one is handed out instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUniqueId.acquire();
    // A null uniqueId binds NULL, and unique_id=NULL is never true in SQL, so nothing is deleted.
    if (uniqueId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uniqueId);
    }
    __db.beginTransaction();
    try {
      // Deletes all matching rows; the count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteByUniqueId.release(_stmt);
    }
  }

  @Override
  public void updateIsUploadedOnServer(final String uniqueId) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction and release order as deleteByUniqueId.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsUploadedOnServer.acquire();
    // Same null rule as deleteByUniqueId: a null id marks nothing as uploaded.
    if (uniqueId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uniqueId);
    }
    __db.beginTransaction();
    try {
      // Marks every order with this unique_id; once committed, failedOrder no longer counts them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsUploadedOnServer.release(_stmt);
    }
  }

  @Override
  public Order view(final int _id) {
    // Looks up by the local key; a missing _id returns null rather than an empty Order.
    final String _sql = "SELECT * FROM `Order` WHERE _id=?";
    // Takes a query object from Room's pool sized for one argument; the release in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, _id);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is read in place instead of being copied into memory, and
    // no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // _id is unique, so at most one row comes back; moveToFirst is false on an empty result and
      // the method returns null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor);
      }
      return null;
    } finally {
      // Cursor closed first, then the query goes back to the pool; both run even if the converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Order viewByUniqueId(final String uniqueId) {
    final String _sql = "SELECT * FROM `Order` WHERE unique_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uniqueId binds NULL, so the query matches no row and the method returns null.
    if (uniqueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Several orders sharing a unique_id would all match; only the first row SQLite returns is
      // converted, and no ORDER BY fixes which one that is.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer failedOrder() {
    // COUNT(*) yields exactly one row, so an empty table, or one where every order is uploaded,
    // gives 0 rather than null.
    final String _sql = "SELECT COUNT(*) FROM `Order` WHERE i_uploaded_on_server=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Reads the count as int. Example: three orders with i_uploaded_on_server=0 and two with
          // 1 give 3.
          _result = _cursor.getInt(0);
        }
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
  public Order findLastOrderOfTable(final String tableId) {
    // Filters on text: order_status_id is compared with the strings '5' and '10', and a row whose
    // order_status_id is NULL fails NOT IN and is left out. ORDER BY _id DESC picks the most
    // recently inserted matching order, not the most recently updated one.
    final String _sql = "SELECT * FROM `Order` WHERE table_id=? AND order_status_id NOT IN ('5','10') AND i_archived=0 ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null tableId binds NULL; table_id=NULL is never true, so the result is null.
    if (tableId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tableId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // LIMIT 1 leaves at most one row; an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> findLast2OrderOfTable(final String tableId) {
    // Same filter and order as findLastOrderOfTable but up to two rows, newest _id first: index 0
    // is what findLastOrderOfTable returns for the same data, and index 1 is the one before it.
    final String _sql = "SELECT * FROM `Order` WHERE table_id=? AND order_status_id NOT IN ('5','10') AND i_archived=0 ORDER BY _id DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (tableId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tableId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list; when nothing matches the result is an empty list, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once, in query order.
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> getAllOrders(final List<String> statusIds, final boolean archived) {
    // The IN list needs one placeholder per status id, so the SQL text is built on each call
    // instead of being a fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_status_id IN (");
    // statusIds must not be null, since size() is called on it. An empty list yields IN (), which
    // SQLite accepts and which matches no row, so the result is then empty.
    final int _inputSizeStatusIds = statusIds.size();
    // For a size of 3 this appends ?,?,? between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatusIds);
    _stringBuilder.append(") AND i_archived=");
    // The archived flag gets its own placeholder after the status ids.
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY _id DESC");
    final String _sql = _stringBuilder.toString();
    // Status ids plus the archived flag: 3 ids give 4 arguments, bound at indexes 1 to 3 and then
    // 4.
    final int _argCount = _inputSizeStatusIds + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite argument indexes start at 1; each status id takes the next index in list order.
    int _argIndex = 1;
    for (String _item : statusIds) {
      // A null entry binds NULL, which never equals any order_status_id, so null entries add no
      // matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true becomes 1 and false 0, the same encoding the adapters use when storing i_archived.
    _statement.bindLong(_argIndex, archived ? 1 : 0);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Newest _id first; unlike getLast5Orders the list has no size cap.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> getLast5Orders(final List<String> statusIds, final boolean archived) {
    // Built and bound the same way as getAllOrders, with the same rules for null and empty lists;
    // only the LIMIT differs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Order` WHERE order_status_id IN (");
    final int _inputSizeStatusIds = statusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStatusIds);
    _stringBuilder.append(") AND i_archived=");
    _stringBuilder.append("?");
    // Caps the result at the five matching orders with the highest _id; fewer come back when fewer
    // match.
    _stringBuilder.append(" ORDER BY _id DESC LIMIT 5");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeStatusIds + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : statusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Index after the last status id: with 2 ids the flag is bound at index 3.
    _statement.bindLong(_argIndex, archived ? 1 : 0);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // At most five entries, newest _id first.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public float getItemSubTotal(final int orderId) {
    // Sums OrderItem.total for one order, skipping rows with i_delete set; IFNULL turns the NULL
    // that SUM gives over no rows into 0. Example: totals 4.50 and 3.25 plus a deleted 2.00 give
    // 7.75. The order row itself is neither read nor updated, so its stored sub_total may differ
    // from this sum until a caller writes it.
    final String _sql = "SELECT IFNULL(SUM(total),0) FROM OrderItem WHERE _order_id=? AND i_delete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // orderId is the local _id that OrderItem rows keep in _order_id, not the server id.
    _statement.bindLong(1, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      // An aggregate always returns one row; the result is read as float, and the else branch also
      // yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Order lastUpdatedOrder() {
    // updated_at is stored as text, so DESC orders by string comparison, which matches time order
    // only when every timestamp uses one fixed-width format that runs from year down to second.
    // Rows with NULL updated_at sort last under DESC and are returned only when no row has a
    // value.
    final String _sql = "SELECT * FROM `Order` ORDER BY updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Order lastUpdatedOrder(final String orderTypeId) {
    // Same ordering limited to one order_type_id; a null argument binds NULL, matches nothing and
    // returns null.
    final String _sql = "SELECT * FROM `Order` WHERE order_type_id=? ORDER BY updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (orderTypeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, orderTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String lastUpdatedOrderTimeStamp() {
    // MAX compares updated_at as text, like the ORDER BY above, and skips NULLs; it gives NULL on
    // an empty table or when every updated_at is NULL.
    final String _sql = "SELECT MAX(updated_at) FROM `Order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // The aggregate row is always present; a NULL maximum is returned as null rather than as
        // an empty string.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public List<Order> listWithOnlineIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches the server id column id, not the local _id; orders whose id is NULL can never match.
    _stringBuilder.append("SELECT * FROM `Order` WHERE id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ids are arguments here. An empty list builds IN () and returns an empty list; a
    // null list throws on size().
    final int _argCount = _inputSizeIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order from index 1; duplicate ids do not duplicate rows, since IN only tests
    // membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One Order per matching row; ids with no matching order simply have no entry, so the list
      // can be shorter than the input.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Order> listWithOnlineIdsWithUniqueId(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same building and binding as listWithOnlineIds, but matched against unique_id.
    _stringBuilder.append("SELECT * FROM `Order` WHERE unique_id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeIds;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null entries add no matches, and results come in SQLite's row order rather than the order of
    // the ids passed in.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void resetOrderRelatedPrimaryKey() {
    __db.assertNotSuspendingTransaction();
    // Acquired with nothing to bind, since the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOrderRelatedPrimaryKey.acquire();
    __db.beginTransaction();
    try {
      // Removes up to six sqlite_sequence rows; a table with no counter row is simply not
      // affected.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetOrderRelatedPrimaryKey.release(_stmt);
    }
  }

  // Loads every OrderItem whose _order_id is the order's local _id, including rows with i_delete
  // set, so the items returned can differ from what getItemSubTotal sums. With no ORDER BY, the
  // row order is whatever SQLite returns.
  private List<OrderItem> listOrderItems(final int orderId) {
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Empty list when the order has no items; the caller then builds an empty item list too.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrderItem(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Addons hang off an item's local _id through _order_item_id; an item without addons gives an
  // empty list.
  private List<OrderItemAddon> listOrderItemAddons(final int orderItemId) {
    final String _sql = "SELECT * FROM OrderItemAddon WHERE _order_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orderItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderItemAddon> _result = new ArrayList<OrderItemAddon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrderItemAddon(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as listOrderItemAddons, against OrderItemIngredient.
  private List<OrderItemIngredient> listOrderItemIngredients(final int orderItemId) {
    final String _sql = "SELECT * FROM OrderItemIngredient WHERE _order_item_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orderItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderItemIngredient> _result = new ArrayList<OrderItemIngredient>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrderItemIngredient(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Payments of the order by local _id; refunded payments (i_refunded set) are included too.
  private List<OrderPayment> listOrderPayments(final int orderId) {
    final String _sql = "SELECT * FROM OrderPayment WHERE _order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderPayment> _result = new ArrayList<OrderPayment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrderPayment(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Splits of the order by local _id, in SQLite's row order.
  private List<OrderSplit> listOrderSplits(final int orderId) {
    final String _sql = "SELECT * FROM OrderSplit WHERE _order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderSplit> _result = new ArrayList<OrderSplit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelOrderSplit(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderWithItems orderWithItems(final int orderId) {
    __db.assertNotSuspendingTransaction();
    // One transaction, so the order and its children are read as one consistent state.
    __db.beginTransaction();
    try {
      // view acquires and releases its own pooled query; plain reads open no transaction of their
      // own, so it runs inside the one begun here.
      final Order _order = view(orderId);
      OrderWithItems _result = null;
      // Only a found order gets children; for a missing _id no child table is touched and null is
      // returned after the transaction commits.
      if (_order != null) {
        _result = new OrderWithItems();
        _result.setOrder(_order);
        // Items are looked up with the orderId argument, which equals the order's _id because view
        // matched on it.
        final List<OrderItem> _orderItems = listOrderItems(orderId);
        // Sized to the item count; the OrderItemWithAddons entries keep the order listOrderItems
        // returned.
        final ArrayList<OrderItemWithAddons> _items = new ArrayList<OrderItemWithAddons>(_orderItems.size());
        for (OrderItem _orderItem : _orderItems) {
          final OrderItemWithAddons _item = new OrderItemWithAddons();
          _item.setOrderItem(_orderItem);
          // Two queries per item, keyed by that item's local _id. For an order with 3 items this
          // call runs 1 + 1 + 3×2 + 2 = 10 queries in total, so the cost grows with the number of
          // items.
          _item.setOrderItemAddons(listOrderItemAddons(_orderItem.get_id()));
          _item.setOrderItemIngredients(listOrderItemIngredients(_orderItem.get_id()));
          _items.add(_item);
        }
        _result.setOrderItems(_items);
        // Payments and splits are queried last, once each for the whole order.
        _result.setOrderPayments(listOrderPayments(orderId));
        _result.setOrderSplits(listOrderSplits(orderId));
      }
      // Marked successful even though only reads ran, so that a call nested in the caller's
      // transaction does not force that outer transaction to roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; if a child query throws, the transaction ends without success and the
      // exception reaches the caller.
      __db.endTransaction();
    }
  }

  // Tells Room this DAO needs no type converters: every column maps to a primitive, a boolean or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Order from the cursor's current row, looking up every column index by name again
  // for each row. A column the cursor lacks (index -1) is skipped, and that field keeps the value
  // new Order() gave it.
  private Order __entityCursorConverter_comGarrotraMobileposDataModelOrder(Cursor cursor) {
    final Order _entity = new Order();
    // Primitive columns are read without a null check, so a NULL integer comes back as 0.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(cursor, "_customer_id");
    if (_cursorIndexOfCustomerId != -1) {
      final int _tmp_customer_id;
      _tmp_customer_id = cursor.getInt(_cursorIndexOfCustomerId);
      _entity.set_customer_id(_tmp_customer_id);
    }
    // The _1 suffix separates the lookup for id, the text server id, from _id above; both columns
    // exist in the same row.
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      // String columns check isNull first, so a NULL stays null instead of becoming a string.
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
      }
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
    if (_cursorIndexOfComment != -1) {
      final String _tmpComment;
      if (cursor.isNull(_cursorIndexOfComment)) {
        _tmpComment = null;
      } else {
        _tmpComment = cursor.getString(_cursorIndexOfComment);
      }
      _entity.setComment(_tmpComment);
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreated_at;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreated_at = null;
      } else {
        _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreated_at(_tmpCreated_at);
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdated_at;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdated_at = null;
      } else {
        _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdated_at(_tmpUpdated_at);
    }
    final int _cursorIndexOfCustomerId_1 = CursorUtil.getColumnIndex(cursor, "customer_id");
    if (_cursorIndexOfCustomerId_1 != -1) {
      final String _tmpCustomer_id;
      if (cursor.isNull(_cursorIndexOfCustomerId_1)) {
        _tmpCustomer_id = null;
      } else {
        _tmpCustomer_id = cursor.getString(_cursorIndexOfCustomerId_1);
      }
      _entity.setCustomer_id(_tmpCustomer_id);
    }
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(cursor, "customer_name");
    if (_cursorIndexOfCustomerName != -1) {
      final String _tmpCustomer_name;
      if (cursor.isNull(_cursorIndexOfCustomerName)) {
        _tmpCustomer_name = null;
      } else {
        _tmpCustomer_name = cursor.getString(_cursorIndexOfCustomerName);
      }
      _entity.setCustomer_name(_tmpCustomer_name);
    }
    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndex(cursor, "delivery_date");
    if (_cursorIndexOfDeliveryDate != -1) {
      final String _tmpDelivery_date;
      if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
        _tmpDelivery_date = null;
      } else {
        _tmpDelivery_date = cursor.getString(_cursorIndexOfDeliveryDate);
      }
      _entity.setDelivery_date(_tmpDelivery_date);
    }
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "device_id");
    if (_cursorIndexOfDeviceId != -1) {
      final String _tmpDevice_id;
      if (cursor.isNull(_cursorIndexOfDeviceId)) {
        _tmpDevice_id = null;
      } else {
        _tmpDevice_id = cursor.getString(_cursorIndexOfDeviceId);
      }
      _entity.setDevice_id(_tmpDevice_id);
    }
    final int _cursorIndexOfSplitType = CursorUtil.getColumnIndex(cursor, "split_type");
    if (_cursorIndexOfSplitType != -1) {
      final String _tmpSplit_type;
      if (cursor.isNull(_cursorIndexOfSplitType)) {
        _tmpSplit_type = null;
      } else {
        _tmpSplit_type = cursor.getString(_cursorIndexOfSplitType);
      }
      _entity.setSplit_type(_tmpSplit_type);
    }
    // split_count is a primitive int; a NULL there reads as 0.
    final int _cursorIndexOfSplitCount = CursorUtil.getColumnIndex(cursor, "split_count");
    if (_cursorIndexOfSplitCount != -1) {
      final int _tmpSplit_count;
      _tmpSplit_count = cursor.getInt(_cursorIndexOfSplitCount);
      _entity.setSplit_count(_tmpSplit_count);
    }
    final int _cursorIndexOfOrderActionId = CursorUtil.getColumnIndex(cursor, "order_action_id");
    if (_cursorIndexOfOrderActionId != -1) {
      final String _tmpOrder_action_id;
      if (cursor.isNull(_cursorIndexOfOrderActionId)) {
        _tmpOrder_action_id = null;
      } else {
        _tmpOrder_action_id = cursor.getString(_cursorIndexOfOrderActionId);
      }
      _entity.setOrder_action_id(_tmpOrder_action_id);
    }
    final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndex(cursor, "order_status");
    if (_cursorIndexOfOrderStatus != -1) {
      final String _tmpOrder_status;
      if (cursor.isNull(_cursorIndexOfOrderStatus)) {
        _tmpOrder_status = null;
      } else {
        _tmpOrder_status = cursor.getString(_cursorIndexOfOrderStatus);
      }
      _entity.setOrder_status(_tmpOrder_status);
    }
    final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndex(cursor, "order_status_id");
    if (_cursorIndexOfOrderStatusId != -1) {
      final String _tmpOrder_status_id;
      if (cursor.isNull(_cursorIndexOfOrderStatusId)) {
        _tmpOrder_status_id = null;
      } else {
        _tmpOrder_status_id = cursor.getString(_cursorIndexOfOrderStatusId);
      }
      _entity.setOrder_status_id(_tmpOrder_status_id);
    }
    final int _cursorIndexOfOrderType = CursorUtil.getColumnIndex(cursor, "order_type");
    if (_cursorIndexOfOrderType != -1) {
      final String _tmpOrder_type;
      if (cursor.isNull(_cursorIndexOfOrderType)) {
        _tmpOrder_type = null;
      } else {
        _tmpOrder_type = cursor.getString(_cursorIndexOfOrderType);
      }
      _entity.setOrder_type(_tmpOrder_type);
    }
    final int _cursorIndexOfOrderTypeId = CursorUtil.getColumnIndex(cursor, "order_type_id");
    if (_cursorIndexOfOrderTypeId != -1) {
      final String _tmpOrder_type_id;
      if (cursor.isNull(_cursorIndexOfOrderTypeId)) {
        _tmpOrder_type_id = null;
      } else {
        _tmpOrder_type_id = cursor.getString(_cursorIndexOfOrderTypeId);
      }
      _entity.setOrder_type_id(_tmpOrder_type_id);
    }
    final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndex(cursor, "preparation_location_id");
    if (_cursorIndexOfPreparationLocationId != -1) {
      final String _tmpPreparation_location_id;
      if (cursor.isNull(_cursorIndexOfPreparationLocationId)) {
        _tmpPreparation_location_id = null;
      } else {
        _tmpPreparation_location_id = cursor.getString(_cursorIndexOfPreparationLocationId);
      }
      _entity.setPreparation_location_id(_tmpPreparation_location_id);
    }
    final int _cursorIndexOfTableId = CursorUtil.getColumnIndex(cursor, "table_id");
    if (_cursorIndexOfTableId != -1) {
      final String _tmpTable_id;
      if (cursor.isNull(_cursorIndexOfTableId)) {
        _tmpTable_id = null;
      } else {
        _tmpTable_id = cursor.getString(_cursorIndexOfTableId);
      }
      _entity.setTable_id(_tmpTable_id);
    }
    final int _cursorIndexOfTableNumber = CursorUtil.getColumnIndex(cursor, "table_number");
    if (_cursorIndexOfTableNumber != -1) {
      final String _tmpTable_number;
      if (cursor.isNull(_cursorIndexOfTableNumber)) {
        _tmpTable_number = null;
      } else {
        _tmpTable_number = cursor.getString(_cursorIndexOfTableNumber);
      }
      _entity.setTable_number(_tmpTable_number);
    }
    final int _cursorIndexOfDisplayOrderId = CursorUtil.getColumnIndex(cursor, "display_order_id");
    if (_cursorIndexOfDisplayOrderId != -1) {
      final String _tmpDisplay_order_id;
      if (cursor.isNull(_cursorIndexOfDisplayOrderId)) {
        _tmpDisplay_order_id = null;
      } else {
        _tmpDisplay_order_id = cursor.getString(_cursorIndexOfDisplayOrderId);
      }
      _entity.setDisplay_order_id(_tmpDisplay_order_id);
    }
    // Money columns are read with getFloat; a NULL comes back as 0.0 and a stored double is
    // narrowed to float.
    final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndex(cursor, "sub_total");
    if (_cursorIndexOfSubTotal != -1) {
      final float _tmpSub_total;
      _tmpSub_total = cursor.getFloat(_cursorIndexOfSubTotal);
      _entity.setSub_total(_tmpSub_total);
    }
    final int _cursorIndexOfDueAmount = CursorUtil.getColumnIndex(cursor, "due_amount");
    if (_cursorIndexOfDueAmount != -1) {
      final float _tmpDue_amount;
      _tmpDue_amount = cursor.getFloat(_cursorIndexOfDueAmount);
      _entity.setDue_amount(_tmpDue_amount);
    }
    final int _cursorIndexOfGratuity = CursorUtil.getColumnIndex(cursor, "gratuity");
    if (_cursorIndexOfGratuity != -1) {
      final float _tmpGratuity;
      _tmpGratuity = cursor.getFloat(_cursorIndexOfGratuity);
      _entity.setGratuity(_tmpGratuity);
    }
    final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndex(cursor, "service_charge");
    if (_cursorIndexOfServiceCharge != -1) {
      final float _tmpService_charge;
      _tmpService_charge = cursor.getFloat(_cursorIndexOfServiceCharge);
      _entity.setService_charge(_tmpService_charge);
    }
    final int _cursorIndexOfDeliveryCharge = CursorUtil.getColumnIndex(cursor, "delivery_charge");
    if (_cursorIndexOfDeliveryCharge != -1) {
      final float _tmpDelivery_charge;
      _tmpDelivery_charge = cursor.getFloat(_cursorIndexOfDeliveryCharge);
      _entity.setDelivery_charge(_tmpDelivery_charge);
    }
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    if (_cursorIndexOfDiscount != -1) {
      final float _tmpDiscount;
      _tmpDiscount = cursor.getFloat(_cursorIndexOfDiscount);
      _entity.setDiscount(_tmpDiscount);
    }
    final int _cursorIndexOfTax = CursorUtil.getColumnIndex(cursor, "tax");
    if (_cursorIndexOfTax != -1) {
      final float _tmpTax;
      _tmpTax = cursor.getFloat(_cursorIndexOfTax);
      _entity.setTax(_tmpTax);
    }
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    if (_cursorIndexOfTotal != -1) {
      final float _tmpTotal;
      _tmpTotal = cursor.getFloat(_cursorIndexOfTotal);
      _entity.setTotal(_tmpTotal);
    }
    final int _cursorIndexOfTotalPaid = CursorUtil.getColumnIndex(cursor, "total_paid");
    if (_cursorIndexOfTotalPaid != -1) {
      final float _tmpTotal_paid;
      _tmpTotal_paid = cursor.getFloat(_cursorIndexOfTotalPaid);
      _entity.setTotal_paid(_tmpTotal_paid);
    }
    final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndex(cursor, "updater_id");
    if (_cursorIndexOfUpdaterId != -1) {
      final String _tmpUpdater_id;
      if (cursor.isNull(_cursorIndexOfUpdaterId)) {
        _tmpUpdater_id = null;
      } else {
        _tmpUpdater_id = cursor.getString(_cursorIndexOfUpdaterId);
      }
      _entity.setUpdater_id(_tmpUpdater_id);
    }
    final int _cursorIndexOfNoGuest = CursorUtil.getColumnIndex(cursor, "no_guest");
    if (_cursorIndexOfNoGuest != -1) {
      final String _tmpNo_guest;
      if (cursor.isNull(_cursorIndexOfNoGuest)) {
        _tmpNo_guest = null;
      } else {
        _tmpNo_guest = cursor.getString(_cursorIndexOfNoGuest);
      }
      _entity.setNo_guest(_tmpNo_guest);
    }
    // 0 reads as false and any other integer as true, matching the 1/0 the adapters write.
    final int _cursorIndexOfIArchived = CursorUtil.getColumnIndex(cursor, "i_archived");
    if (_cursorIndexOfIArchived != -1) {
      final boolean _tmpI_archived;
      _tmpI_archived = cursor.getInt(_cursorIndexOfIArchived) != 0;
      _entity.setI_archived(_tmpI_archived);
    }
    final int _cursorIndexOfITableSwap = CursorUtil.getColumnIndex(cursor, "i_table_swap");
    if (_cursorIndexOfITableSwap != -1) {
      final boolean _tmpI_table_swap;
      _tmpI_table_swap = cursor.getInt(_cursorIndexOfITableSwap) != 0;
      _entity.setI_table_swap(_tmpI_table_swap);
    }
    // print_id is read as int, like the other primitive columns, with no null check.
    final int _cursorIndexOfPrintId = CursorUtil.getColumnIndex(cursor, "print_id");
    if (_cursorIndexOfPrintId != -1) {
      final int _tmpPrint_id;
      _tmpPrint_id = cursor.getInt(_cursorIndexOfPrintId);
      _entity.setPrint_id(_tmpPrint_id);
    }
    final int _cursorIndexOfIAutoServiceChargeRemove = CursorUtil.getColumnIndex(cursor, "i_auto_service_charge_remove");
    if (_cursorIndexOfIAutoServiceChargeRemove != -1) {
      final boolean _tmpI_auto_service_charge_remove;
      _tmpI_auto_service_charge_remove = cursor.getInt(_cursorIndexOfIAutoServiceChargeRemove) != 0;
      _entity.setI_auto_service_charge_remove(_tmpI_auto_service_charge_remove);
    }
    final int _cursorIndexOfIUploadedOnServer = CursorUtil.getColumnIndex(cursor, "i_uploaded_on_server");
    if (_cursorIndexOfIUploadedOnServer != -1) {
      final boolean _tmpI_uploaded_on_server;
      _tmpI_uploaded_on_server = cursor.getInt(_cursorIndexOfIUploadedOnServer) != 0;
      _entity.setI_uploaded_on_server(_tmpI_uploaded_on_server);
    }
    // Read back like the other text columns; an order stored with a NULL unique_id comes back with
    // a null field.
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "unique_id");
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmpUnique_id;
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmpUnique_id = null;
      } else {
        _tmpUnique_id = cursor.getString(_cursorIndexOfUniqueId);
      }
      _entity.setUnique_id(_tmpUnique_id);
    }
    final int _cursorIndexOfSocketType = CursorUtil.getColumnIndex(cursor, "socket_type");
    if (_cursorIndexOfSocketType != -1) {
      final String _tmpSocket_type;
      if (cursor.isNull(_cursorIndexOfSocketType)) {
        _tmpSocket_type = null;
      } else {
        _tmpSocket_type = cursor.getString(_cursorIndexOfSocketType);
      }
      _entity.setSocket_type(_tmpSocket_type);
    }
    final int _cursorIndexOfDeliveryCollectionTimeSlot = CursorUtil.getColumnIndex(cursor, "delivery_collection_time_slot");
    if (_cursorIndexOfDeliveryCollectionTimeSlot != -1) {
      final String _tmpDelivery_collection_time_slot;
      if (cursor.isNull(_cursorIndexOfDeliveryCollectionTimeSlot)) {
        _tmpDelivery_collection_time_slot = null;
      } else {
        _tmpDelivery_collection_time_slot = cursor.getString(_cursorIndexOfDeliveryCollectionTimeSlot);
      }
      _entity.setDelivery_collection_time_slot(_tmpDelivery_collection_time_slot);
    }
    final int _cursorIndexOfIDeliveryCollectionAsk = CursorUtil.getColumnIndex(cursor, "i_delivery_collection_ask");
    if (_cursorIndexOfIDeliveryCollectionAsk != -1) {
      final boolean _tmpI_delivery_collection_ask;
      _tmpI_delivery_collection_ask = cursor.getInt(_cursorIndexOfIDeliveryCollectionAsk) != 0;
      _entity.setI_delivery_collection_ask(_tmpI_delivery_collection_ask);
    }
    final int _cursorIndexOfPercentageServiceCharge = CursorUtil.getColumnIndex(cursor, "percentage_service_charge");
    if (_cursorIndexOfPercentageServiceCharge != -1) {
      final float _tmpPercentage_service_charge;
      _tmpPercentage_service_charge = cursor.getFloat(_cursorIndexOfPercentageServiceCharge);
      _entity.setPercentage_service_charge(_tmpPercentage_service_charge);
    }
    final int _cursorIndexOfPercentageDiscount = CursorUtil.getColumnIndex(cursor, "percentage_discount");
    if (_cursorIndexOfPercentageDiscount != -1) {
      final float _tmpPercentage_discount;
      _tmpPercentage_discount = cursor.getFloat(_cursorIndexOfPercentageDiscount);
      _entity.setPercentage_discount(_tmpPercentage_discount);
    }
    final int _cursorIndexOfPercentageGratuity = CursorUtil.getColumnIndex(cursor, "percentage_gratuity");
    if (_cursorIndexOfPercentageGratuity != -1) {
      final float _tmpPercentage_gratuity;
      _tmpPercentage_gratuity = cursor.getFloat(_cursorIndexOfPercentageGratuity);
      _entity.setPercentage_gratuity(_tmpPercentage_gratuity);
    }
    final int _cursorIndexOfServiceChargeType = CursorUtil.getColumnIndex(cursor, "service_charge_type");
    if (_cursorIndexOfServiceChargeType != -1) {
      final String _tmpService_charge_type;
      if (cursor.isNull(_cursorIndexOfServiceChargeType)) {
        _tmpService_charge_type = null;
      } else {
        _tmpService_charge_type = cursor.getString(_cursorIndexOfServiceChargeType);
      }
      _entity.setService_charge_type(_tmpService_charge_type);
    }
    final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndex(cursor, "discount_type");
    if (_cursorIndexOfDiscountType != -1) {
      final String _tmpDiscount_type;
      if (cursor.isNull(_cursorIndexOfDiscountType)) {
        _tmpDiscount_type = null;
      } else {
        _tmpDiscount_type = cursor.getString(_cursorIndexOfDiscountType);
      }
      _entity.setDiscount_type(_tmpDiscount_type);
    }
    final int _cursorIndexOfGratuityType = CursorUtil.getColumnIndex(cursor, "gratuity_type");
    if (_cursorIndexOfGratuityType != -1) {
      final String _tmpGratuity_type;
      if (cursor.isNull(_cursorIndexOfGratuityType)) {
        _tmpGratuity_type = null;
      } else {
        _tmpGratuity_type = cursor.getString(_cursorIndexOfGratuityType);
      }
      _entity.setGratuity_type(_tmpGratuity_type);
    }
    // A new Order per call; nothing is cached between rows.
    return _entity;
  }

  // Same pattern for OrderItem: every column is looked up by name and skipped when absent, so this
  // converter also handles a SELECT that returns only some of the columns.
  private OrderItem __entityCursorConverter_comGarrotraMobileposDataModelOrderItem(Cursor cursor) {
    final OrderItem _entity = new OrderItem();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    // _order_id is the local parent key that listOrderItems and getItemSubTotal filter on.
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "_order_id");
    if (_cursorIndexOfOrderId != -1) {
      final int _tmp_order_id;
      _tmp_order_id = cursor.getInt(_cursorIndexOfOrderId);
      _entity.set_order_id(_tmp_order_id);
    }
    // _order_split_id is a primitive int; a NULL there reads as 0, so after reading, 0 and NULL
    // cannot be told apart.
    final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndex(cursor, "_order_split_id");
    if (_cursorIndexOfOrderSplitId != -1) {
      final int _tmp_order_split_id;
      _tmp_order_split_id = cursor.getInt(_cursorIndexOfOrderSplitId);
      _entity.set_order_split_id(_tmp_order_split_id);
    }
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "unique_id");
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmpUnique_id;
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmpUnique_id = null;
      } else {
        _tmpUnique_id = cursor.getString(_cursorIndexOfUniqueId);
      }
      _entity.setUnique_id(_tmpUnique_id);
    }
    final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndex(cursor, "item_unique_id");
    if (_cursorIndexOfItemUniqueId != -1) {
      final String _tmpItem_unique_id;
      if (cursor.isNull(_cursorIndexOfItemUniqueId)) {
        _tmpItem_unique_id = null;
      } else {
        _tmpItem_unique_id = cursor.getString(_cursorIndexOfItemUniqueId);
      }
      _entity.setItem_unique_id(_tmpItem_unique_id);
    }
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
      }
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
    if (_cursorIndexOfProductId != -1) {
      final String _tmpProduct_id;
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProduct_id = null;
      } else {
        _tmpProduct_id = cursor.getString(_cursorIndexOfProductId);
      }
      _entity.setProduct_id(_tmpProduct_id);
    }
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(cursor, "product_name");
    if (_cursorIndexOfProductName != -1) {
      final String _tmpProduct_name;
      if (cursor.isNull(_cursorIndexOfProductName)) {
        _tmpProduct_name = null;
      } else {
        _tmpProduct_name = cursor.getString(_cursorIndexOfProductName);
      }
      _entity.setProduct_name(_tmpProduct_name);
    }
    final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndex(cursor, "product_short_name");
    if (_cursorIndexOfProductShortName != -1) {
      final String _tmpProduct_short_name;
      if (cursor.isNull(_cursorIndexOfProductShortName)) {
        _tmpProduct_short_name = null;
      } else {
        _tmpProduct_short_name = cursor.getString(_cursorIndexOfProductShortName);
      }
      _entity.setProduct_short_name(_tmpProduct_short_name);
    }
    final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndex(cursor, "product_description");
    if (_cursorIndexOfProductDescription != -1) {
      final String _tmpProduct_description;
      if (cursor.isNull(_cursorIndexOfProductDescription)) {
        _tmpProduct_description = null;
      } else {
        _tmpProduct_description = cursor.getString(_cursorIndexOfProductDescription);
      }
      _entity.setProduct_description(_tmpProduct_description);
    }
    final int _cursorIndexOfBlockName = CursorUtil.getColumnIndex(cursor, "block_name");
    if (_cursorIndexOfBlockName != -1) {
      final String _tmpBlock_name;
      if (cursor.isNull(_cursorIndexOfBlockName)) {
        _tmpBlock_name = null;
      } else {
        _tmpBlock_name = cursor.getString(_cursorIndexOfBlockName);
      }
      _entity.setBlock_name(_tmpBlock_name);
    }
    // order_id is a text column separate from the int _order_id above; the _1 suffix keeps the two
    // index variables apart.
    final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndex(cursor, "order_id");
    if (_cursorIndexOfOrderId_1 != -1) {
      final String _tmpOrder_id;
      if (cursor.isNull(_cursorIndexOfOrderId_1)) {
        _tmpOrder_id = null;
      } else {
        _tmpOrder_id = cursor.getString(_cursorIndexOfOrderId_1);
      }
      _entity.setOrder_id(_tmpOrder_id);
    }
    final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndex(cursor, "updater_id");
    if (_cursorIndexOfUpdaterId != -1) {
      final String _tmpUpdater_id;
      if (cursor.isNull(_cursorIndexOfUpdaterId)) {
        _tmpUpdater_id = null;
      } else {
        _tmpUpdater_id = cursor.getString(_cursorIndexOfUpdaterId);
      }
      _entity.setUpdater_id(_tmpUpdater_id);
    }
    final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndex(cursor, "order_split_id");
    if (_cursorIndexOfOrderSplitId_1 != -1) {
      final String _tmpOrder_split_id;
      if (cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
        _tmpOrder_split_id = null;
      } else {
        _tmpOrder_split_id = cursor.getString(_cursorIndexOfOrderSplitId_1);
      }
      _entity.setOrder_split_id(_tmpOrder_split_id);
    }
    final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndex(cursor, "preparation_location_id");
    if (_cursorIndexOfPreparationLocationId != -1) {
      final String _tmpPreparation_location_id;
      if (cursor.isNull(_cursorIndexOfPreparationLocationId)) {
        _tmpPreparation_location_id = null;
      } else {
        _tmpPreparation_location_id = cursor.getString(_cursorIndexOfPreparationLocationId);
      }
      _entity.setPreparation_location_id(_tmpPreparation_location_id);
    }
    final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndex(cursor, "collection_preparation_location_id");
    if (_cursorIndexOfCollectionPreparationLocationId != -1) {
      final String _tmpCollection_preparation_location_id;
      if (cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
        _tmpCollection_preparation_location_id = null;
      } else {
        _tmpCollection_preparation_location_id = cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
      }
      _entity.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
    }
    final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndex(cursor, "delivery_preparation_location_id");
    if (_cursorIndexOfDeliveryPreparationLocationId != -1) {
      final String _tmpDelivery_preparation_location_id;
      if (cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
        _tmpDelivery_preparation_location_id = null;
      } else {
        _tmpDelivery_preparation_location_id = cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
      }
      _entity.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
    }
    final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndex(cursor, "banquet_preparation_location_id");
    if (_cursorIndexOfBanquetPreparationLocationId != -1) {
      final String _tmpBanquet_preparation_location_id;
      if (cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
        _tmpBanquet_preparation_location_id = null;
      } else {
        _tmpBanquet_preparation_location_id = cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
      }
      _entity.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
    }
    final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndex(cursor, "special_instruction");
    if (_cursorIndexOfSpecialInstruction != -1) {
      final String _tmpSpecial_instruction;
      if (cursor.isNull(_cursorIndexOfSpecialInstruction)) {
        _tmpSpecial_instruction = null;
      } else {
        _tmpSpecial_instruction = cursor.getString(_cursorIndexOfSpecialInstruction);
      }
      _entity.setSpecial_instruction(_tmpSpecial_instruction);
    }
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "category_name");
    if (_cursorIndexOfCategoryName != -1) {
      final String _tmpCategory_name;
      if (cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategory_name = null;
      } else {
        _tmpCategory_name = cursor.getString(_cursorIndexOfCategoryName);
      }
      _entity.setCategory_name(_tmpCategory_name);
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreated_at;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreated_at = null;
      } else {
        _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreated_at(_tmpCreated_at);
    }
    // Price columns are read as float; a NULL reads as 0.0.
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    if (_cursorIndexOfPrice != -1) {
      final float _tmpPrice;
      _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
      _entity.setPrice(_tmpPrice);
    }
    final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndex(cursor, "sub_total");
    if (_cursorIndexOfSubTotal != -1) {
      final float _tmpSub_total;
      _tmpSub_total = cursor.getFloat(_cursorIndexOfSubTotal);
      _entity.setSub_total(_tmpSub_total);
    }
    final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndex(cursor, "addons_price");
    if (_cursorIndexOfAddonsPrice != -1) {
      final float _tmpAddons_price;
      _tmpAddons_price = cursor.getFloat(_cursorIndexOfAddonsPrice);
      _entity.setAddons_price(_tmpAddons_price);
    }
    final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndex(cursor, "ingredients_price");
    if (_cursorIndexOfIngredientsPrice != -1) {
      final float _tmpIngredients_price;
      _tmpIngredients_price = cursor.getFloat(_cursorIndexOfIngredientsPrice);
      _entity.setIngredients_price(_tmpIngredients_price);
    }
    final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndex(cursor, "instruction_price");
    if (_cursorIndexOfInstructionPrice != -1) {
      final float _tmpInstruction_price;
      _tmpInstruction_price = cursor.getFloat(_cursorIndexOfInstructionPrice);
      _entity.setInstruction_price(_tmpInstruction_price);
    }
    // total is the column getItemSubTotal sums over the items that are not deleted.
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    if (_cursorIndexOfTotal != -1) {
      final float _tmpTotal;
      _tmpTotal = cursor.getFloat(_cursorIndexOfTotal);
      _entity.setTotal(_tmpTotal);
    }
    final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndex(cursor, "web_price");
    if (_cursorIndexOfWebPrice != -1) {
      final float _tmpWeb_price;
      _tmpWeb_price = cursor.getFloat(_cursorIndexOfWebPrice);
      _entity.setWeb_price(_tmpWeb_price);
    }
    final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndex(cursor, "delivery_price");
    if (_cursorIndexOfDeliveryPrice != -1) {
      final float _tmpDelivery_price;
      _tmpDelivery_price = cursor.getFloat(_cursorIndexOfDeliveryPrice);
      _entity.setDelivery_price(_tmpDelivery_price);
    }
    final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndex(cursor, "takeaway_price");
    if (_cursorIndexOfTakeawayPrice != -1) {
      final float _tmpTakeaway_price;
      _tmpTakeaway_price = cursor.getFloat(_cursorIndexOfTakeawayPrice);
      _entity.setTakeaway_price(_tmpTakeaway_price);
    }
    final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndex(cursor, "waiting_price");
    if (_cursorIndexOfWaitingPrice != -1) {
      final float _tmpWaiting_price;
      _tmpWaiting_price = cursor.getFloat(_cursorIndexOfWaitingPrice);
      _entity.setWaiting_price(_tmpWaiting_price);
    }
    // quantity and sent_to_kitchen_quantity are read as int; a NULL becomes 0.
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndex(cursor, "sent_to_kitchen_quantity");
    if (_cursorIndexOfSentToKitchenQuantity != -1) {
      final int _tmpSent_to_kitchen_quantity;
      _tmpSent_to_kitchen_quantity = cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
      _entity.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
    }
    // sent_to_kitchen, misc, i_delete and i_kitchen_ready are 1/0 columns turned into booleans.
    final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndex(cursor, "sent_to_kitchen");
    if (_cursorIndexOfSentToKitchen != -1) {
      final boolean _tmpSent_to_kitchen;
      _tmpSent_to_kitchen = cursor.getInt(_cursorIndexOfSentToKitchen) != 0;
      _entity.setSent_to_kitchen(_tmpSent_to_kitchen);
    }
    final int _cursorIndexOfMisc = CursorUtil.getColumnIndex(cursor, "misc");
    if (_cursorIndexOfMisc != -1) {
      final boolean _tmpMisc;
      _tmpMisc = cursor.getInt(_cursorIndexOfMisc) != 0;
      _entity.setMisc(_tmpMisc);
    }
    final int _cursorIndexOfBlockId = CursorUtil.getColumnIndex(cursor, "block_id");
    if (_cursorIndexOfBlockId != -1) {
      final String _tmpBlock_id;
      if (cursor.isNull(_cursorIndexOfBlockId)) {
        _tmpBlock_id = null;
      } else {
        _tmpBlock_id = cursor.getString(_cursorIndexOfBlockId);
      }
      _entity.setBlock_id(_tmpBlock_id);
    }
    // i_delete is the flag getItemSubTotal excludes; this converter keeps such items and hands the
    // flag to the caller.
    final int _cursorIndexOfIDelete = CursorUtil.getColumnIndex(cursor, "i_delete");
    if (_cursorIndexOfIDelete != -1) {
      final boolean _tmpI_delete;
      _tmpI_delete = cursor.getInt(_cursorIndexOfIDelete) != 0;
      _entity.setI_delete(_tmpI_delete);
    }
    final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndex(cursor, "i_kitchen_ready");
    if (_cursorIndexOfIKitchenReady != -1) {
      final boolean _tmpI_kitchen_ready;
      _tmpI_kitchen_ready = cursor.getInt(_cursorIndexOfIKitchenReady) != 0;
      _entity.setI_kitchen_ready(_tmpI_kitchen_ready);
    }
    return _entity;
  }

  // OrderItemAddon: the int _order_item_id links to the item's local _id, which
  // listOrderItemAddons filters on.
  private OrderItemAddon __entityCursorConverter_comGarrotraMobileposDataModelOrderItemAddon(Cursor cursor) {
    final OrderItemAddon _entity = new OrderItemAddon();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndex(cursor, "_order_item_id");
    if (_cursorIndexOfOrderItemId != -1) {
      final int _tmp_order_item_id;
      _tmp_order_item_id = cursor.getInt(_cursorIndexOfOrderItemId);
      _entity.set_order_item_id(_tmp_order_item_id);
    }
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
      }
      _entity.setId(_tmpId);
    }
    // order_item_id and order_id are text columns distinct from the int local key _order_item_id.
    final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndex(cursor, "order_item_id");
    if (_cursorIndexOfOrderItemId_1 != -1) {
      final String _tmpOrder_item_id;
      if (cursor.isNull(_cursorIndexOfOrderItemId_1)) {
        _tmpOrder_item_id = null;
      } else {
        _tmpOrder_item_id = cursor.getString(_cursorIndexOfOrderItemId_1);
      }
      _entity.setOrder_item_id(_tmpOrder_item_id);
    }
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "order_id");
    if (_cursorIndexOfOrderId != -1) {
      final String _tmpOrder_id;
      if (cursor.isNull(_cursorIndexOfOrderId)) {
        _tmpOrder_id = null;
      } else {
        _tmpOrder_id = cursor.getString(_cursorIndexOfOrderId);
      }
      _entity.setOrder_id(_tmpOrder_id);
    }
    final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndex(cursor, "updater_id");
    if (_cursorIndexOfUpdaterId != -1) {
      final String _tmpUpdater_id;
      if (cursor.isNull(_cursorIndexOfUpdaterId)) {
        _tmpUpdater_id = null;
      } else {
        _tmpUpdater_id = cursor.getString(_cursorIndexOfUpdaterId);
      }
      _entity.setUpdater_id(_tmpUpdater_id);
    }
    final int _cursorIndexOfAddonId = CursorUtil.getColumnIndex(cursor, "addon_id");
    if (_cursorIndexOfAddonId != -1) {
      final String _tmpAddon_id;
      if (cursor.isNull(_cursorIndexOfAddonId)) {
        _tmpAddon_id = null;
      } else {
        _tmpAddon_id = cursor.getString(_cursorIndexOfAddonId);
      }
      _entity.setAddon_id(_tmpAddon_id);
    }
    final int _cursorIndexOfAddonName = CursorUtil.getColumnIndex(cursor, "addon_name");
    if (_cursorIndexOfAddonName != -1) {
      final String _tmpAddon_name;
      if (cursor.isNull(_cursorIndexOfAddonName)) {
        _tmpAddon_name = null;
      } else {
        _tmpAddon_name = cursor.getString(_cursorIndexOfAddonName);
      }
      _entity.setAddon_name(_tmpAddon_name);
    }
    final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndex(cursor, "special_instruction");
    if (_cursorIndexOfSpecialInstruction != -1) {
      final String _tmpSpecial_instruction;
      if (cursor.isNull(_cursorIndexOfSpecialInstruction)) {
        _tmpSpecial_instruction = null;
      } else {
        _tmpSpecial_instruction = cursor.getString(_cursorIndexOfSpecialInstruction);
      }
      _entity.setSpecial_instruction(_tmpSpecial_instruction);
    }
    // price and total come back as float, and a NULL as 0.0.
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    if (_cursorIndexOfPrice != -1) {
      final float _tmpPrice;
      _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
      _entity.setPrice(_tmpPrice);
    }
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    if (_cursorIndexOfTotal != -1) {
      final float _tmpTotal;
      _tmpTotal = cursor.getFloat(_cursorIndexOfTotal);
      _entity.setTotal(_tmpTotal);
    }
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    return _entity;
  }

  // OrderItemIngredient: same layout as the addon converter, keyed through _order_item_id, plus
  // product_ingredient_id, ingredient_id and two flags.
  private OrderItemIngredient __entityCursorConverter_comGarrotraMobileposDataModelOrderItemIngredient(Cursor cursor) {
    final OrderItemIngredient _entity = new OrderItemIngredient();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    final int _cursorIndexOfOrderItemId = CursorUtil.getColumnIndex(cursor, "_order_item_id");
    if (_cursorIndexOfOrderItemId != -1) {
      final int _tmp_order_item_id;
      _tmp_order_item_id = cursor.getInt(_cursorIndexOfOrderItemId);
      _entity.set_order_item_id(_tmp_order_item_id);
    }
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
      }
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfOrderItemId_1 = CursorUtil.getColumnIndex(cursor, "order_item_id");
    if (_cursorIndexOfOrderItemId_1 != -1) {
      final String _tmpOrder_item_id;
      if (cursor.isNull(_cursorIndexOfOrderItemId_1)) {
        _tmpOrder_item_id = null;
      } else {
        _tmpOrder_item_id = cursor.getString(_cursorIndexOfOrderItemId_1);
      }
      _entity.setOrder_item_id(_tmpOrder_item_id);
    }
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "order_id");
    if (_cursorIndexOfOrderId != -1) {
      final String _tmpOrder_id;
      if (cursor.isNull(_cursorIndexOfOrderId)) {
        _tmpOrder_id = null;
      } else {
        _tmpOrder_id = cursor.getString(_cursorIndexOfOrderId);
      }
      _entity.setOrder_id(_tmpOrder_id);
    }
    final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndex(cursor, "updater_id");
    if (_cursorIndexOfUpdaterId != -1) {
      final String _tmpUpdater_id;
      if (cursor.isNull(_cursorIndexOfUpdaterId)) {
        _tmpUpdater_id = null;
      } else {
        _tmpUpdater_id = cursor.getString(_cursorIndexOfUpdaterId);
      }
      _entity.setUpdater_id(_tmpUpdater_id);
    }
    final int _cursorIndexOfProductIngredientId = CursorUtil.getColumnIndex(cursor, "product_ingredient_id");
    if (_cursorIndexOfProductIngredientId != -1) {
      final String _tmpProduct_ingredient_id;
      if (cursor.isNull(_cursorIndexOfProductIngredientId)) {
        _tmpProduct_ingredient_id = null;
      } else {
        _tmpProduct_ingredient_id = cursor.getString(_cursorIndexOfProductIngredientId);
      }
      _entity.setProduct_ingredient_id(_tmpProduct_ingredient_id);
    }
    final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndex(cursor, "ingredient_id");
    if (_cursorIndexOfIngredientId != -1) {
      final String _tmpIngredient_id;
      if (cursor.isNull(_cursorIndexOfIngredientId)) {
        _tmpIngredient_id = null;
      } else {
        _tmpIngredient_id = cursor.getString(_cursorIndexOfIngredientId);
      }
      _entity.setIngredient_id(_tmpIngredient_id);
    }
    final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndex(cursor, "ingredient_name");
    if (_cursorIndexOfIngredientName != -1) {
      final String _tmpIngredient_name;
      if (cursor.isNull(_cursorIndexOfIngredientName)) {
        _tmpIngredient_name = null;
      } else {
        _tmpIngredient_name = cursor.getString(_cursorIndexOfIngredientName);
      }
      _entity.setIngredient_name(_tmpIngredient_name);
    }
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    if (_cursorIndexOfPrice != -1) {
      final float _tmpPrice;
      _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
      _entity.setPrice(_tmpPrice);
    }
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    if (_cursorIndexOfTotal != -1) {
      final float _tmpTotal;
      _tmpTotal = cursor.getFloat(_cursorIndexOfTotal);
      _entity.setTotal(_tmpTotal);
    }
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    // `with` is an SQL keyword, but here it is only a lookup key for the column; any non-zero
    // value reads as true.
    final int _cursorIndexOfWith = CursorUtil.getColumnIndex(cursor, "with");
    if (_cursorIndexOfWith != -1) {
      final boolean _tmpWith;
      _tmpWith = cursor.getInt(_cursorIndexOfWith) != 0;
      _entity.setWith(_tmpWith);
    }
    final int _cursorIndexOfWithout = CursorUtil.getColumnIndex(cursor, "without");
    if (_cursorIndexOfWithout != -1) {
      final boolean _tmpWithout;
      _tmpWithout = cursor.getInt(_cursorIndexOfWithout) != 0;
      _entity.setWithout(_tmpWithout);
    }
    return _entity;
  }

  // OrderPayment: three local int keys (_id, _order_id, _order_split_id) and text columns for the
  // rest, plus amount and i_refunded.
  private OrderPayment __entityCursorConverter_comGarrotraMobileposDataModelOrderPayment(Cursor cursor) {
    final OrderPayment _entity = new OrderPayment();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "_order_id");
    if (_cursorIndexOfOrderId != -1) {
      final int _tmp_order_id;
      _tmp_order_id = cursor.getInt(_cursorIndexOfOrderId);
      _entity.set_order_id(_tmp_order_id);
    }
    // _order_split_id is a primitive int; a payment stored with NULL there reads back as 0.
    final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndex(cursor, "_order_split_id");
    if (_cursorIndexOfOrderSplitId != -1) {
      final int _tmp_order_split_id;
      _tmp_order_split_id = cursor.getInt(_cursorIndexOfOrderSplitId);
      _entity.set_order_split_id(_tmp_order_split_id);
    }
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
      }
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndex(cursor, "payment_method_id");
    if (_cursorIndexOfPaymentMethodId != -1) {
      final String _tmpPayment_method_id;
      if (cursor.isNull(_cursorIndexOfPaymentMethodId)) {
        _tmpPayment_method_id = null;
      } else {
        _tmpPayment_method_id = cursor.getString(_cursorIndexOfPaymentMethodId);
      }
      _entity.setPayment_method_id(_tmpPayment_method_id);
    }
    final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndex(cursor, "payment_method_name");
    if (_cursorIndexOfPaymentMethodName != -1) {
      final String _tmpPayment_method_name;
      if (cursor.isNull(_cursorIndexOfPaymentMethodName)) {
        _tmpPayment_method_name = null;
      } else {
        _tmpPayment_method_name = cursor.getString(_cursorIndexOfPaymentMethodName);
      }
      _entity.setPayment_method_name(_tmpPayment_method_name);
    }
    final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndex(cursor, "updater_id");
    if (_cursorIndexOfUpdaterId != -1) {
      final String _tmpUpdater_id;
      if (cursor.isNull(_cursorIndexOfUpdaterId)) {
        _tmpUpdater_id = null;
      } else {
        _tmpUpdater_id = cursor.getString(_cursorIndexOfUpdaterId);
      }
      _entity.setUpdater_id(_tmpUpdater_id);
    }
    final int _cursorIndexOfChequeNumber = CursorUtil.getColumnIndex(cursor, "cheque_number");
    if (_cursorIndexOfChequeNumber != -1) {
      final String _tmpCheque_number;
      if (cursor.isNull(_cursorIndexOfChequeNumber)) {
        _tmpCheque_number = null;
      } else {
        _tmpCheque_number = cursor.getString(_cursorIndexOfChequeNumber);
      }
      _entity.setCheque_number(_tmpCheque_number);
    }
    final int _cursorIndexOfCcNumber = CursorUtil.getColumnIndex(cursor, "cc_number");
    if (_cursorIndexOfCcNumber != -1) {
      final String _tmpCc_number;
      if (cursor.isNull(_cursorIndexOfCcNumber)) {
        _tmpCc_number = null;
      } else {
        _tmpCc_number = cursor.getString(_cursorIndexOfCcNumber);
      }
      _entity.setCc_number(_tmpCc_number);
    }
    final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndex(cursor, "order_id");
    if (_cursorIndexOfOrderId_1 != -1) {
      final String _tmpOrder_id;
      if (cursor.isNull(_cursorIndexOfOrderId_1)) {
        _tmpOrder_id = null;
      } else {
        _tmpOrder_id = cursor.getString(_cursorIndexOfOrderId_1);
      }
      _entity.setOrder_id(_tmpOrder_id);
    }
    final int _cursorIndexOfTxnId = CursorUtil.getColumnIndex(cursor, "txn_id");
    if (_cursorIndexOfTxnId != -1) {
      final String _tmpTxn_id;
      if (cursor.isNull(_cursorIndexOfTxnId)) {
        _tmpTxn_id = null;
      } else {
        _tmpTxn_id = cursor.getString(_cursorIndexOfTxnId);
      }
      _entity.setTxn_id(_tmpTxn_id);
    }
    final int _cursorIndexOfMode = CursorUtil.getColumnIndex(cursor, "mode");
    if (_cursorIndexOfMode != -1) {
      final String _tmpMode;
      if (cursor.isNull(_cursorIndexOfMode)) {
        _tmpMode = null;
      } else {
        _tmpMode = cursor.getString(_cursorIndexOfMode);
      }
      _entity.setMode(_tmpMode);
    }
    final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndex(cursor, "order_split_id");
    if (_cursorIndexOfOrderSplitId_1 != -1) {
      final String _tmpOrder_split_id;
      if (cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
        _tmpOrder_split_id = null;
      } else {
        _tmpOrder_split_id = cursor.getString(_cursorIndexOfOrderSplitId_1);
      }
      _entity.setOrder_split_id(_tmpOrder_split_id);
    }
    final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndex(cursor, "voucher_id");
    if (_cursorIndexOfVoucherId != -1) {
      final String _tmpVoucher_id;
      if (cursor.isNull(_cursorIndexOfVoucherId)) {
        _tmpVoucher_id = null;
      } else {
        _tmpVoucher_id = cursor.getString(_cursorIndexOfVoucherId);
      }
      _entity.setVoucher_id(_tmpVoucher_id);
    }
    // amount is read as float; a NULL becomes 0.0.
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    if (_cursorIndexOfAmount != -1) {
      final float _tmpAmount;
      _tmpAmount = cursor.getFloat(_cursorIndexOfAmount);
      _entity.setAmount(_tmpAmount);
    }
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "unique_id");
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmpUnique_id;
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmpUnique_id = null;
      } else {
        _tmpUnique_id = cursor.getString(_cursorIndexOfUniqueId);
      }
      _entity.setUnique_id(_tmpUnique_id);
    }
    // i_refunded reads true for any non-zero value; listOrderPayments returns refunded payments
    // along with the others.
    final int _cursorIndexOfIRefunded = CursorUtil.getColumnIndex(cursor, "i_refunded");
    if (_cursorIndexOfIRefunded != -1) {
      final boolean _tmpI_refunded;
      _tmpI_refunded = cursor.getInt(_cursorIndexOfIRefunded) != 0;
      _entity.setI_refunded(_tmpI_refunded);
    }
    return _entity;
  }

  // OrderSplit: local _id and _order_id ints, then unique_id and text ids, money fields and three
  // auto-remove flags.
  private OrderSplit __entityCursorConverter_comGarrotraMobileposDataModelOrderSplit(Cursor cursor) {
    final OrderSplit _entity = new OrderSplit();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "_order_id");
    if (_cursorIndexOfOrderId != -1) {
      final int _tmp_order_id;
      _tmp_order_id = cursor.getInt(_cursorIndexOfOrderId);
      _entity.set_order_id(_tmp_order_id);
    }
    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(cursor, "unique_id");
    if (_cursorIndexOfUniqueId != -1) {
      final String _tmpUnique_id;
      if (cursor.isNull(_cursorIndexOfUniqueId)) {
        _tmpUnique_id = null;
      } else {
        _tmpUnique_id = cursor.getString(_cursorIndexOfUniqueId);
      }
      _entity.setUnique_id(_tmpUnique_id);
    }
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
      }
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndex(cursor, "order_id");
    if (_cursorIndexOfOrderId_1 != -1) {
      final String _tmpOrder_id;
      if (cursor.isNull(_cursorIndexOfOrderId_1)) {
        _tmpOrder_id = null;
      } else {
        _tmpOrder_id = cursor.getString(_cursorIndexOfOrderId_1);
      }
      _entity.setOrder_id(_tmpOrder_id);
    }
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "group_name");
    if (_cursorIndexOfGroupName != -1) {
      final String _tmpGroup_name;
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroup_name = null;
      } else {
        _tmpGroup_name = cursor.getString(_cursorIndexOfGroupName);
      }
      _entity.setGroup_name(_tmpGroup_name);
    }
    // total, paid_amount, service_charge, discount and gratuity are floats; a NULL in any of them
    // reads as 0.0.
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    if (_cursorIndexOfTotal != -1) {
      final float _tmpTotal;
      _tmpTotal = cursor.getFloat(_cursorIndexOfTotal);
      _entity.setTotal(_tmpTotal);
    }
    final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndex(cursor, "paid_amount");
    if (_cursorIndexOfPaidAmount != -1) {
      final float _tmpPaid_amount;
      _tmpPaid_amount = cursor.getFloat(_cursorIndexOfPaidAmount);
      _entity.setPaid_amount(_tmpPaid_amount);
    }
    final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndex(cursor, "service_charge");
    if (_cursorIndexOfServiceCharge != -1) {
      final float _tmpService_charge;
      _tmpService_charge = cursor.getFloat(_cursorIndexOfServiceCharge);
      _entity.setService_charge(_tmpService_charge);
    }
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    if (_cursorIndexOfDiscount != -1) {
      final float _tmpDiscount;
      _tmpDiscount = cursor.getFloat(_cursorIndexOfDiscount);
      _entity.setDiscount(_tmpDiscount);
    }
    final int _cursorIndexOfGratuity = CursorUtil.getColumnIndex(cursor, "gratuity");
    if (_cursorIndexOfGratuity != -1) {
      final float _tmpGratuity;
      _tmpGratuity = cursor.getFloat(_cursorIndexOfGratuity);
      _entity.setGratuity(_tmpGratuity);
    }
    // Each auto_*_remove column is a 1/0 flag read as a boolean.
    final int _cursorIndexOfAutoServiceChargeRemove = CursorUtil.getColumnIndex(cursor, "auto_service_charge_remove");
    if (_cursorIndexOfAutoServiceChargeRemove != -1) {
      final boolean _tmpAuto_service_charge_remove;
      _tmpAuto_service_charge_remove = cursor.getInt(_cursorIndexOfAutoServiceChargeRemove) != 0;
      _entity.setAuto_service_charge_remove(_tmpAuto_service_charge_remove);
    }
    final int _cursorIndexOfAutoDiscountRemove = CursorUtil.getColumnIndex(cursor, "auto_discount_remove");
    if (_cursorIndexOfAutoDiscountRemove != -1) {
      final boolean _tmpAuto_discount_remove;
      _tmpAuto_discount_remove = cursor.getInt(_cursorIndexOfAutoDiscountRemove) != 0;
      _entity.setAuto_discount_remove(_tmpAuto_discount_remove);
    }
    final int _cursorIndexOfAutoGratuityRemove = CursorUtil.getColumnIndex(cursor, "auto_gratuity_remove");
    if (_cursorIndexOfAutoGratuityRemove != -1) {
      final boolean _tmpAuto_gratuity_remove;
      _tmpAuto_gratuity_remove = cursor.getInt(_cursorIndexOfAutoGratuityRemove) != 0;
      _entity.setAuto_gratuity_remove(_tmpAuto_gratuity_remove);
    }
    return _entity;
  }
}
