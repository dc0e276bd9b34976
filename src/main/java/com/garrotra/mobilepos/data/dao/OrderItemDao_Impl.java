package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue;
import com.garrotra.mobilepos.data.model.OrderItem;
import com.garrotra.mobilepos.data.model.OrderItemAddon;
import com.garrotra.mobilepos.data.model.OrderItemIngredient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of the order item data access object. Inserts, deletes and updates
 * for order items, their addons and their ingredients run inside transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  /**
   * One database shared by all adapters and statements below, so their transactions nest on the
   * same connection.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderItem> __insertionAdapterOfOrderItem;

  private final EntityInsertionAdapter<OrderItemAddon> __insertionAdapterOfOrderItemAddon;

  private final EntityInsertionAdapter<OrderItemIngredient> __insertionAdapterOfOrderItemIngredient;

  private final EntityDeletionOrUpdateAdapter<OrderItem> __deletionAdapterOfOrderItem;

  private final EntityDeletionOrUpdateAdapter<OrderItem> __updateAdapterOfOrderItem;

  /**
   * Used only by update_ingredients, which matches the ingredient row to update by its entity key.
   */
  private final EntityDeletionOrUpdateAdapter<OrderItemIngredient> __updateAdapterOfOrderItemIngredient;

  /**
   * Shared statements are compiled once and reused between calls, so each SQL string is fixed for
   * the life of this object.
   *
   * Used by deleteAll(String). The int overload has its own statement below, so the two never
   * share bound arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleOrderItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderItemTotal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSplitIds;

  public OrderItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItem = new EntityInsertionAdapter<OrderItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means an existing row with the same key is deleted and this whole row
        // is written in its place, so no column keeps its old value. nullif(?, 0) turns an `_id`
        // of 0 into NULL so the database assigns a new key instead of storing 0.
        return "INSERT OR REPLACE INTO `OrderItem` (`_id`,`_order_id`,`_order_split_id`,`unique_id`,`item_unique_id`,`id`,`product_id`,`product_name`,`product_short_name`,`product_description`,`block_name`,`order_id`,`updater_id`,`order_split_id`,`preparation_location_id`,`collection_preparation_location_id`,`delivery_preparation_location_id`,`banquet_preparation_location_id`,`special_instruction`,`category_name`,`created_at`,`price`,`sub_total`,`addons_price`,`ingredients_price`,`instruction_price`,`total`,`web_price`,`delivery_price`,`takeaway_price`,`waiting_price`,`quantity`,`sent_to_kitchen_quantity`,`sent_to_kitchen`,`misc`,`block_id`,`i_delete`,`i_kitchen_ready`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OrderItem value) {
        // Indices must follow the column order in createQuery, from 1 to 38. Adding or moving a
        // column means renumbering every later bind here and in the update adapter.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_id());
        stmt.bindLong(3, value.get_order_split_id());
        if (value.getUnique_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnique_id());
        }
        if (value.getItem_unique_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItem_unique_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct_id());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProduct_name());
        }
        if (value.getProduct_short_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProduct_short_name());
        }
        if (value.getProduct_description() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProduct_description());
        }
        if (value.getBlock_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlock_name());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrder_id());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdater_id());
        }
        if (value.getOrder_split_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder_split_id());
        }
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreparation_location_id());
        }
        if (value.getCollection_preparation_location_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollection_preparation_location_id());
        }
        if (value.getDelivery_preparation_location_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDelivery_preparation_location_id());
        }
        if (value.getBanquet_preparation_location_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBanquet_preparation_location_id());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpecial_instruction());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCategory_name());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreated_at());
        }
        // Prices and totals are bound as doubles, so stored amounts carry floating-point rounding.
        stmt.bindDouble(22, value.getPrice());
        stmt.bindDouble(23, value.getSub_total());
        stmt.bindDouble(24, value.getAddons_price());
        stmt.bindDouble(25, value.getIngredients_price());
        stmt.bindDouble(26, value.getInstruction_price());
        stmt.bindDouble(27, value.getTotal());
        stmt.bindDouble(28, value.getWeb_price());
        stmt.bindDouble(29, value.getDelivery_price());
        stmt.bindDouble(30, value.getTakeaway_price());
        stmt.bindDouble(31, value.getWaiting_price());
        stmt.bindLong(32, value.getQuantity());
        stmt.bindLong(33, value.getSent_to_kitchen_quantity());
        final int _tmp;
        // Booleans are stored as 1 or 0, and this applies to all four flag columns.
        _tmp = value.getSent_to_kitchen() ? 1 : 0;
        stmt.bindLong(34, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMisc() ? 1 : 0;
        stmt.bindLong(35, _tmp_1);
        if (value.getBlock_id() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBlock_id());
        }
        final int _tmp_2;
        _tmp_2 = value.getI_delete() ? 1 : 0;
        stmt.bindLong(37, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getI_kitchen_ready() ? 1 : 0;
        stmt.bindLong(38, _tmp_3);
      }
    };
    this.__insertionAdapterOfOrderItemAddon = new EntityInsertionAdapter<OrderItemAddon>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike OrderItem, addons use INSERT OR ABORT, so a row whose key already exists makes
        // the insert throw rather than overwrite. An `_id` of 0 still becomes NULL through nullif.
        return "INSERT OR ABORT INTO `OrderItemAddon` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`addon_id`,`addon_name`,`special_instruction`,`price`,`total`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OrderItemAddon value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_item_id());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getOrder_item_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder_item_id());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_id());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdater_id());
        }
        if (value.getAddon_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddon_id());
        }
        if (value.getAddon_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddon_name());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpecial_instruction());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getTotal());
        stmt.bindLong(12, value.getQuantity());
      }
    };
    this.__insertionAdapterOfOrderItemIngredient = new EntityInsertionAdapter<OrderItemIngredient>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Also INSERT OR ABORT, so a duplicate key throws. nullif maps an `_id` of 0 to NULL so
        // the database picks the key.
        return "INSERT OR ABORT INTO `OrderItemIngredient` (`_id`,`_order_item_id`,`id`,`order_item_id`,`order_id`,`updater_id`,`product_ingredient_id`,`ingredient_id`,`ingredient_name`,`price`,`total`,`quantity`,`with`,`without`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OrderItemIngredient value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_item_id());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getOrder_item_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder_item_id());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_id());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdater_id());
        }
        if (value.getProduct_ingredient_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct_ingredient_id());
        }
        if (value.getIngredient_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIngredient_id());
        }
        if (value.getIngredient_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredient_name());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getTotal());
        stmt.bindLong(12, value.getQuantity());
        final int _tmp;
        _tmp = value.getWith() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWithout() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__deletionAdapterOfOrderItem = new EntityDeletionOrUpdateAdapter<OrderItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `OrderItem` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OrderItem value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfOrderItem = new EntityDeletionOrUpdateAdapter<OrderItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is overwritten, including `_id`. The row is found by the `_id` bound last,
        // so a changed key in the SET part could move the row. OR ABORT makes a constraint
        // conflict throw.
        return "UPDATE OR ABORT `OrderItem` SET `_id` = ?,`_order_id` = ?,`_order_split_id` = ?,`unique_id` = ?,`item_unique_id` = ?,`id` = ?,`product_id` = ?,`product_name` = ?,`product_short_name` = ?,`product_description` = ?,`block_name` = ?,`order_id` = ?,`updater_id` = ?,`order_split_id` = ?,`preparation_location_id` = ?,`collection_preparation_location_id` = ?,`delivery_preparation_location_id` = ?,`banquet_preparation_location_id` = ?,`special_instruction` = ?,`category_name` = ?,`created_at` = ?,`price` = ?,`sub_total` = ?,`addons_price` = ?,`ingredients_price` = ?,`instruction_price` = ?,`total` = ?,`web_price` = ?,`delivery_price` = ?,`takeaway_price` = ?,`waiting_price` = ?,`quantity` = ?,`sent_to_kitchen_quantity` = ?,`sent_to_kitchen` = ?,`misc` = ?,`block_id` = ?,`i_delete` = ?,`i_kitchen_ready` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OrderItem value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_id());
        stmt.bindLong(3, value.get_order_split_id());
        if (value.getUnique_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnique_id());
        }
        if (value.getItem_unique_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItem_unique_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct_id());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProduct_name());
        }
        if (value.getProduct_short_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProduct_short_name());
        }
        if (value.getProduct_description() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProduct_description());
        }
        if (value.getBlock_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlock_name());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrder_id());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdater_id());
        }
        if (value.getOrder_split_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrder_split_id());
        }
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreparation_location_id());
        }
        if (value.getCollection_preparation_location_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCollection_preparation_location_id());
        }
        if (value.getDelivery_preparation_location_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDelivery_preparation_location_id());
        }
        if (value.getBanquet_preparation_location_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBanquet_preparation_location_id());
        }
        if (value.getSpecial_instruction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpecial_instruction());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCategory_name());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreated_at());
        }
        stmt.bindDouble(22, value.getPrice());
        stmt.bindDouble(23, value.getSub_total());
        stmt.bindDouble(24, value.getAddons_price());
        stmt.bindDouble(25, value.getIngredients_price());
        stmt.bindDouble(26, value.getInstruction_price());
        stmt.bindDouble(27, value.getTotal());
        stmt.bindDouble(28, value.getWeb_price());
        stmt.bindDouble(29, value.getDelivery_price());
        stmt.bindDouble(30, value.getTakeaway_price());
        stmt.bindDouble(31, value.getWaiting_price());
        stmt.bindLong(32, value.getQuantity());
        stmt.bindLong(33, value.getSent_to_kitchen_quantity());
        final int _tmp;
        _tmp = value.getSent_to_kitchen() ? 1 : 0;
        stmt.bindLong(34, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMisc() ? 1 : 0;
        stmt.bindLong(35, _tmp_1);
        if (value.getBlock_id() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBlock_id());
        }
        final int _tmp_2;
        _tmp_2 = value.getI_delete() ? 1 : 0;
        stmt.bindLong(37, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getI_kitchen_ready() ? 1 : 0;
        stmt.bindLong(38, _tmp_3);
        // Parameter 39 is the WHERE key and uses the same `_id` as parameter 1, so the row keeps
        // its key.
        stmt.bindLong(39, value.get_id());
      }
    };
    this.__updateAdapterOfOrderItemIngredient = new EntityDeletionOrUpdateAdapter<OrderItemIngredient>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `OrderItemIngredient` SET `_id` = ?,`_order_item_id` = ?,`id` = ?,`order_item_id` = ?,`order_id` = ?,`updater_id` = ?,`product_ingredient_id` = ?,`ingredient_id` = ?,`ingredient_name` = ?,`price` = ?,`total` = ?,`quantity` = ?,`with` = ?,`without` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OrderItemIngredient value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.get_order_item_id());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getOrder_item_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder_item_id());
        }
        if (value.getOrder_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrder_id());
        }
        if (value.getUpdater_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdater_id());
        }
        if (value.getProduct_ingredient_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProduct_ingredient_id());
        }
        if (value.getIngredient_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIngredient_id());
        }
        if (value.getIngredient_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredient_name());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getTotal());
        stmt.bindLong(12, value.getQuantity());
        final int _tmp;
        _tmp = value.getWith() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getWithout() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // Parameter 15 is the WHERE key and matches parameter 1, so the ingredient keeps its
        // `_id`.
        stmt.bindLong(15, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This matches the `order_id` column, not `_order_id`. The delete below it looks at the
        // other column, so rows with only one of them set are missed by the other statement.
        final String _query = "DELETE FROM OrderItem WHERE order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM OrderItem WHERE _order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleOrderItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every row in the order with this product_id is removed, not only one line, so repeated
        // lines of the same product all go.
        final String _query = "DELETE FROM OrderItem WHERE _order_id=? AND product_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderItemTotal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // total is rebuilt from the stored sub_total, instruction_price and quantity plus the two
        // added values. Example: sub_total 10, ingredients 1.5, addons 2, instruction_price 0.5,
        // quantity 2 gives 10 + 1.5 + 2 + 1 = 14.5. Only instruction_price is multiplied by
        // quantity here; the two added values go in as given. The statement takes five parameters
        // in SQL order: ingredients_price, addons_price, the two values added into total, then
        // `_id`.
        final String _query = "UPDATE OrderItem SET ingredients_price =?,addons_price = ?,total=(sub_total+?+?+(instruction_price*quantity)) WHERE _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSplitIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Copies a value into order_split_id for every row whose `_order_split_id` equals the
        // second parameter. Rows with other values are untouched.
        final String _query = "UPDATE OrderItem SET order_split_id=? WHERE _order_split_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OrderItem orderItem) {
    // Fails fast if called inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfOrderItem.insertAndReturnId(orderItem);
      // Only marking success before endTransaction commits. An exception skips this line and the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiple(final List<OrderItem> orderItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure on any item leaves none of them stored. With
      // an empty list nothing is written.
      __insertionAdapterOfOrderItem.insert(orderItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert_addons(final OrderItemAddon orderItemAddons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key throws here, before success is marked, so nothing is committed.
      __insertionAdapterOfOrderItemAddon.insert(orderItemAddons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert_ingredients(final OrderItemIngredient orderItemIngredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key throws before the commit, leaving the table unchanged.
      __insertionAdapterOfOrderItemIngredient.insert(orderItemIngredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderItem orderItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on `_id` only. An item whose `_id` is not in the table deletes nothing and raises
      // no error.
      __deletionAdapterOfOrderItem.handle(orderItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OrderItem orderItem) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds the count of rows changed. This is 0 when no row has this `_id`, which callers can
      // use to detect a missing item.
      _total +=__updateAdapterOfOrderItem.handle(orderItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Room-backed implementation of OrderItemDao. Each write binds its arguments to a shared compiled
  // statement and runs it in its own transaction, and each read copies cursor rows into plain
  // objects before the cursor is closed.
  /**
   * Updates one ingredient row inside its own transaction. If the adapter throws, endTransaction
   * runs without setTransactionSuccessful, so the change is rolled back.
   */
  @Override
  public void update_ingredients(final OrderItemIngredient ingredient) {
    // Throws if called from inside a suspending Room transaction, because this call blocks the
    // thread it runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderItemIngredient.handle(ingredient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the order items matched by orderId, passed as text. A null orderId is bound as SQL
   * NULL rather than rejected.
   */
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
    // Arguments are bound before the transaction opens. Only the execute step is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared pool only after the transaction ends, whether it
      // succeeded or not, so a later call can acquire it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Integer-keyed counterpart of deleteAll(String), using a separate shared statement.
   */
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

  /**
   * Deletes the rows that match both orderId and productId. A null productId is bound as SQL NULL.
   */
  @Override
  public void deleteSingleOrderItem(final int orderId, final String productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleOrderItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleOrderItem.release(_stmt);
    }
  }

  /**
   * Writes both prices for one order item. Each price is bound twice, in the order the shared
   * statement's placeholders expect.
   */
  @Override
  public void updateOrderItemTotal(final int orderItemId, final float addonsPrice,
      final float ingredientsPrice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderItemTotal.acquire();
    int _argIndex = 1;
    // The bind order is ingredients, addons, addons, ingredients, then the row id. This differs
    // from the parameter order (addonsPrice, ingredientsPrice). Swapping any two binds would write
    // one price where the other belongs. The floats are widened to double for binding.
    _stmt.bindDouble(_argIndex, ingredientsPrice);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, addonsPrice);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, addonsPrice);
    _argIndex = 4;
    _stmt.bindDouble(_argIndex, ingredientsPrice);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, orderItemId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderItemTotal.release(_stmt);
    }
  }

  /**
   * Sets the server-side split id on the rows selected by the local orderSplitId. The server id is
   * bound first and the local id second, and that order has to stay matched to the statement.
   */
  @Override
  public void updateSplitIds(final int orderSplitId, final String orderSplitServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSplitIds.acquire();
    int _argIndex = 1;
    if (orderSplitServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderSplitServerId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderSplitId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSplitIds.release(_stmt);
    }
  }

  /**
   * COUNT(OrderItem.total) counts rows whose total is not NULL. It does not add the totals up.
   * Rows with a nonzero i_delete flag are left out.
   */
  @Override
  public Integer totalProductSales() {
    final String _sql = "SELECT COUNT(OrderItem.total) from OrderItem where OrderItem.i_delete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate without GROUP BY yields a single row, and the value is read from its first
      // column.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 3 products with their summed quantity, grouped by product name.
   */
  @Override
  public List<DaoReportNameTotalValue> popularItems() {
    // Groups by product_name, but id and name come from one row of each group, so items that share
    // a product_name but differ in short name collapse into one entry. Because of the LEFT JOIN
    // combined with WHERE on o.order_status_id, items with no matching Order row are dropped:
    // their status is NULL, and NULL != 10 is not true. The three largest sums come back, largest
    // first.
    final String _sql = "SELECT oi._id as id, oi.product_short_name as name, sum(oi.quantity) as quntity_sum FROM OrderItem oi  LEFT JOIN 'Order' o ON o._id = oi._order_id WHERE o.order_status_id != 10 GROUP BY  oi.product_name ORDER BY quntity_sum DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count, and that count is at most 3 here. No rows gives an
      // empty list, never null.
      final List<DaoReportNameTotalValue> _result = new ArrayList<DaoReportNameTotalValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DaoReportNameTotalValue _item;
        _item = new DaoReportNameTotalValue();
        final Integer _tmpId;
        // Each column is null-checked before it is read, so a NULL stays null in the boxed field
        // instead of turning into 0.
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(0);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final Integer _tmpQuntity_sum;
        if (_cursor.isNull(2)) {
          _tmpQuntity_sum = null;
        } else {
          _tmpQuntity_sum = _cursor.getInt(2);
        }
        _item.setQuntity_sum(_tmpQuntity_sum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts order item rows with a non-NULL total, for the given order type. orderTypeId is bound
   * as text, and a null value is bound as SQL NULL.
   */
  @Override
  public Integer totalProductSalesOrderIn(final String orderTypeId) {
    final String _sql = "SELECT COUNT(OrderItem.total) from OrderItem JOIN 'Order' o ON o._id = OrderItem._order_id AND o.order_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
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

  /**
   * Same count as totalProductSalesOrderIn, with the order-type test negated.
   */
  @Override
  public Integer totalProductSalesOrderOut(final String orderTypeId) {
    final String _sql = "SELECT COUNT(OrderItem.total) from OrderItem JOIN 'Order' o ON o._id = OrderItem._order_id AND o.order_type_id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderTypeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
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

  /**
   * Returns every OrderItem row for one local order id. No match gives an empty list.
   */
  @Override
  public List<OrderItem> list(final int orderId) {
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of columns in SELECT * does not matter. A
      // missing column throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_order_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_order_split_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUnique_id = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItem_unique_id = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" and "_id" are separate columns. "_id" is read as an int and "id" as a nullable
      // string. Likewise "_order_id"/"order_id" and "_order_split_id"/"order_split_id" are
      // separate columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProduct_id = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProduct_name = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProduct_short_name = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProduct_description = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlock_name = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrder_id = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdater_id = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrder_split_id = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollection_preparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDelivery_preparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquet_preparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecial_instruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategory_name = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSub_total = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddons_price = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredients_price = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstruction_price = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWeb_price = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDelivery_price = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeaway_price = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaiting_price = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSent_to_kitchen_quantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSent_to_kitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlock_id = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_id;
        // Primitive fields are read without a null check, so a NULL in _id, _order_id or
        // _order_split_id arrives as 0.
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOf_order_id);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOf_order_split_id);
        _item.set_order_split_id(_tmp_order_split_id);
        // String columns keep NULL as null rather than turning it into an empty string.
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUnique_id)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUnique_id);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItem_unique_id)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItem_unique_id);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProduct_id)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProduct_id);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProduct_name)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProduct_name);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProduct_short_name)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProduct_short_name);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProduct_description)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProduct_description);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlock_name)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlock_name);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrder_id)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrder_id);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdater_id)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdater_id);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrder_split_id)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrder_split_id);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparation_location_id)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparation_location_id);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollection_preparation_location_id)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollection_preparation_location_id);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDelivery_preparation_location_id)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDelivery_preparation_location_id);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquet_preparation_location_id)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquet_preparation_location_id);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecial_instruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecial_instruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategory_name)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategory_name);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreated_at)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreated_at);
        }
        _item.setCreated_at(_tmpCreated_at);
        // Price and total columns are read as float with no null check. A NULL arrives as 0.0, and
        // values stored with more precision are rounded to float.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSub_total);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddons_price);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredients_price);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstruction_price);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWeb_price);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDelivery_price);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeaway_price);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaiting_price);
        _item.setWaiting_price(_tmpWaiting_price);
        // A NULL quantity or sent_to_kitchen_quantity arrives as 0.
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSent_to_kitchen_quantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        // Flags are stored as integers. Any nonzero value reads as true, and NULL reads as false.
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent_to_kitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlock_id)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlock_id);
        }
        _item.setBlock_id(_tmpBlock_id);
        // i_delete is the same flag the total-count query filters on. This query does not filter
        // on it, so rows with the flag set are returned as well.
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the OrderItem rows for one order and maps each column onto the model.
   */
  @Override
  public List<OrderItem> list(final String orderId) {
    // The filter is on the text column order_id, not the integer _order_id. So orderId must be the
    // string key, and a null orderId binds NULL, which never satisfies "=", so the result is an
    // empty list.
    final String _sql = "SELECT * FROM OrderItem WHERE order_id=?";
    // The statement is taken from a shared pool sized for one bind argument. It must go back
    // through release() below and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // Room throws here if this blocking read is made from inside a coroutine-based transaction,
    // instead of letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, and no cancellation signal is passed, so the
    // query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved once, before the loop. A renamed or dropped column throws
      // IllegalArgumentException here, before any row is mapped, rather than yielding partial
      // items.
      final int _cursorIndexOf_idText = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf__order_idText = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf__order_split_idText = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is presized to the row count, and a query with no matching rows returns an empty
      // list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // The three underscore-prefixed ids are read as int, so SQL NULL becomes 0, and a value
        // outside int range is not preserved.
        final int _tmp__idText;
        _tmp__idText = _cursor.getInt(_cursorIndexOf_idText);
        _item.set_id(_tmp__idText);
        final int _tmp__order_idText;
        _tmp__order_idText = _cursor.getInt(_cursorIndexOf__order_idText);
        _item.set_order_id(_tmp__order_idText);
        final int _tmp__order_split_idText;
        _tmp__order_split_idText = _cursor.getInt(_cursorIndexOf__order_split_idText);
        _item.set_order_split_id(_tmp__order_split_idText);
        // Text columns keep SQL NULL as Java null, so callers must handle null for every String
        // property, including both unique ids.
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        // Prices are narrowed to float. For example, a stored 19.99 comes back as about
        // 19.9899998, so totals summed from these fields can drift in the last cent. NULL reads as
        // 0.0.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        // The stored total is copied as is. It is not recomputed from price, sub_total or the
        // addon, ingredient and instruction prices, so it can disagree with them.
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        // Both quantities are read independently, so nothing here keeps sent_to_kitchen_quantity
        // at or below quantity. NULL reads as 0.
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        // Flags are stored as integers: 0 and NULL give false, and any other value, including
        // negative ones, gives true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        // Rows with i_delete set are still returned, so callers must filter them out where deleted
        // items should not appear.
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run on every exit path, including a missing
      // column or a failed row read, so neither the cursor nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads OrderItem rows through Room. Each getter call opens its own cursor and closes it before
  // returning.
  @Override
  public OrderItem view(final int id) {
    final String _sql = "SELECT * FROM OrderItem WHERE _id=?";
    // One bind slot, for the single placeholder in _sql. The statement comes from a shared pool,
    // so it has to be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room check that fails if this thread is inside a suspending (coroutine) transaction, where a
    // blocking query like this one would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it reads straight from the
    // database and must be closed here. null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. If the table lacks
      // any listed column, this throws IllegalArgumentException before the model is built.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // "_order_id" is read as an int, while "order_id" below is read as a String. They are
      // separate columns, and the same holds for "_id"/"id" and
      // "_order_split_id"/"order_split_id". Editing one of a pair must not touch the other.
      final int _cursorIndexOf_order_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_order_split_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUnique_id = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItem_unique_id = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProduct_id = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProduct_name = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProduct_short_name = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProduct_description = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlock_name = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrder_id = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdater_id = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrder_split_id = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollection_preparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDelivery_preparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquet_preparation_location_id = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecial_instruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategory_name = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreated_at = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSub_total = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddons_price = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredients_price = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstruction_price = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWeb_price = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDelivery_price = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeaway_price = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaiting_price = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSent_to_kitchen_quantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSent_to_kitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlock_id = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfI_delete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfI_kitchen_ready = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final OrderItem _result;
      // Only the first matching row is mapped. Any further rows with the same _id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        final int _tmp_id;
        // getInt returns 0 for a SQL NULL, so a NULL in an int column reads as 0, not as missing.
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOf_order_id);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOf_order_split_id);
        _result.set_order_split_id(_tmp_order_split_id);
        // String columns are checked for NULL first, so a NULL in the table stays null on the
        // model instead of becoming a value.
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUnique_id)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUnique_id);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItem_unique_id)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItem_unique_id);
        }
        _result.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProduct_id)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProduct_id);
        }
        _result.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProduct_name)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProduct_name);
        }
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProduct_short_name)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProduct_short_name);
        }
        _result.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProduct_description)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProduct_description);
        }
        _result.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlock_name)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlock_name);
        }
        _result.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrder_id)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrder_id);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdater_id)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdater_id);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrder_split_id)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrder_split_id);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        // Same NULL-to-null mapping as the other String columns, passed straight to the setter
        // without a temporary.
        if (_cursor.isNull(_cursorIndexOfPreparation_location_id)) {
          _result.setPreparation_location_id(null);
        } else {
          _result.setPreparation_location_id(_cursor.getString(_cursorIndexOfPreparation_location_id));
        }
        if (_cursor.isNull(_cursorIndexOfCollection_preparation_location_id)) {
          _result.setCollection_preparation_location_id(null);
        } else {
          _result.setCollection_preparation_location_id(_cursor.getString(_cursorIndexOfCollection_preparation_location_id));
        }
        if (_cursor.isNull(_cursorIndexOfDelivery_preparation_location_id)) {
          _result.setDelivery_preparation_location_id(null);
        } else {
          _result.setDelivery_preparation_location_id(_cursor.getString(_cursorIndexOfDelivery_preparation_location_id));
        }
        if (_cursor.isNull(_cursorIndexOfBanquet_preparation_location_id)) {
          _result.setBanquet_preparation_location_id(null);
        } else {
          _result.setBanquet_preparation_location_id(_cursor.getString(_cursorIndexOfBanquet_preparation_location_id));
        }
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecial_instruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecial_instruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategory_name)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategory_name);
        }
        _result.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreated_at)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreated_at);
        }
        _result.setCreated_at(_tmpCreated_at);
        // Money columns are read as float. NULL reads as 0.0, and precision ends near seven
        // significant digits. For example, 12345.67 is stored as 12345.669921875, so sums of these
        // values can drift by fractions of a cent.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSub_total);
        _result.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddons_price);
        _result.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredients_price);
        _result.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstruction_price);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWeb_price);
        _result.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDelivery_price);
        _result.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeaway_price);
        _result.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaiting_price);
        _result.setWaiting_price(_tmpWaiting_price);
        // NULL reads as 0, the same as the other int columns.
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSent_to_kitchen_quantity);
        _result.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        // Booleans are stored as integers. Any nonzero value is true, so 1, 2 and -1 all give
        // true, and 0 or NULL gives false.
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent_to_kitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _result.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlock_id)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlock_id);
        }
        _result.setBlock_id(_tmpBlock_id);
        // Same integer-to-boolean rule: nonzero is true, and 0 or NULL is false.
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfI_delete);
        _tmpI_delete = _tmp_2 != 0;
        _result.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfI_kitchen_ready);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _result.setI_kitchen_ready(_tmpI_kitchen_ready);
      } else {
        // A missing row gives null rather than an exception, so callers of view must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws, so the cursor never leaks. The
      // statement goes back to Room's pool and must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Data access code for order items.
  // Reads a single order item by its id and maps the returned row onto an OrderItem.
  @Override
  public OrderItem view(final String orderItemId) {
    // The filter is on the string column "id", not the integer "_id" key, so callers must pass the
    // string id; the two are separate columns.
    final String _sql = "SELECT * FROM OrderItem WHERE id=?";
    // The argument count of 1 must match the single placeholder in the SQL; adding a condition
    // means raising it and binding the new slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based.
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id=NULL" is never true in SQL, so a null argument always
    // yields no row and a null result.
    if (orderItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderItemId);
    }
    // Room check that this blocking read is not running inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before the row is read, so a column missing from the table
      // throws IllegalArgumentException even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // The "_1" suffix separates the string "id" column from the integer "_id" above; swapping
      // the two indexes would read the wrong types.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      // "order_id" is the string column; "_order_id" above is a separate integer column read with
      // getInt.
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // "order_split_id" is the string column; "_order_split_id" above is a separate integer
      // column.
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final OrderItem _result;
      // Only the first row is mapped; if several rows share the id, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        final int _tmp_id;
        // Integer, float and boolean columns are read without a NULL check, so a SQL NULL here
        // cannot come back as null on the object.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // String columns are checked for NULL first so that a stored NULL stays null on the
        // object.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _result.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _result.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _result.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _result.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _result.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _result.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        // Each price is narrowed to float; a stored 19.99 comes back as about 19.9899998, so
        // totals summed from these values can drift by fractions of a cent.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _result.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers: 0 is false and any other value is true, so a stored 2
        // also reads as true.
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        // Same integer-to-boolean rule as sent_to_kitchen.
        _tmpMisc = _tmp_1 != 0;
        _result.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        // Same integer-to-boolean rule; the flag is only copied onto the object and filters
        // nothing from this query.
        _tmpI_delete = _tmp_2 != 0;
        _result.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        // Same integer-to-boolean rule as the flags above.
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _result.setI_kitchen_ready(_tmpI_kitchen_ready);
      } else {
        // With no matching row the method returns null rather than throwing, so every caller must
        // handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, including when a column lookup throws, so the cursor is always closed.
      _cursor.close();
      // Hands the statement back to Room; it must not be used after this call.
      _statement.release();
    }
  }

  // Implements OrderItemDao by running SQL on __db and copying each selected column into an
  // OrderItem by name, so column renames must be made here as well as in the table.
  /**
   * Returns the first order item stored for the given local order id, or null if there is none.
   */
  @Override
  public OrderItem viewByOrderId(final int orderId) {
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=?";
    // The argument count of 1 must match the single placeholder in _sql; the statement comes from
    // a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, so the first placeholder is index 1, not 0.
    _statement.bindLong(_argIndex, orderId);
    // Throws if this blocking read is made while a suspending transaction is open, rather than
    // risking a stall on the database.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and no cancellation signal is passed (null), so the query
    // runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before any row is read. A column missing from the table throws
      // IllegalArgumentException here rather than yielding a default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate column from "_id": "_id" is read as an int, while "id" is read as a
      // string and may be null.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      // "order_id" is a nullable string column and is not the int "_order_id" this query filters
      // on.
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final OrderItem _result;
      // Only the first row is read. The query has no ORDER BY, so when several items share an
      // order id, which row is returned is up to SQLite. No rows gives null.
      if (_cursor.moveToFirst()) {
        _result = new OrderItem();
        final int _tmp_id;
        // The int columns are read without a null check, so a SQL NULL here would become 0.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // Text columns are checked for NULL first, so a missing value stays null on the item
        // instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _result.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _result.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _result.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _result.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _result.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _result.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        // Prices are read as float with no null check, so a NULL price reads as 0.0, and stored
        // values may lose precision beyond float range.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.setWaiting_price(_tmpWaiting_price);
        // Both quantities are plain ints. A NULL in either would read as 0, the same as nothing
        // ordered or nothing sent.
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _result.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        // Booleans are stored as integers. Any non-zero value, such as 1, 2 or -1, reads as true,
        // and 0 or NULL reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _result.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _result.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _result.setI_kitchen_ready(_tmpI_kitchen_ready);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // After release the statement may be reused by another query, so it must not be touched
      // again.
      _statement.release();
    }
  }

  // Maps OrderItem rows onto OrderItem objects by column name. Every setter is called for every
  // mapped row, so fields absent from the row are never left at constructor defaults.
  /**
   * Reads a single order item by order id and product id, mapping the cursor row onto an
   * OrderItem; returns null when no row matches.
   */
  @Override
  public OrderItem viewOrderProduct(final int order_id, final String product_id) {
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=?";
    // The statement comes from a shared pool sized for two arguments and must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the order of the ? placeholders: 1 is _order_id and 2 is
    // product_id.
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null product_id is bound as SQL NULL, and "product_id=NULL" is never true in SQL, so a
    // null argument matches no row and the method returns null even if rows with a NULL product_id
    // exist.
    if (product_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product_id);
    }
    // This is a blocking call. The check makes it fail instead of running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A column
      // missing from the table makes this throw before any row is read. Note that _id, _order_id
      // and _order_split_id are separate columns from id, order_id and order_split_id: the
      // underscored ones are read as int and the others as String.
      final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final OrderItem _result;
      // Only the first matching row is mapped. If several rows share the same _order_id and
      // product_id, the rest are ignored, and which one comes first is not fixed because the query
      // has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        final int _tmp_id;
        // Integer and float columns are read without an isNull check, so a NULL stored in them
        // cannot come back as null. Only the String columns below keep NULL.
        _tmp_id = _cursor.getInt(_cursorIndexOfId_);
        _result.set_id(_tmp_id);
        final int _tmp_orderId;
        _tmp_orderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_orderId);
        final int _tmp__orderSplitId;
        _tmp__orderSplitId = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp__orderSplitId);
        final String _tmpUnique_id;
        // String columns are checked for NULL first so that a stored NULL stays null on the object
        // rather than becoming some other value.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _result.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _result.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _result.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _result.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _result.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _result.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        // REAL values are narrowed to float here. For example, a stored 19.99 comes back as
        // 19.989999771118164, so totals summed from these fields can drift from values computed in
        // double.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _result.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        // Booleans are stored as integers, and any nonzero value reads as true. For example, 2
        // gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _result.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _result.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _result.setI_kitchen_ready(_tmpI_kitchen_ready);
      } else {
        // No matching row gives null rather than an empty OrderItem, so callers must check for
        // null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the newest item of a product in an order that has no special instruction, no split,
   * no addons and no ingredients, so its quantity can be incremented, and maps the row onto an
   * OrderItem.
   */
  @Override
  public OrderItem findOldItemToIncrement(final int orderId, final String prdId) {
    // The newest row comes first because of ORDER BY _id DESC, and only that row is read. A blank
    // instruction or split id counts the same as NULL. Both the integer _order_split_id (must be
    // 0) and the text order_split_id (NULL or empty) must be unset. Any row referenced by
    // OrderItemAddon or OrderItemIngredient is excluded, so items that carry extras are never
    // merged.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=? AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 AND _id NOT IN (SELECT _order_item_id FROM OrderItemAddon) AND _id NOT IN (SELECT _order_item_id FROM OrderItemIngredient) ORDER BY _id DESC";
    // The 2 is the number of bind arguments and must match the count of ? placeholders in the SQL,
    // or binding index 2 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow placeholder order: orderId fills _order_id and prdId
    // fills product_id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // A null prdId is bound as SQL NULL. Since product_id=NULL is never true, the query then
    // matches no row and the method returns null.
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    // This query blocks the calling thread, so Room refuses to run it inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory and no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column positions are resolved once before reading. If the table lacks any named
      // column, this throws instead of returning a partly filled item.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate text column from the integer key "_id". The _1 suffix only keeps the
      // local names apart, and the same holds for order_id and order_split_id below.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final OrderItem _result;
      // An empty result yields null rather than an empty OrderItem, so callers must treat null as
      // "no item to increment".
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        final int _tmp;
        // Integer and float columns are read without a NULL check, so a NULL there arrives as 0 or
        // 0.0 rather than as an error.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // Text columns are checked for NULL first, so the OrderItem receives a real null instead
        // of an empty string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _result.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _result.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _result.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _result.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _result.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _result.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmp_20);
        // Prices come back as float, so values stored with more precision are rounded to float on
        // read.
        final float _tmp_21;
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _result.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers, and any non-zero value maps to true. For example, a
        // stored 2 reads as true and only 0 reads as false.
        _tmp_33 = _tmp_34 != 0;
        _result.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _result.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _result.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _result.setI_kitchen_ready(_tmp_40);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even if mapping throws. The
      // statement must not be reused after release.
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Finds the newest item of the given order and product that has no special instruction and
   * belongs to no split, so its quantity can be incremented. Returns null when there is none.
   */
  @Override
  public OrderItem findOldItemToIncrementWithoutAddonsIngredient(int orderId, String prdId) {
    // Both split columns must be empty for a match: order_split_id as NULL or '', and
    // _order_split_id as 0. ORDER BY _id DESC puts the row with the highest _id first, and that is
    // the only row read below.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=? AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 ORDER BY _id DESC";
    // The argument count 2 matches the two placeholders in _sql. The statement is handed back with
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // A null prdId is bound as SQL NULL. In SQL, product_id = NULL is never true, so a null prdId
    // always returns null.
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    // This is a blocking query. Room checks here that it is not being run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first. Passing null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query is SELECT *, so the column order is not
      // fixed. If any name is missing from the table, this throws before a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate column from "_id". It is read as a nullable string, and the _1 suffix
      // keeps the two indexes apart.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      // "order_id" is a nullable string column, separate from the integer "_order_id" used in the
      // WHERE clause.
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      // "order_split_id" is the string split column. The integer one is "_order_split_id", and the
      // query requires both to be empty.
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final OrderItem _result;
      // Only the first row is mapped, and any further matches are ignored. No match leaves _result
      // null.
      if (_cursor.moveToFirst()) {
        _result = new OrderItem();
        final int _tmp_id;
        // Primitive int and float columns get no isNull check, so they are read as whatever the
        // cursor returns for them.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // Nullable text columns are checked first, so an SQL NULL becomes a Java null and is not
        // passed through getString.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _result.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _result.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _result.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _result.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _result.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _result.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        // REAL columns are read at float precision, so values stored with more precision are
        // rounded when read.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _result.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        // Booleans are stored as integers, and any nonzero value reads as true. For example, a
        // stored 2 gives true and 0 gives false.
        final boolean _tmpSent_to_kitchen;
        final int _tmpSent_to_kitchen_raw;
        _tmpSent_to_kitchen_raw = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmpSent_to_kitchen_raw != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmpMisc_raw;
        _tmpMisc_raw = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmpMisc_raw != 0;
        _result.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmpI_delete_raw;
        _tmpI_delete_raw = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmpI_delete_raw != 0;
        _result.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmpI_kitchen_ready_raw;
        _tmpI_kitchen_ready_raw = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmpI_kitchen_ready_raw != 0;
        _result.setI_kitchen_ready(_tmpI_kitchen_ready);
      } else {
        // No matching row, including the case of a null prdId, gives null rather than an empty
        // OrderItem.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps OrderItem rows from __db into OrderItem objects for the queries declared in OrderItemDao.
  // Finds plain order lines, with no instruction and no split, that a new unit of the same product
  // could be merged into. The newest line comes first.
  @Override
  public List<OrderItem> findOldItemsToIncrementWithoutAddonsIngredient(final int orderId,
      final String prdId) {
    // Selects the order's rows for this product that have no special instruction, belong to no
    // split and are not deleted, newest first. A split counts as absent only when order_split_id
    // is NULL or empty and _order_split_id is 0, so both columns must agree. With ids 7, 12 and 15
    // matching, the list comes back as 15, 12, 7.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND product_id=? AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 AND i_delete=0 ORDER BY _id DESC";
    // The statement is taken from a pool with room for two bound arguments and must be released
    // once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // SQL equality with NULL is never true, so a null prdId binds NULL and the query returns an
    // empty list, not every product.
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    // This is a blocking call, so it fails fast rather than running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the cursor without copying it and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. SELECT * must still return each of
      // these names, or the lookup throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a text column separate from the integer "_id"; order_id and order_split_id
      // likewise have integer twins with a leading underscore. Keep each pair apart when mapping.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized to the row count and returned even when empty, so callers never receive
      // null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_id;
        // Integer, float and boolean columns are read without an isNull check. A NULL there
        // becomes whatever the cursor yields for a primitive, not an absent value.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // Text columns keep NULL as Java null instead of an empty string, so callers can still
        // tell the two apart.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        // Likewise always null or empty here, and the integer split id read above is always 0.
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        // Given the WHERE clause, this is always null or empty for rows returned here.
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmpSent_to_kitchenValue;
        _tmpSent_to_kitchenValue = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers, and any non-zero value reads as true. For example, 2
        // maps to true and 0 to false.
        _tmpSent_to_kitchen = _tmpSent_to_kitchenValue != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmpMiscValue;
        _tmpMiscValue = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmpMiscValue != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmpI_deleteValue;
        _tmpI_deleteValue = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmpI_deleteValue != 0;
        // Always false for rows from this query, because it filters on i_delete=0.
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmpI_kitchen_readyValue;
        _tmpI_kitchen_readyValue = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmpI_kitchen_readyValue != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. The cursor is closed before the statement goes back to the
      // shared pool, and neither may be used after this block.
      _cursor.close();
      // Releasing the statement returns it to the pool for reuse by later queries.
      _statement.release();
    }
  }

  // Query methods that read non-split order items, their count and their total from the
  // database, and map each result row onto an OrderItem.
  @Override
  public List<OrderItem> listNonSplitItems(final int order_id) {
    // Only rows with _order_split_id 0 are returned, newest _id first. Filtering uses the integer
    // _order_id and _order_split_id columns, not the text order_id and order_split_id columns that
    // are also read below.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? AND _order_split_id=0 ORDER BY _id DESC";
    // The statement comes from a shared pool sized for one bind argument. The finally block must
    // release it exactly once, after the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single ? in the query.
    _statement.bindLong(_argIndex, order_id);
    // Blocking reads like this one must not run inside a suspending transaction, and this call
    // throws if they do.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the loop, and the lookup throws if any named
      // column is missing. A schema lacking any of these columns therefore fails before a single
      // row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // Sized from the row count so the list does not grow while rows are added. An empty match
      // gives an empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // Integer, float and flag columns are read without a null check, unlike the text columns,
        // so a NULL stored here is not kept as null on the item.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // Text columns keep SQL NULL as a Java null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        // Money columns are read as float, so values carry float rounding. For example, 0.1 is
        // stored approximately.
        final float _tmp_21;
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any nonzero stored value counts as true, not just 1.
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      // Returning inside try still runs the finally block, so the cursor and statement are freed
      // on both normal exit and exceptions.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int listNonSplitItemsCount(final int order_id) {
    // COUNT(*) always yields exactly one row, holding 0 when nothing matches. The fallback below
    // is not the path that covers an empty order.
    final String _sql = "SELECT COUNT(*) FROM OrderItem WHERE _order_id=? AND _order_split_id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate is read by position 0 because the query selects only that single value.
      if (_cursor.moveToFirst()) {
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
  public float listNonSplitTotal(final int order_id) {
    // SUM(total) also yields one row, but its value is SQL NULL, not 0, when no non-split items
    // match. An empty order therefore reaches getFloat with a NULL value rather than taking the
    // 0.0f branch.
    final String _sql = "SELECT SUM(total) FROM OrderItem WHERE _order_id=? AND _order_split_id=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if (_cursor.moveToFirst()) {
        // Float arithmetic here means a sum such as 0.1 + 0.2 may come back slightly off from the
        // exact decimal total.
        _result = _cursor.getFloat(0);
      } else {
        _result = 0.0f;
      }
      return _result;
    } finally {
      // Freed in the same order as the other queries: the cursor first, then the pooled statement
      // it was built from.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> orderItemProductForPrepLocations(final int order_id, final String prep_id) {
    // The CASE has no ELSE, so it yields 0 for a NULL or empty OrderItem.block_id and NULL for any
    // other value. SQLite sorts NULL first in ascending order, so within one PrintBlock.sequence,
    // items with a non-empty block_id come before those without one. Items whose category has no
    // print block have a NULL sequence and so sort ahead of all others.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.preparation_location_id=? AND OrderItem._order_id=? AND OrderItem.i_delete=0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The 2 must equal the number of ? placeholders in the SQL. The pooled statement is handed
    // back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prep_id binds SQL NULL, and "= NULL" never matches, so a null location always gives
    // an empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // Argument indexes follow the order of the placeholders in the SQL, with the location first
    // and the order id second. Reordering the WHERE clause means swapping these indexes too.
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // This is a blocking query, and the call throws if the current thread is inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into a window first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every lookup throws before any row is read if a column name is absent from the result, so
      // a renamed column fails the whole query instead of leaving one field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      // The result holds both OrderItem's own block_id and the Category.print_block_id alias under
      // the same name. Only one of them is reached through this name lookup, so changing the alias
      // or the SELECT list can change what setBlock_id receives.
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized from the row count. It is empty, never null, when nothing matches.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        // Numeric columns are read without a null check, so a NULL price, quantity or flag arrives
        // as 0 or false.
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any non-zero stored value counts as true. For example, 2 reads as true.
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the order's items whose product belongs to the given preparation location and which
  // have a positive sent-to-kitchen quantity. A null prep_id binds SQL NULL, and "= NULL" never
  // matches, so the result is then an empty list.
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsKitchen(final int order_id,
      final String prep_id) {
    // Although these are LEFT JOINs, the WHERE test on Product.preparation_location_id drops any
    // item without a matching Product. Rows sort by PrintBlock.sequence, and ascending order in
    // SQLite puts a NULL sequence first. Within the same sequence, the CASE gives 0 to a NULL or
    // empty OrderItem.block_id and NULL to any other value. For example, an item with block_id '3'
    // sorts before an item with no block_id. SELECT * over four tables can repeat column names
    // such as id and block_id, and the index lookups below match by name only.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.preparation_location_id=? AND OrderItem._order_id=? AND OrderItem.i_delete=0 AND sent_to_kitchen_quantity>0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The argument count must equal the number of ? placeholders. The pooled statement is handed
    // back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders bind in SQL order: first the preparation location, then the order id.
    int _argIndex = 1;
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // Throws when called from a suspending transaction on this thread, because this query blocks.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Column indices are looked up once, before the loop. Any missing name throws
    // IllegalArgumentException before a row is read.
    try {
      // "_id" is the integer key, while "id" (index _1 below) is read separately as a string; the
      // two must not be swapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      // "order_id" is a string field distinct from the integer "_order_id" above. The same applies
      // to "order_split_id".
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // Presizes the list to the row count. With no matching rows it stays empty and is never
      // null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        // A NULL text column stays null on the item instead of being turned into a string.
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        // Numeric columns are read without a null check, so on Android's SQLite cursor a NULL
        // price or quantity arrives as 0.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        // Booleans are stored as integers, and any nonzero value reads as true.
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        // block_id comes from whichever same-named column the index lookup matched, which may be
        // the Category alias or the OrderItem column.
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room-backed access to OrderItem rows, mapping each column of the table onto the matching
  // OrderItem setter.
  /**
   * Returns the live misc items of one order that belong to one preparation location. order_id is
   * matched against "_order_id", not "order_id".
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocations(final int order_id, final String prep_id) {
    // Only rows with misc set to 1 and i_delete set to 0 are returned, so booleans must be stored
    // as the integers 1 and 0 for these filters to match them.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND i_delete=0 AND preparation_location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id is bound as SQL NULL, and "preparation_location_id=NULL" is never true in
    // SQL, so a null prep_id always returns an empty list rather than the rows whose location is
    // NULL.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // Stops this blocking query from running inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, with no in-memory copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from SELECT *, so a renamed or dropped column
      // fails here instead of shifting reads onto the wrong column. Indexes are resolved once,
      // before the row loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // The table holds both "_id" (int) and "id" (text), and likewise "_order_id"/"order_id" and
      // "_order_split_id"/"order_split_id". Each pair maps to a different setter, so the two names
      // must not be swapped.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized to the row count up front. When no rows match, the method returns an
      // empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // Primitive columns are read without a null check, so a NULL here reads as 0, and a NULL
        // boolean column reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId_);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId_);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // Text columns keep SQL NULL as a Java null instead of turning it into a default value.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        // Prices are read as float, so REAL values lose digits beyond about seven significant
        // figures; for example, 1234567.89 reads back as 1234567.875.
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any nonzero integer maps to true, so both 1 and 2 read as true.
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        // Always true for rows from this query, because the WHERE clause requires misc=1.
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        // Always false for rows from this query, because the WHERE clause requires i_delete=0.
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> orderItemsForPrepLocationsKitchen(final int order_id,
      final String prep_id) {
    // Returns only rows of this order at this location with misc=1, i_delete=0 and at least one
    // unit sent to the kitchen. The integer _order_id column is filtered, not the text order_id
    // column.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND i_delete=0 AND _order_id=? AND preparation_location_id=? AND sent_to_kitchen_quantity>0";
    // The statement comes from a shared pool and is sized for the two placeholders below. It must
    // be released in the finally block and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the "?" marks in _sql.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id is bound as SQL NULL. "preparation_location_id = NULL" is never true in SQL,
    // so a null prep_id always yields an empty list rather than rows with no location.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // Fails fast if this blocking read is made from inside a suspending transaction, which could
    // otherwise deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, before the loop. A column missing from the table makes
      // this throw, so the OrderItem table and these names must change together.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" (text) is a different column from "_id" (int). The same split applies to
      // order_id/_order_id and order_split_id/_order_split_id.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // Sized from the row count. No matches gives an empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // Integer and float columns have no null branch, unlike the text columns. A NULL there is
        // not kept as null.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // The isNull check keeps an SQL NULL as a Java null instead of relying on what getString
        // returns for it.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        // Prices and totals are read as single-precision floats, so values round to about seven
        // significant digits.
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        // Booleans are stored as integers, and any non-zero value reads as true; for example, 2
        // gives true and 0 gives false.
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        // Because of the WHERE clause, misc is always true for rows returned here.
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        // Because of the WHERE clause, i_delete is always false here.
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the OrderItem queries onto SQL through Room. Each call runs a blocking query on the calling
  // thread and builds a new list from the rows.
  /**
   * Returns the order items of an order for a delivery preparation location, mapping each
   * returned row onto an OrderItem object.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsDelivery(final int order_id,
      final String prep_id) {
    // The first placeholder takes prep_id and the second takes order_id. This is the reverse of
    // the parameter order, so any change to the WHERE clause has to keep the bind indexes below in
    // step. The WHERE test on Product.delivery_preparation_location_id drops every row that has no
    // matching Product, so that LEFT JOIN keeps only matched rows. Rows with no PrintBlock have a
    // NULL sequence, and SQLite sorts NULL first in ASC order. Within one sequence, the CASE gives
    // 0 to an empty or NULL OrderItem.block_id and NULL to any other value, so items with a
    // non-empty block_id come first.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.delivery_preparation_location_id=? AND OrderItem._order_id=? AND OrderItem.i_delete=0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The argument count of 2 must equal the number of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prep_id binds SQL NULL. Since "= NULL" is never true in SQL, the query then returns
    // an empty list rather than failing.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // Room throws here if this thread is inside a suspending transaction, because this blocking
    // read would not join it.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and cannot be cancelled, so it reads straight from the
    // database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing name throws IllegalArgumentException before
      // any row is read. SELECT * over four joined tables can return more than one column with the
      // same name, such as block_id from OrderItem and the alias. Renaming a column in any joined
      // table can therefore change which value is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized to the row count up front. It comes back empty, never null, when nothing
      // matches.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp__id;
        // Integer and float columns are read without an isNull check, so a NULL in them is not
        // told apart from a number.
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp__id);
        final int _tmp__order_id;
        _tmp__order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp__order_id);
        final int _tmp__order_split_id;
        _tmp__order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp__order_split_id);
        final String _tmpUnique_id;
        // Text columns keep SQL NULL as a Java null instead of an empty string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any non-zero value counts as true, so both 1 and 2 read as sent.
        _tmpSent_to_kitchen = _tmp_1 != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc);
        // Rows are already filtered on OrderItem.misc=0, but this reads whichever misc column the
        // name lookup resolves to.
        _tmpMisc = _tmp_2 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          // block_id here is the name that Category.print_block_id was aliased to in the SELECT,
          // read as text.
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIDelete);
        // Rows are already filtered on OrderItem.i_delete=0, and the same name-lookup rule as for
        // misc applies.
        _tmpI_delete = _tmp_3 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_4 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool. This runs even when a
      // column lookup throws, so neither one is leaked.
      _cursor.close();
      // After release the statement may be reused by another query, so it must not be touched
      // again.
      _statement.release();
    }
  }

  // Loads the order items sent to the kitchen for a delivery preparation location and maps each row onto an OrderItem.
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsDeliveryKitchen(final int order_id,
      final String prep_id) {
    // Rows are kept only when the item is not misc, not deleted and has a positive
    // sent_to_kitchen_quantity. The LEFT JOINs still require a matching Product row, because the
    // WHERE clause tests Product.delivery_preparation_location_id. Rows sort by
    // PrintBlock.sequence, and SQLite puts NULLs first in ascending order, so items whose category
    // has no print block come first. Within one sequence, the CASE gives 0 to items whose
    // OrderItem.block_id is NULL or empty and NULL to all others. Items that do have a block id
    // therefore sort ahead of those that don't.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.delivery_preparation_location_id=? AND OrderItem._order_id=? AND OrderItem.i_delete=0 AND sent_to_kitchen_quantity>0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The statement comes from a shared pool and has room for exactly two arguments. It must be
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the preparation location, not the order id, which reverses the
    // method's parameter order. A null prep_id binds SQL NULL, and "= NULL" never matches, so a
    // null prep_id always yields an empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // The second placeholder is OrderItem._order_id. If the SQL is edited, keep these indexes in
    // step with the order of the ? marks.
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // Fails fast if this blocking read runs inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false returns the live cursor rather than a copied one. Passing null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name and throws if it is absent from the result. Renaming or
      // dropping any of these columns in the joined tables breaks this query at runtime rather
      // than at build time.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_order_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_order_split_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUnique_id = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized from the cursor's row count. When nothing matches, the result is an
      // empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // Integer and float columns are read without a null check, unlike the string columns
        // below.
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOf_order_id);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOf_order_split_id);
        _item.set_order_split_id(_tmp_order_split_id);
        // String columns are checked for NULL first, so a missing value reaches the OrderItem as
        // null rather than as text.
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUnique_id)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUnique_id);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        // Monetary values are read as float, so the amounts carry float precision. For example,
        // 0.1 is not stored exactly.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        // SQLite has no boolean type, so flags are stored as integers. Any nonzero value, such as
        // 1 or 2, becomes true, and only 0 becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        // The "block_id" name is also produced by the Category.print_block_id alias in the SELECT
        // list. The value lands here through the name lookup above.
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room DAO implementation that answers OrderItemDao queries against the database held in __db;
  // each query opens and closes its own cursor.
  @Override
  public List<OrderItem> orderItemsForPrepLocationsDelivery(final int order_id,
      final String prep_id) {
    // misc=1 only selects rows stored as exactly 1, while the row mapping below treats any nonzero
    // misc as true.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND delivery_preparation_location_id=?";
    // The statement comes from a shared pool sized for the two placeholders and must be released
    // in the finally block, after which it may not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind indexes are 1-based and follow the order of the "?" marks in _sql: index 1 is
    // _order_id, index 2 is delivery_preparation_location_id.
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // Fails fast if this blocking query is called on a thread that holds a suspending Room
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the row loop. getColumnIndexOrThrow throws if
      // a column is missing, so a renamed or dropped column fails here rather than reading a wrong
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate text column from the integer "_id" above; the same holds for "order_id"
      // and "order_split_id" against their underscore-prefixed integer columns. The setters are
      // paired by column, so the two of a pair must not be swapped.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // Presized to the row count so the list does not grow while rows are added.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_id;
        // Integer and float columns are read without a null check; an Android cursor returns 0 for
        // a NULL numeric value, so a NULL here becomes 0.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // Text columns are null-checked so that a NULL stays null on the item instead of being
        // converted.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmpSent_to_kitchenValue;
        _tmpSent_to_kitchenValue = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers: any nonzero value reads as true, and 0 or NULL reads as
        // false.
        _tmpSent_to_kitchen = _tmpSent_to_kitchenValue != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmpMiscValue;
        _tmpMiscValue = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmpMiscValue != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmpI_deleteValue;
        _tmpI_deleteValue = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmpI_deleteValue != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmpI_kitchen_readyValue;
        _tmpI_kitchen_readyValue = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmpI_kitchen_readyValue != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a filtered select over the order item table, binds the parameters, and maps each
  // returned row to an OrderItem.
  /**
   * Returns the misc items of one order that go to the given delivery preparation location and
   * have the given sent-to-kitchen state. The list is empty, never null, when nothing matches.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocationsDelivery(final int order_id,
      final String prep_id, final boolean sentToKichen) {
    // Only rows with misc=1 are returned. This column filter is fixed and not a parameter, so
    // callers cannot use this query for rows that are not misc.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND delivery_preparation_location_id=? AND sent_to_kitchen=?";
    // The argument count of 3 must equal the number of "?" placeholders in _sql. Placeholders are
    // bound by 1-based position in the order they appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id binds SQL NULL, and "column = NULL" is never true in SQLite, so a null
    // prep_id always yields an empty list rather than matching rows whose location is NULL.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 3;
    // Booleans are stored as integers, so true binds 1 and false binds 0. Rows holding any other
    // non-zero value in sent_to_kitchen will not match either choice.
    final int _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Fails fast if called on a thread inside a suspending transaction, where this blocking read
    // could not run correctly.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly with no cancellation signal, so the query cannot be aborted once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so the table must contain
      // every column listed below, even ones a caller never reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate text column from the integer "_id" above. The same split applies to
      // "order_id" versus "_order_id" and "order_split_id" versus "_order_split_id". Swapping
      // their indexes would fill the wrong setters.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized to the row count up front. With zero rows the loop never runs and an
      // empty list is returned.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_1;
        // Integer, float and boolean columns are read without a null check, so a NULL stored there
        // arrives as 0, 0.0 or false instead of null.
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_3);
        // Text columns keep NULL as a Java null, so these fields of OrderItem may be null after
        // mapping.
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_21);
        // Prices are read as float. A stored REAL such as 12.345678901 is narrowed to about
        // 12.345679, so sums of these values can differ from sums done in SQL.
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_30);
        final float _tmp_31;
        _tmp_31 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_32);
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_33);
        final boolean _tmp_34;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any non-zero stored value maps to true, not only 1.
        _tmp_34 = _tmp_35 != 0;
        _item.setSent_to_kitchen(_tmp_34);
        final boolean _tmp_36;
        final int _tmp_37;
        _tmp_37 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_36 = _tmp_37 != 0;
        _item.setMisc(_tmp_36);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_38);
        final boolean _tmp_39;
        final int _tmp_40;
        _tmp_40 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_39 = _tmp_40 != 0;
        _item.setI_delete(_tmp_39);
        final boolean _tmp_41;
        final int _tmp_42;
        _tmp_42 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_41 = _tmp_42 != 0;
        _item.setI_kitchen_ready(_tmp_41);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room data access for OrderItem rows. Each query acquires a pooled statement and releases it in a
  // finally block, so a failed read never keeps the statement.
  /**
   * Reads the order items joined with their product, category and print block, filtered by
   * order and collection preparation location, and maps each row onto an OrderItem.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsCollection(final int order_id,
      final String prep_id) {
    // The WHERE test on Product.collection_preparation_location_id drops every row whose LEFT JOIN
    // found no product, because NULL never equals the bound value. SQLite sorts NULL before any
    // value in ascending order. So rows without a print block, whose PrintBlock.sequence is NULL,
    // come first. The second key is 0 when OrderItem.block_id is NULL or '' and NULL otherwise, so
    // within one sequence, items with a non-empty block_id come before the rest.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND OrderItem.i_delete=0 AND Product.collection_preparation_location_id=? AND OrderItem._order_id=? ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // Two placeholders: the first is the preparation location, the second the order. This is the
    // reverse of the parameter order in the method signature.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prep_id is bound as SQL NULL. "= NULL" is never true, so the method then returns an
    // empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // order_id fills the second placeholder, which is OrderItem._order_id. Swapping the two binds
    // would filter each value against the wrong column.
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // Room refuses a blocking query on this thread while a suspending transaction is open, and
    // throws instead of running it.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A column missing from the joined
      // result throws IllegalArgumentException, and no row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" and "_id" are separate columns. "_id" is read as an int, "id" as a nullable string.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      // "order_id" is a string column distinct from the integer "_order_id" used in the filter.
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      // "block_id" is also the alias the SELECT gives to Category.print_block_id.
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is presized to the cursor's row count. An order with no matching rows yields an
      // empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_id;
        // Integer and float fields have no null check. A NULL column is read through getInt or
        // getFloat, which for SQLite cursors gives 0.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        // String fields keep SQL NULL as Java null rather than an empty string. Callers must
        // handle null for every text field, including those from tables the LEFT JOINs did not
        // match.
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        // Price columns are read as float, so every amount on the item carries float precision.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        // Booleans are stored as integers; any non-zero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        // Only misc = 0 rows pass the WHERE clause, so this always sets false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        // Only i_delete = 0 rows pass the WHERE clause, so this always sets false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when a column lookup or
      // read throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Room implementation of OrderItemDao. Each query runs on the calling thread and maps every result
  // row into a new OrderItem.
  // Lists the kitchen-sent items of one order whose product goes to the given collection
  // preparation location, in print block order. Returns an empty list, never null, when nothing
  // matches.
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsCollectionKitchen(final int order_id,
      final String prep_id) {
    // The WHERE test on Product.collection_preparation_location_id drops rows whose product did
    // not join, since NULL never equals a bound value. The CASE gives 0 for a null or empty
    // OrderItem.block_id and NULL otherwise, and SQLite sorts NULL first in ASC. So within one
    // PrintBlock.sequence, items with a non-empty block_id come before items without one. The
    // ORDER BY names OrderItem.block_id, so it sorts on the item's own value and not on the
    // block_id alias.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND OrderItem.i_delete=0 AND Product.collection_preparation_location_id=? AND OrderItem._order_id=? AND sent_to_kitchen_quantity>0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // Two placeholders. Binding goes by their order in the text: prep_id is the first and order_id
    // the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prep_id binds SQL NULL. The comparison with it is never true, so the call returns an
    // empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // Room check that rejects this blocking query when the thread holds a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every name below must be present in the joined result. If one is missing, the call throws
      // before any row is read, so renaming a column in any joined table breaks this query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      // The alias adds a second column named block_id next to any block_id that SELECT * brings
      // in. This lookup gets a single index for that name.
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // Sized from the row count. With no rows the list stays empty.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // A SQL NULL in an int or float column reads as 0 here, so a missing value cannot be told
        // apart from a real zero.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // The explicit null check keeps SQL NULL as Java null rather than an empty string. The
        // same pattern repeats for each text column.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIdColumn)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfIdColumn);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any nonzero stored value counts as true, and 0 or NULL counts as false.
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing runs even when a column lookup throws. The statement goes back to Room's pool
      // after the cursor is closed and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Room-backed implementation of OrderItemDao. Each query builds full OrderItem objects from a
  // cursor over the OrderItem table.
  // Fetches the miscellaneous order items for a given order and collection preparation location,
  // mapping each row into an OrderItem.
  @Override
  public List<OrderItem> orderItemsForPrepLocationsCollection(final int order_id,
      final String prep_id) {
    // Only rows with misc set to 1 are returned. The order is matched on the internal _order_id
    // column, not the text order_id column.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND collection_preparation_location_id=?";
    // The statement comes from a shared pool sized for two arguments, so it must be released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id is bound as SQL NULL. Since "= NULL" never matches in SQL, a null prep_id
    // always yields an empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // This is a blocking query, so it is refused when the calling thread holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and stays open over the database until it is closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. If the table lacks any of these
      // names, this throws, so every column read here must stay in the table that SELECT *
      // returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate text column from the integer "_id". The same applies to order_id and
      // _order_id, and to order_split_id and _order_split_id, so keep each pair apart when
      // mapping.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized to the row count. When nothing matches, an empty list is returned, never
      // null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_id;
        // The integer and float columns are read without a null check, so these fields never
        // receive null.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // Text columns check for SQL NULL first, so an absent value stays null in the object
        // instead of being turned into text.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        // Prices and totals are read as float, so any extra precision stored in the column is
        // narrowed on read.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Flags are stored as integers, and any non-zero value counts as true.
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        // Because of the WHERE clause, every row here has misc equal to 1, so this flag is always
        // true in this result.
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        // Each row gets a new OrderItem, so the returned objects share no state with each other.
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if a column lookup above throws. The cursor is closed before the statement
      // goes back to the pool, and neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Room-backed DAO for order items.
  /**
   * Loads the misc order items of one order for a collection preparation location and
   * kitchen-sent flag, and maps each row onto an OrderItem.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocationsCollection(final int order_id,
      final String prep_id, final boolean sentToKichen) {
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND collection_preparation_location_id=? AND sent_to_kitchen=?";
    // The argument count of 3 must equal the number of ? placeholders in _sql. The statement comes
    // from Room's pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions are 1-based and follow the order of the placeholders: order id, then
    // preparation location, then the kitchen flag.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id is bound as SQL NULL, and "collection_preparation_location_id = NULL" is
    // never true in SQLite, so a null prep_id always yields an empty list rather than matching
    // rows whose location is unset.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 3;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. The filter therefore matches
    // only rows stored with exactly 0 or 1, even though reading back below treats any nonzero
    // value as true.
    final int _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // This blocking query must not run inside a suspending transaction. Room throws here rather
    // than let the call deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used as returned rather than copied first. The null
    // means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns from
      // SELECT * does not matter. A renamed or dropped column makes the whole query throw
      // IllegalArgumentException instead of leaving a field unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate text column from the integer "_id". Likewise "order_id" and
      // "order_split_id" are text columns alongside the integer "_order_id" and "_order_split_id",
      // and each goes to its own setter.
      final int _cursorIndexOfIdText = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderIdText = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitIdText = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized to the row count up front. When no row matches, an empty list is
      // returned, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // Integer, float and flag columns are read with no isNull check. Only the String fields
        // can come out null.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmpId);
        final int _tmpOrder_id;
        _tmpOrder_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmpOrder_id);
        final int _tmpOrder_split_id;
        _tmpOrder_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmpOrder_split_id);
        final String _tmpUniqueId;
        // Text columns are checked for NULL first so that an absent value reaches the setter as
        // null.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUniqueId);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfIdText)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfIdText);
        }
        _item.setId(_tmpId_1);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id_1;
        if (_cursor.isNull(_cursorIndexOfOrderIdText)) {
          _tmpOrder_id_1 = null;
        } else {
          _tmpOrder_id_1 = _cursor.getString(_cursorIndexOfOrderIdText);
        }
        _item.setOrder_id(_tmpOrder_id_1);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id_1;
        if (_cursor.isNull(_cursorIndexOfOrderSplitIdText)) {
          _tmpOrder_split_id_1 = null;
        } else {
          _tmpOrder_split_id_1 = _cursor.getString(_cursorIndexOfOrderSplitIdText);
        }
        _item.setOrder_split_id(_tmpOrder_split_id_1);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        // Prices are read as float, so stored values pass through single precision. For example,
        // 0.1 is held as roughly 0.100000001.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        // Flags are stored as integers, and any nonzero value reads as true. For example, 2 maps
        // to true and 0 to false.
        final boolean _tmpSent_to_kitchen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp_1 != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_2 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_3 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_4 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room DAO implementation that maps joined OrderItem, Product, Category and PrintBlock rows onto
  // OrderItem objects, reading each column by name.
  /**
   * Returns the live (i_delete=0), non-misc items of one order whose product is assigned to the
   * given banquet preparation location. The list is never null and is empty when nothing matches.
   */
  @Override
  public List<OrderItem> orderItemProductForPrepLocationsBanquet(int order_id, String prep_id) {
    // Placeholder order is location first, then order id, which is the reverse of the method's
    // parameters. The WHERE test on Product.banquet_preparation_location_id drops items with no
    // matching product, even though Product is LEFT JOINed. Within a print block sequence, the
    // CASE gives 0 for a NULL or empty OrderItem.block_id and NULL otherwise. SQLite sorts NULL
    // first in ascending order, so items with a block_id come before those without.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.banquet_preparation_location_id=? AND OrderItem._order_id=? AND OrderItem.i_delete=0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The argument count of 2 must equal the number of ? placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binds the first placeholder, the banquet location. A null prep_id binds SQL NULL, and "=
    // NULL" is never true, so a null prep_id always yields an empty list.
    int _argIndex = 1;
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // Binds the second placeholder, OrderItem._order_id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // This is a blocking query, so Room rejects it while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A column missing from the result
      // makes the lookup throw, so renaming a column in any of the four joined tables breaks this
      // query at run time rather than leaving a field unset.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_orderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_orderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      // "block_id" is a column name in the result because the SELECT aliases
      // Category.print_block_id under that name.
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // Sizing the list to the row count avoids regrowth. An empty cursor gives an empty list.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp__id;
        // Integer and float columns are read without a null check, so a SQL NULL arrives as 0 and
        // cannot be told apart from a stored zero.
        _tmp__id = _cursor.getInt(_cursorIndexOf_id);
        _item.set_id(_tmp__id);
        final int _tmp__orderId;
        _tmp__orderId = _cursor.getInt(_cursorIndexOf_orderId);
        _item.set_order_id(_tmp__orderId);
        final int _tmp__orderSplitId;
        _tmp__orderSplitId = _cursor.getInt(_cursorIndexOf_orderSplitId);
        _item.set_order_split_id(_tmp__orderSplitId);
        final String _tmpUnique_id;
        // Text columns are null-checked, so a SQL NULL stays null on the item instead of becoming
        // a string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        // Prices are read as float, so values stored with more precision are rounded to float on
        // the item.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        // Flags are stored as integers, and any nonzero value reads as true. For example, 2
        // becomes true and 0 becomes false.
        final boolean _tmpSent_to_kitchen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp_2 != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_3 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_4 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_5 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> orderItemProductForPrepLocationsBanquetKitchen(final int order_id,
      final String prep_id) {
    // Within the same print-block sequence, the CASE yields 0 for a NULL or empty
    // OrderItem.block_id and NULL otherwise. SQLite sorts NULL first in ascending order, so items
    // with a non-empty block_id come before items without one. Rows with no PrintBlock match have
    // a NULL sequence and sort ahead of all numbered blocks.
    final String _sql = "SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.banquet_preparation_location_id=? AND OrderItem._order_id=? AND OrderItem.i_delete=0 AND sent_to_kitchen_quantity>0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The argument count of 2 must match the number of placeholders in the SQL. The statement is
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind in placeholder order: the first ? is the preparation location and the second
    // is the order id. Swapping these indices silently matches the wrong rows.
    int _argIndex = 1;
    // A null prep_id binds SQL NULL, and "= NULL" never matches, so the method then returns an
    // empty list rather than every location.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, order_id);
    // Blocking queries must not run inside a suspending transaction, and this call enforces that
    // before the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are resolved once, before the loop. Any name missing from the result
      // set throws here, so a changed query or schema fails fast rather than mid-row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a different column from "_id" above. "_id" is read as an int and "id" as a
      // nullable string.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The count only presizes the list. An empty result returns an empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // getInt returns 0 for a NULL column, so these int fields cannot tell 0 apart from absent.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // String columns are checked for NULL explicitly so that the model receives null rather
        // than a converted value.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        // Price columns read NULL as 0, for example when the left joins find no matching row.
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        // Flags are stored as integers. Any non-zero value reads as true and NULL reads as false.
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        // The alias Category.print_block_id is also named block_id. This index resolves to
        // whichever same-named column the cursor reports, and its value may be null.
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> orderItemsForPrepLocationsBanquet(final int order_id,
      final String prep_id) {
    // Only rows with misc=1 that belong to order_id and match prep_id on
    // banquet_preparation_location_id are returned. The second argument to acquire must equal the
    // number of '?' placeholders, which is 2 here.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND banquet_preparation_location_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id is bound as SQL NULL. In SQL, "column = NULL" is never true, so a null
    // prep_id always yields an empty list rather than the rows whose banquet location is NULL.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    // This check throws if the call is made while a suspending (coroutine) transaction is open,
    // because a blocking query there could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the live cursor instead of copying it into memory. The null
    // argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent. Because the query is SELECT *, every column
      // named below must exist in the OrderItem table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // Both "_id" (read as int) and "id" (read as text) exist and are kept apart. The same holds
      // for "_order_id"/"order_id" and "_order_split_id"/"order_split_id". Swapping one pair's
      // index would silently put the wrong value in each field.
      final int _cursorIndexOfStringId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfStringOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfStringOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized from the row count. With no matching rows the result is an empty list,
      // never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        final String _tmpUnique_id;
        _item = new OrderItem();
        final int _tmpId;
        // For integer and float columns, getInt and getFloat on a SQL NULL return 0 in SQLite
        // cursors, so a missing value cannot be told apart from a stored 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmpId);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        // Text columns check isNull first, so SQL NULL is passed to the setter as a Java null, not
        // as an empty string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpStringId;
        if (_cursor.isNull(_cursorIndexOfStringId)) {
          _tmpStringId = null;
        } else {
          _tmpStringId = _cursor.getString(_cursorIndexOfStringId);
        }
        _item.setId(_tmpStringId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfStringOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfStringOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfStringOrderSplitId)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfStringOrderSplitId);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        // Prices and totals are read as float. Any REAL value is narrowed to single precision, so
        // an amount such as 19.99 is not held exactly.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers. Any non-zero value reads as true, e.g. 2 becomes true
        // and 0 becomes false.
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        // Given the WHERE clause, misc reads as true for every row this query returns.
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room DAO implementation that maps OrderItem rows from the shared RoomDatabase into OrderItem
  // objects.
  /**
   * Returns the misc items of one order that belong to one banquet preparation location and have
   * the given sent-to-kitchen state. The list is empty, never null, when nothing matches.
   */
  @Override
  public List<OrderItem> orderItemsForPrepLocationsBanquet(final int order_id, final String prep_id,
      final boolean sentToKichen) {
    // The misc=1 filter is fixed in the SQL and cannot be changed by the caller. Bind indices
    // start at 1 and must follow the order of the ? placeholders.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND banquet_preparation_location_id=? AND sent_to_kitchen=?";
    // The statement is taken from Room's shared pool and sized for exactly three arguments. It
    // goes back to the pool in the finally block below, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    // A null prep_id is bound as SQL NULL. Because NULL = NULL is not true in SQLite, a null
    // prep_id matches no rows and the result is an empty list.
    if (prep_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prep_id);
    }
    _argIndex = 3;
    // The flag is stored as 1 or 0. Passing true only matches rows holding exactly 1, even though
    // the reader below treats any nonzero value as true.
    final int _tmp = sentToKichen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // A blocking query is not allowed inside a suspending transaction, so this throws before any
    // work is done in that case.
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied into memory nor cancellable, and it stays open until the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing, so a schema mismatch
      // fails before any row is read. Note that "_id" and "id", and "_order_id" and "order_id",
      // are separate columns with different types.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is presized to the row count. No ORDER BY is used, so row order is whatever
      // SQLite returns.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_1;
        // Primitive int columns are read without a null check, so a NULL value becomes 0.
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_3);
        final String _tmp_4;
        // Nullable text columns are checked with isNull first, so SQL NULL stays null on the
        // model.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_21);
        final float _tmp_22;
        // SQLite stores REAL values as doubles, and reading them as float rounds them. For
        // example, 1234567.89 comes back as 1234567.875. A NULL value reads as 0.
        _tmp_22 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_30);
        final float _tmp_31;
        _tmp_31 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_32);
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_33);
        final boolean _tmp_34;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any nonzero stored value maps to true, and NULL maps to false.
        _tmp_34 = _tmp_35 != 0;
        _item.setSent_to_kitchen(_tmp_34);
        final boolean _tmp_36;
        final int _tmp_37;
        _tmp_37 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_36 = _tmp_37 != 0;
        _item.setMisc(_tmp_36);
        final String _tmp_38;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_38 = null;
        } else {
          _tmp_38 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_38);
        final boolean _tmp_39;
        final int _tmp_40;
        _tmp_40 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_39 = _tmp_40 != 0;
        _item.setI_delete(_tmp_39);
        final boolean _tmp_41;
        final int _tmp_42;
        _tmp_42 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_41 = _tmp_42 != 0;
        _item.setI_kitchen_ready(_tmp_41);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws. It closes the cursor first, then returns the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Room's implementation of OrderItemDao. It reads order items through the RoomDatabase held in
  // __db.
  @Override
  public List<OrderItem> orderItemProductForPrint(final int order_id) {
    // The ORDER BY keeps items that have no print block at the top. They get a NULL
    // PrintBlock.sequence through the LEFT JOIN, and SQLite sorts NULL first in ASC order. Within
    // one sequence, the CASE gives 0 when OrderItem.block_id is NULL or '' and NULL for anything
    // else. Since NULL sorts before 0, items with a non-empty block_id come before those without.
    final String _sql = "SELECT *,Category.print_block_id as block_id FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem._order_id=? AND OrderItem.i_delete=0 AND OrderItem.misc=0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The 1 is the number of ? placeholders. The pooled statement has to be released once reading
    // is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    // Room rejects this blocking call when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly and no copy is made. null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are resolved once, before the loop. A renamed or missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOf_order_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOf_order_split_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // "id" is a separate text column from the integer "_id" above, and both are kept.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      // "order_id" is a separate text column from the integer "_order_id". The same holds for
      // "order_split_id" versus "_order_split_id".
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized from the row count. An order with no matching items returns an empty
      // list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // getInt gives no null check on the integer and float columns. A NULL value reads as 0 or
        // 0.0.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOf_order_id);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOf_order_split_id);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // Nullable text columns go through isNull first, so a SQL NULL stays null in the model and
        // never becomes a string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers. Any non-zero value is true, and 0 or NULL is false.
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads order items for printing through the RoomDatabase held in __db; one cursor and one pooled
  // statement are used per call and both are freed before it returns.
  @Override
  public List<OrderItem> orderItemProductForPrint(final int order_id, final int split_id) {
    // Because * spans four joined tables, a column name present in more than one of them (such as
    // id) appears several times in the row, and each lookup below resolves it to only one of those
    // columns. The alias block_id can collide the same way with OrderItem.block_id.
    final String _sql = "SELECT *,Category.print_block_id as block_id FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem._order_id=? AND OrderItem.misc=0 AND OrderItem._order_split_id=? AND OrderItem.i_delete=0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ";
    // The argument count must equal the number of ? placeholders, and binding is 1-based in the
    // order they appear: the order id first, then the split id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, split_id);
    // This blocking query must not run inside a suspending transaction; Room throws here if it
    // does.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the name is absent from the result, so renaming or dropping any of
      // these columns in the joined tables fails the whole call, not just one field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // id is read as a string, separate from the integer _id above; order_id and _order_id follow
      // the same split.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // Calling getCount makes the cursor run the query through once, so the list is sized exactly
      // to the row count.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // Primitive columns skip the null check: a NULL reads as 0 here.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // Nullable text columns are checked first so that NULL stays null rather than becoming an
        // empty string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        // Prices are read as float, so a NULL price becomes 0 and stored REAL values lose
        // precision beyond float range.
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Flags are stored as integers: any nonzero value counts as true, and NULL reads as 0 and
        // so as false.
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        // Since block_id can appear twice in the row, the value set here comes from whichever of
        // the two columns the lookup resolved.
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen in finally so that a failure while mapping a row still frees
      // the cursor and returns the statement to the pool; the statement must not be used after
      // release.
      _cursor.close();
      _statement.release();
    }
  }

  // Holds the query that reads the miscellaneous order items for an order and
  // maps each database row onto an OrderItem.
  @Override
  public List<OrderItem> orderItemsMiscForPrint(final int order_id) {
    // Only rows flagged as misc and not soft-deleted are returned, and booleans are stored as 0/1
    // integers. The filter is on the integer _order_id column, not the text order_id column mapped
    // further down.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND i_delete=0";
    // The argument count given here must match the number of ? placeholders in the SQL. Adding a
    // placeholder without raising it leaves that parameter unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    // Room throws here if the call is made from inside a suspending transaction, because this
    // blocking read would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied into memory first, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column positions are looked up once, before the loop. A column missing from the table
      // makes this throw instead of silently reading the wrong field. Because the query uses
      // SELECT *, these positions depend on the table's actual schema.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // The table has pairs such as "_id"/"id", "_order_id"/"order_id" and
      // "_order_split_id"/"order_split_id". These are separate columns: the underscored ones are
      // read as int and the others as String, so the matching index variables must not be swapped.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized to the row count. No matching rows yields an empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp_id;
        // Integer and float columns have no null check. A NULL value in a SQLite cursor reads as
        // 0, so a missing number becomes 0 on the item.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // Text columns are checked for NULL first, so an absent value reaches the item as null
        // rather than being read directly.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final float _tmpPrice;
        // Money fields are read as float, so each value carries float precision. For example, 2.10
        // may come back as 2.0999999.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _rawSent_to_kitchen;
        _rawSent_to_kitchen = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Any nonzero stored value counts as true, not only 1.
        _tmpSent_to_kitchen = _rawSent_to_kitchen != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _rawMisc;
        _rawMisc = _cursor.getInt(_cursorIndexOfMisc);
        // Because of the WHERE clause, this is always true for rows returned by this query.
        _tmpMisc = _rawMisc != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _rawI_delete;
        _rawI_delete = _cursor.getInt(_cursorIndexOfIDelete);
        // Because of the WHERE clause, this is always false for rows returned by this query.
        _tmpI_delete = _rawI_delete != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _rawI_kitchen_ready;
        _rawI_kitchen_ready = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _rawI_kitchen_ready != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws partway through.
      _cursor.close();
      // Released statements go back to Room's shared pool, so _statement must not be touched after
      // this point.
      _statement.release();
    }
  }

  // Room DAO implementation that reads order items straight from SQLite and maps each row onto an
  // OrderItem by column name.
  // Returns the misc items of one order split that are not flagged deleted. An empty match gives
  // an empty list, never null.
  @Override
  public List<OrderItem> orderItemsMiscForPrint(int order_id, int split_id) {
    // Every filter is an equality test, so the rows must match both the order and the split.
    // Because of the filters, every row returned has misc true and i_delete false.
    final String _sql = "SELECT * FROM OrderItem WHERE misc=1 AND _order_id=? AND _order_split_id=? AND i_delete=0";
    // The statement comes from a shared pool, sized for two arguments. It must go back to the pool
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the placeholders. Index 1 is _order_id and
    // index 2 is _order_split_id, so swapping them would silently query the wrong rows.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, split_id);
    // This blocking read must not run inside a suspending transaction on this thread. The check
    // throws rather than let the read run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread. false means the cursor is not copied
    // first, and null means it cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing or renamed column throws here before any row
      // is read. _id/id, _order_id/order_id and _order_split_id/order_split_id are separate
      // columns. The underscored ones are read as int and the others as String.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is pre-sized to the row count so it does not grow while filling.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // Int, float and boolean columns are read without a null check, so they are assumed to be
        // non-null in the table.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // String columns are checked first so that SQL NULL stays null on the model instead of
        // being read as a string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        // Money columns are read as float. A stored value with more precision than a float holds
        // is rounded here.
        final float _tmp_21;
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers. Any non-zero value, not only 1, reads as true.
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        // The WHERE clause makes this true for every row returned. It is still read so the model
        // matches the stored row.
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        // Always false here because of the i_delete=0 filter.
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if a column lookup or a mapping step throws. The cursor is closed before
      // the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderItem> listSplitItems(final int splitId) {
    // Rows come back with the highest _id first. The filter is on the int column _order_split_id,
    // not the String column order_split_id.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_split_id=? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, matching the single "?" placeholder.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, splitId);
    // This fails fast if the blocking query is run from inside a suspending transaction on a
    // thread that does not own it.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first. The null cancellation signal
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
      // renaming a column in the table breaks every query at this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // The "id" column is separate from "_id". Each has its own index variable (_1 suffix), and
      // "id" is read as a String while "_id" is read as an int.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      // The same split applies to "order_id" and "order_split_id": they hold Strings and are
      // separate from the int columns "_order_id" and "_order_split_id" that the WHERE clauses
      // filter on.
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // getCount walks the whole result to presize the list. An empty result gives an empty list,
      // never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        // Int columns are read without a null check, so a NULL in them becomes 0.
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_order_split_id);
        // String columns are checked for NULL first, so a missing value reaches the model as null
        // and not as an empty string.
        final String _tmpUnique_id;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        // getFloat reads a NULL price as 0.0. Prices are floats, so summing them can drift by
        // fractions of a cent.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        // Booleans are stored as integers, and any non-zero value counts as true: both 1 and 2
        // give true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_1 != 0;
        _item.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_2 != 0;
        _item.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_3 != 0;
        _item.setI_kitchen_ready(_tmpI_kitchen_ready);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count(final int splitId) {
    // Soft-deleted rows (i_delete non-zero) are left out here, but listSplitItems still returns
    // them, so this count can be lower than that list's size.
    final String _sql = "SELECT COUNT(*) FROM OrderItem WHERE _order_split_id=? AND i_delete==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, splitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, with 0 when nothing matches.
      if (_cursor.moveToFirst()) {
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
  public int countByOrderId(final int orderId) {
    // The name says count, but this sums quantity, so rows with quantities 2 and 3 give 5. With no
    // matching row, SUM yields NULL rather than 0, and getInt reads that NULL as 0.
    final String _sql = "SELECT SUM(quantity) FROM OrderItem WHERE _order_id=? AND i_delete==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns exactly one row, so the else branch only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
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

  // Data access implementation for OrderItem rows.
  /**
   * Loads the non-deleted order items that match a given order id and product id, and maps
   * each row onto an OrderItem.
   */
  @Override
  public List<OrderItem> getListOfItemsByProductId(final int orderId, final String prdId) {
    // Rows with a nonzero i_delete are skipped. product_id is compared with =, and in SQL NULL
    // never equals anything, so a null prdId matches no rows and the method returns an empty list.
    final String _sql = "SELECT * FROM OrderItem WHERE _order_id=? and product_id=? AND i_delete==0";
    // The argument count of 2 must equal the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 binds _order_id and index 2 binds product_id. The order must follow the placeholders
    // in the SQL.
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    // A null product id is bound as SQL NULL rather than rejected. Given the = comparison above,
    // the query then finds nothing and no exception is thrown.
    if (prdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prdId);
    }
    // Room throws here if the calling thread is inside a suspending transaction, because this
    // blocking query would run outside it.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, not copied into memory first. null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent. The OrderItem
      // table must therefore contain every column named below, or the query fails before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // The table has paired columns: _order_id is read as an int, while order_id is read as a
      // string. The same holds for _id and id, and for _order_split_id and order_split_id. Mixing
      // up the two indices in a pair would put values in the wrong fields.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      // The list is sized from the row count. When no rows match, an empty list is returned, never
      // null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderItem _item;
        _item = new OrderItem();
        final int _tmp;
        // The Android cursor returns 0 from getInt and getFloat when a column is NULL. A missing
        // value in the int and float columns therefore becomes 0 or 0.0 instead of null.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrderId);
        _item.set_order_id(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _item.set_order_split_id(_tmp_2);
        final String _tmp_3;
        // Text columns are checked with isNull first, so a NULL in the database stays null on the
        // item and does not become an empty string.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUnique_id(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _item.setItem_unique_id(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfId_1);
        }
        _item.setId(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProduct_id(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProduct_name(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _item.setProduct_short_name(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item.setProduct_description(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlock_name(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _item.setOrder_id(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _item.setOrder_split_id(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _item.setCollection_preparation_location_id(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _item.setDelivery_preparation_location_id(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _item.setBanquet_preparation_location_id(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _item.setSpecial_instruction(_tmp_18);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmp_20);
        final float _tmp_21;
        // Prices and totals are read exactly as stored. Nothing here recomputes total from price,
        // quantity or the add-on amounts.
        _tmp_21 = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmp_21);
        final float _tmp_22;
        _tmp_22 = _cursor.getFloat(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmp_22);
        final float _tmp_23;
        _tmp_23 = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _item.setAddons_price(_tmp_23);
        final float _tmp_24;
        _tmp_24 = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmp_24);
        final float _tmp_25;
        _tmp_25 = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmp_25);
        final float _tmp_26;
        _tmp_26 = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmp_26);
        final float _tmp_27;
        _tmp_27 = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmp_27);
        final float _tmp_28;
        _tmp_28 = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _item.setDelivery_price(_tmp_28);
        final float _tmp_29;
        _tmp_29 = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _item.setTakeaway_price(_tmp_29);
        final float _tmp_30;
        _tmp_30 = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _item.setWaiting_price(_tmp_30);
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmp_31);
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _item.setSent_to_kitchen_quantity(_tmp_32);
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 1
        // and 2 both become true, and only 0 becomes false.
        final boolean _tmp_33;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmp_33 = _tmp_34 != 0;
        _item.setSent_to_kitchen(_tmp_33);
        final boolean _tmp_35;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfMisc);
        _tmp_35 = _tmp_36 != 0;
        _item.setMisc(_tmp_35);
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlock_id(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        // Every row that passed the i_delete==0 filter holds 0 here, so the value set on the item
        // is false.
        _tmp_39 = _cursor.getInt(_cursorIndexOfIDelete);
        _tmp_38 = _tmp_39 != 0;
        _item.setI_delete(_tmp_38);
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmp_40 = _tmp_41 != 0;
        _item.setI_kitchen_ready(_tmp_40);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs even when a column lookup throws. It closes the cursor and returns
      // the pooled statement, and the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Room data access for OrderItem rows, run on the calling thread against __db. Every column is
  // read by name, so the column order of the table does not matter.
  @Override
  public OrderItem viewByUniqueId(final String uniqueId) {
    final String _sql = "SELECT * FROM OrderItem WHERE item_unique_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    // Fails fast if this blocking query is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false reads straight from the database cursor without copying it into memory first.
    // The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once, by name, because the query is SELECT *. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_id");
      final int _cursorIndexOfOrderSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "_order_split_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfItemUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_unique_id");
      // The table has both "_id" and "id", as well as "_order_id"/"order_id" and
      // "_order_split_id"/"order_split_id". The underscored ones are read as int and the others as
      // String, so the two of a pair must not be swapped.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_name");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "product_description");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "block_name");
      final int _cursorIndexOfOrderId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfOrderSplitId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_split_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfSpecialInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "special_instruction");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_total");
      final int _cursorIndexOfAddonsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "addons_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSentToKitchenQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen_quantity");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
      final int _cursorIndexOfIDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delete");
      final int _cursorIndexOfIKitchenReady = CursorUtil.getColumnIndexOrThrow(_cursor, "i_kitchen_ready");
      final OrderItem _result;
      // Only the first matching row is used, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new OrderItem();
        final int _tmp_id;
        // Int columns are read without a NULL check, so a NULL stored there comes back as 0.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final int _tmp_order_id;
        _tmp_order_id = _cursor.getInt(_cursorIndexOfOrderId);
        _result.set_order_id(_tmp_order_id);
        final int _tmp_order_split_id;
        _tmp_order_split_id = _cursor.getInt(_cursorIndexOfOrderSplitId);
        _result.set_order_split_id(_tmp_order_split_id);
        final String _tmpUnique_id;
        // String columns are checked for NULL first, so a stored NULL stays null on the object.
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUnique_id = null;
        } else {
          _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _result.setUnique_id(_tmpUnique_id);
        final String _tmpItem_unique_id;
        if (_cursor.isNull(_cursorIndexOfItemUniqueId)) {
          _tmpItem_unique_id = null;
        } else {
          _tmpItem_unique_id = _cursor.getString(_cursorIndexOfItemUniqueId);
        }
        _result.setItem_unique_id(_tmpItem_unique_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
        }
        _result.setId(_tmpId);
        final String _tmpProduct_id;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProduct_id = null;
        } else {
          _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProduct_id(_tmpProduct_id);
        final String _tmpProduct_name;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProduct_name = null;
        } else {
          _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpProduct_short_name;
        if (_cursor.isNull(_cursorIndexOfProductShortName)) {
          _tmpProduct_short_name = null;
        } else {
          _tmpProduct_short_name = _cursor.getString(_cursorIndexOfProductShortName);
        }
        _result.setProduct_short_name(_tmpProduct_short_name);
        final String _tmpProduct_description;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProduct_description = null;
        } else {
          _tmpProduct_description = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _result.setProduct_description(_tmpProduct_description);
        final String _tmpBlock_name;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlock_name = null;
        } else {
          _tmpBlock_name = _cursor.getString(_cursorIndexOfBlockName);
        }
        _result.setBlock_name(_tmpBlock_name);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId_1)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId_1);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final String _tmpOrder_split_id;
        if (_cursor.isNull(_cursorIndexOfOrderSplitId_1)) {
          _tmpOrder_split_id = null;
        } else {
          _tmpOrder_split_id = _cursor.getString(_cursorIndexOfOrderSplitId_1);
        }
        _result.setOrder_split_id(_tmpOrder_split_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCollection_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
          _tmpCollection_preparation_location_id = null;
        } else {
          _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
        }
        _result.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
        final String _tmpDelivery_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
          _tmpDelivery_preparation_location_id = null;
        } else {
          _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
        }
        _result.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
        final String _tmpBanquet_preparation_location_id;
        if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
          _tmpBanquet_preparation_location_id = null;
        } else {
          _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
        }
        _result.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
        final String _tmpSpecial_instruction;
        if (_cursor.isNull(_cursorIndexOfSpecialInstruction)) {
          _tmpSpecial_instruction = null;
        } else {
          _tmpSpecial_instruction = _cursor.getString(_cursorIndexOfSpecialInstruction);
        }
        _result.setSpecial_instruction(_tmpSpecial_instruction);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        // Float columns have no NULL check either, so a NULL price reads as 0.0.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpSub_total;
        _tmpSub_total = _cursor.getFloat(_cursorIndexOfSubTotal);
        _result.setSub_total(_tmpSub_total);
        final float _tmpAddons_price;
        _tmpAddons_price = _cursor.getFloat(_cursorIndexOfAddonsPrice);
        _result.setAddons_price(_tmpAddons_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _result.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
        _result.setDelivery_price(_tmpDelivery_price);
        final float _tmpTakeaway_price;
        _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
        _result.setTakeaway_price(_tmpTakeaway_price);
        final float _tmpWaiting_price;
        _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
        _result.setWaiting_price(_tmpWaiting_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpSent_to_kitchen_quantity;
        _tmpSent_to_kitchen_quantity = _cursor.getInt(_cursorIndexOfSentToKitchenQuantity);
        _result.setSent_to_kitchen_quantity(_tmpSent_to_kitchen_quantity);
        final boolean _tmpSent_to_kitchen;
        final int _tmp_sent_to_kitchen;
        _tmp_sent_to_kitchen = _cursor.getInt(_cursorIndexOfSentToKitchen);
        // Booleans are stored as integers, and any non-zero value reads as true. For example, 2
        // gives true and 0 gives false.
        _tmpSent_to_kitchen = _tmp_sent_to_kitchen != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final boolean _tmpMisc;
        final int _tmp_misc;
        _tmp_misc = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_misc != 0;
        _result.setMisc(_tmpMisc);
        final String _tmpBlock_id;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlock_id = null;
        } else {
          _tmpBlock_id = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.setBlock_id(_tmpBlock_id);
        final boolean _tmpI_delete;
        final int _tmp_i_delete;
        _tmp_i_delete = _cursor.getInt(_cursorIndexOfIDelete);
        _tmpI_delete = _tmp_i_delete != 0;
        _result.setI_delete(_tmpI_delete);
        final boolean _tmpI_kitchen_ready;
        final int _tmp_i_kitchen_ready;
        _tmp_i_kitchen_ready = _cursor.getInt(_cursorIndexOfIKitchenReady);
        _tmpI_kitchen_ready = _tmp_i_kitchen_ready != 0;
        _result.setI_kitchen_ready(_tmpI_kitchen_ready);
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
  public void deleteButNotTheseIds(final int orderId, final List<Integer> orderItemIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders follows the list size. For
    // 3 ids it reads "_order_id=? AND _id NOT IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM OrderItem WHERE _order_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND _id NOT IN (");
    final int _inputSize = orderItemIds.size();
    // This uses one placeholder per id plus one for orderId. A list larger than SQLite's host
    // parameter limit makes compileStatement fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholder 1 is orderId, so the list is bound from index 2 onward. Changing the order of
    // the SQL text means changing this binding order too.
    _stmt.bindLong(_argIndex, orderId);
    _argIndex = 2;
    for (Integer _item : orderItemIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Wrapping the delete in a transaction makes a failure in executeUpdateDelete roll back. In
    // that case endTransaction runs without setTransactionSuccessful having been called.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every mapped column is an int, a float, a boolean stored
  // as an int, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
