package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.garrotra.mobilepos.data.model.Product;

/**
 * Reads Product rows from the Room database held in __db and maps each column onto a new Product
 * through its setters.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  @Override
  public Product view(final String id) {
    final String _sql = "SELECT * FROM Product where `id`=?";
    // The statement is taken from a shared pool with one bind slot. It must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since `id`=NULL is never true in SQL, such a call always
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Fails fast if this thread is inside a suspending transaction, where a blocking query here
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. If a listed column is
      // missing from the Product table, the lookup throws instead of mapping the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCollectionPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_preparation_location_id");
      final int _cursorIndexOfDeliveryPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_preparation_location_id");
      final int _cursorIndexOfBanquetPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "banquet_preparation_location_id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "web_price");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaway_price");
      final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "waiting_price");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfBarFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_favourite");
      final int _cursorIndexOfTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_included");
      final int _cursorIndexOfTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "taxable");
      final int _cursorIndexOfAutoModify = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_modify");
      final int _cursorIndexOfStockable = CursorUtil.getColumnIndexOrThrow(_cursor, "stockable");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfMisc = CursorUtil.getColumnIndexOrThrow(_cursor, "misc");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfAutoAddon = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_addon");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTotalAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "total_addons");
      final Product _result;
      // Only the first row is mapped. If several rows share the id, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Product();
        final String _tmpId;
        // Text columns check isNull first, so a SQL NULL stays a Java null and never becomes an
        // empty string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setShort_name(_cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName));
        _result.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _result.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _result.setTop_color(_cursor.isNull(_cursorIndexOfTopColor) ? null : _cursor.getString(_cursorIndexOfTopColor));
        _result.setBottom_color(_cursor.isNull(_cursorIndexOfBottomColor) ? null : _cursor.getString(_cursorIndexOfBottomColor));
        _result.setPreparation_location_id(_cursor.isNull(_cursorIndexOfPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfPreparationLocationId));
        _result.setCollection_preparation_location_id(_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfCollectionPreparationLocationId));
        _result.setDelivery_preparation_location_id(_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId));
        _result.setBanquet_preparation_location_id(_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfBanquetPreparationLocationId));
        _result.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _result.setImage_url(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
        _result.setThumb_url(_cursor.isNull(_cursorIndexOfThumbUrl) ? null : _cursor.getString(_cursorIndexOfThumbUrl));
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _result.setBarcode(_tmpBarcode);
        // Price columns have no null check. A NULL price is read as 0.0, the same as a real zero
        // price.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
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
        // Flags are stored as integers, and any non-zero value counts as true. For example, 1 or 2
        // become true, while 0 or NULL become false.
        final boolean _tmpFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp != 0;
        _result.setFavourite(_tmpFavourite);
        final boolean _tmpBar_favourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBarFavourite);
        _tmpBar_favourite = _tmp_1 != 0;
        _result.setBar_favourite(_tmpBar_favourite);
        final boolean _tmpTax_included;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTaxIncluded);
        _tmpTax_included = _tmp_2 != 0;
        _result.setTax_included(_tmpTax_included);
        final boolean _tmpTaxable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTaxable);
        _tmpTaxable = _tmp_3 != 0;
        _result.setTaxable(_tmpTaxable);
        final boolean _tmpAuto_modify;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoModify);
        _tmpAuto_modify = _tmp_4 != 0;
        _result.setAuto_modify(_tmpAuto_modify);
        final boolean _tmpStockable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStockable);
        _tmpStockable = _tmp_5 != 0;
        _result.setStockable(_tmpStockable);
        final boolean _tmpI_banquet;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIBanquet);
        _tmpI_banquet = _tmp_6 != 0;
        _result.setI_banquet(_tmpI_banquet);
        final boolean _tmpI_collection;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfICollection);
        _tmpI_collection = _tmp_7 != 0;
        _result.setI_collection(_tmpI_collection);
        final boolean _tmpI_delivery;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIDelivery);
        _tmpI_delivery = _tmp_8 != 0;
        _result.setI_delivery(_tmpI_delivery);
        final boolean _tmpI_dinein;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIDinein);
        _tmpI_dinein = _tmp_9 != 0;
        _result.setI_dinein(_tmpI_dinein);
        final boolean _tmpMisc;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_10 != 0;
        _result.setMisc(_tmpMisc);
        final boolean _tmpDisabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_11 != 0;
        _result.setDisabled(_tmpDisabled);
        final boolean _tmpAuto_addon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
        _tmpAuto_addon = _tmp_12 != 0;
        _result.setAuto_addon(_tmpAuto_addon);
        // Sequence and total_addons are read as plain ints, so NULL becomes 0.
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _result.setTotal_addons(_tmpTotal_addons);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
