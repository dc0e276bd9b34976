package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.garrotra.mobilepos.data.model.OrderItem;

/**
 * Maps OrderItem rows onto OrderItem objects by column name. Every setter is called for every
 * mapped row, so fields absent from the row are never left at constructor defaults.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl implements OrderItemDao {
  // All queries in this class run against this database, and its transaction state is checked
  // before each read.
  private final RoomDatabase __db;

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
}
