package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.garrotra.mobilepos.data.model.OrderItem;

/**
 * Reads OrderItem rows through Room. Each getter call opens its own cursor and closes it before
 * returning.
 */
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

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

}
