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
 * Room DAO implementation that reads order items straight from SQLite and maps each row onto an
 * OrderItem by column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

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
}
