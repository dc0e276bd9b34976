package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.garrotra.mobilepos.data.model.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-generated implementation of ProductDao. Loads the enabled products matching the given
 * banquet flag, favourites first and then by sequence, and maps each row onto a Product.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  /**
   * Runs synchronously on the calling thread and returns the products whose i_banquet column
   * equals banquetType. A new list of new Product objects is built on every call.
   */
  @Override
  public List<Product> listBanquetProductByCategory(final int banquetType) {
    // Only enabled rows are returned. Favourite is stored as 0 or 1, so DESC puts favourites
    // first, and within each group rows run by ascending sequence. Ties in both columns come back
    // in whatever order SQLite picks.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
    // The argument count of 1 must match the number of ? placeholders in the SQL. The pooled
    // statement is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. The int is widened to long, so it matches stored values exactly.
    // For example, passing 2 matches only rows holding 2, not every row whose flag reads as true.
    _statement.bindLong(_argIndex, banquetType);
    // Room throws here if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws
      // IllegalArgumentException before any row is read, and the finally block still closes the
      // cursor.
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
      // The list is sized from the row count. With no matching rows the loop never runs and an
      // empty list is returned, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final String _tmpId;
        // Text columns keep SQL NULL as a Java null rather than an empty string, so callers must
        // handle null for every string field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpShort_name;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShort_name = null;
        } else {
          _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShort_name(_tmpShort_name);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategory_id(_tmpCategory_id);
        final String _tmpTop_color;
        if (_cursor.isNull(_cursorIndexOfTopColor)) {
          _tmpTop_color = null;
        } else {
          _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
        }
        _item.setTop_color(_tmpTop_color);
        final String _tmpBottom_color;
        if (_cursor.isNull(_cursorIndexOfBottomColor)) {
          _tmpBottom_color = null;
        } else {
          _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
        }
        _item.setBottom_color(_tmpBottom_color);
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImage_url(_tmpImage_url);
        final String _tmpThumb_url;
        if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
          _tmpThumb_url = null;
        } else {
          _tmpThumb_url = _cursor.getString(_cursorIndexOfThumbUrl);
        }
        _item.setThumb_url(_tmpThumb_url);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        // Prices are primitive floats and have no null check, so a NULL price cannot be told apart
        // from a real value here.
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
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
        final boolean _tmpFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        // Any non-zero stored value reads as true. For example, 0 gives false, while both 1 and 2
        // give true.
        _tmpFavourite = _tmp != 0;
        _item.setFavourite(_tmpFavourite);
        final boolean _tmpBar_favourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBarFavourite);
        _tmpBar_favourite = _tmp_1 != 0;
        _item.setBar_favourite(_tmpBar_favourite);
        final boolean _tmpTax_included;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTaxIncluded);
        _tmpTax_included = _tmp_2 != 0;
        _item.setTax_included(_tmpTax_included);
        final boolean _tmpTaxable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTaxable);
        _tmpTaxable = _tmp_3 != 0;
        _item.setTaxable(_tmpTaxable);
        final boolean _tmpAuto_modify;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoModify);
        _tmpAuto_modify = _tmp_4 != 0;
        _item.setAuto_modify(_tmpAuto_modify);
        final boolean _tmpStockable;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStockable);
        _tmpStockable = _tmp_5 != 0;
        _item.setStockable(_tmpStockable);
        // Every row here passed the i_banquet=? filter. So this flag is true for all rows when
        // banquetType is non-zero, and false for all rows when it is 0.
        final boolean _tmpI_banquet;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIBanquet);
        _tmpI_banquet = _tmp_6 != 0;
        _item.setI_banquet(_tmpI_banquet);
        final boolean _tmpI_collection;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfICollection);
        _tmpI_collection = _tmp_7 != 0;
        _item.setI_collection(_tmpI_collection);
        final boolean _tmpI_delivery;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIDelivery);
        _tmpI_delivery = _tmp_8 != 0;
        _item.setI_delivery(_tmpI_delivery);
        final boolean _tmpI_dinein;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIDinein);
        _tmpI_dinein = _tmp_9 != 0;
        _item.setI_dinein(_tmpI_dinein);
        final boolean _tmpMisc;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfMisc);
        _tmpMisc = _tmp_10 != 0;
        _item.setMisc(_tmpMisc);
        // The WHERE clause keeps only disabled=0, so this is always false for rows returned by
        // this query.
        final boolean _tmpDisabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_11 != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpAuto_addon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
        _tmpAuto_addon = _tmp_12 != 0;
        _item.setAuto_addon(_tmpAuto_addon);
        // Sequence and total_addons are primitive ints with no null check, like the prices.
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
