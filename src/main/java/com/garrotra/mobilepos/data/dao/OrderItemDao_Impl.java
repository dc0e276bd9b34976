package com.garrotra.mobilepos.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garrotra.mobilepos.data.model.OrderItem;
import com.garrotra.mobilepos.data.model.OrderItemAddon;
import com.garrotra.mobilepos.data.model.OrderItemIngredient;
import java.util.List;

/**
 * Room implementation of the order item data access object. Inserts, deletes and updates
 * for order items, their addons and their ingredients run inside transactions.
 */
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

  private final EntityDeletionOrUpdateAdapter<OrderItemIngredient> __updateAdapterOfOrderItemIngredient;

  /**
   * Shared statements are compiled once and reused between calls, so each SQL string is fixed for
   * the life of this object.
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
}
