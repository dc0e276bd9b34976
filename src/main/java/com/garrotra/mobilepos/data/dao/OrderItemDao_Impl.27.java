package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.garrotra.mobilepos.data.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that maps OrderItem rows from the shared RoomDatabase into OrderItem
 * objects.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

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
}
