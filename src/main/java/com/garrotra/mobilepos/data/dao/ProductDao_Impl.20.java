package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.garrotra.mobilepos.data.model.PrintBlock;
import com.garrotra.mobilepos.data.model.Product;
import com.garrotra.mobilepos.data.relations.ProductAddonsWithAddon;
import com.garrotra.mobilepos.data.relations.ProductWithProductAddons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here will
 * not report them either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // The database every query in this class runs against.
  private final RoomDatabase __db;

  @Override
  public ProductWithProductAddons viewWithChild(final String id) {
    final String _sql = "SELECT * FROM Product where `id`=?";
    // The statement comes from a shared pool and is released in the finally block below. It must
    // not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since `id` = NULL is never true in SQL, a null id always
    // yields a null result rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Fails fast if this blocking call is made from inside a coroutine-based transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The product row and its addon rows are read inside one transaction so both reads see the
    // same state of the tables. Without it, a write landing between them could pair a product with
    // a stale addon list.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result. Renaming or dropping a
        // Product column without updating these names breaks this method at runtime.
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
        // Keys are product ids taken from the result rows. Each key starts with an empty list, and
        // the addon rows for that product are expected to end up in it.
        final ArrayMap<String, ArrayList<ProductAddonsWithAddon>> _collectionProductAddons = new ArrayMap<String, ArrayList<ProductAddonsWithAddon>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL id are skipped, so they never get a key and later receive an empty
          // addon list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection = _collectionProductAddons.get(_tmpKey);
            // A duplicate id reuses the list already stored, so two rows with the same id share
            // one list.
            if (_tmpProductAddonsCollection == null) {
              _tmpProductAddonsCollection = new ArrayList<ProductAddonsWithAddon>();
              _collectionProductAddons.put(_tmpKey, _tmpProductAddonsCollection);
            }
          }
        }
        // Rewinds before the mapping pass, because the key pass left the cursor after the last
        // row.
        _cursor.moveToPosition(-1);
        // Must run after every key is collected and before rows are mapped. The lists read back
        // below are the ones held in this map.
        __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(_collectionProductAddons);
        final ProductWithProductAddons _result;
        // Only the first row is mapped. Extra rows still contribute keys above but are otherwise
        // ignored. An empty result returns null.
        if(_cursor.moveToFirst()) {
          final Product _tmpProduct;
          // The Product is left null only when every column in the row is NULL. Any single
          // non-null column, even a price, produces an object.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfPreparationLocationId) && _cursor.isNull(_cursorIndexOfCollectionPreparationLocationId) && _cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId) && _cursor.isNull(_cursorIndexOfBanquetPreparationLocationId) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfThumbUrl) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfWebPrice) && _cursor.isNull(_cursorIndexOfDeliveryPrice) && _cursor.isNull(_cursorIndexOfTakeawayPrice) && _cursor.isNull(_cursorIndexOfWaitingPrice) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfBarFavourite) && _cursor.isNull(_cursorIndexOfTaxIncluded) && _cursor.isNull(_cursorIndexOfTaxable) && _cursor.isNull(_cursorIndexOfAutoModify) && _cursor.isNull(_cursorIndexOfStockable) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfMisc) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfAutoAddon) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTotalAddons))) {
            _tmpProduct = new Product();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpProduct.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpProduct.setName(_tmpName);
            final String _tmpShort_name;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShort_name = null;
            } else {
              _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
            }
            _tmpProduct.setShort_name(_tmpShort_name);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpProduct.setDescription(_tmpDescription);
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _tmpProduct.setCategory_id(_tmpCategory_id);
            final String _tmpTop_color;
            if (_cursor.isNull(_cursorIndexOfTopColor)) {
              _tmpTop_color = null;
            } else {
              _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
            }
            _tmpProduct.setTop_color(_tmpTop_color);
            final String _tmpBottom_color;
            if (_cursor.isNull(_cursorIndexOfBottomColor)) {
              _tmpBottom_color = null;
            } else {
              _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
            }
            _tmpProduct.setBottom_color(_tmpBottom_color);
            final String _tmpPreparation_location_id;
            if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
              _tmpPreparation_location_id = null;
            } else {
              _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
            }
            _tmpProduct.setPreparation_location_id(_tmpPreparation_location_id);
            final String _tmpCollection_preparation_location_id;
            if (_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId)) {
              _tmpCollection_preparation_location_id = null;
            } else {
              _tmpCollection_preparation_location_id = _cursor.getString(_cursorIndexOfCollectionPreparationLocationId);
            }
            _tmpProduct.setCollection_preparation_location_id(_tmpCollection_preparation_location_id);
            final String _tmpDelivery_preparation_location_id;
            if (_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId)) {
              _tmpDelivery_preparation_location_id = null;
            } else {
              _tmpDelivery_preparation_location_id = _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId);
            }
            _tmpProduct.setDelivery_preparation_location_id(_tmpDelivery_preparation_location_id);
            final String _tmpBanquet_preparation_location_id;
            if (_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId)) {
              _tmpBanquet_preparation_location_id = null;
            } else {
              _tmpBanquet_preparation_location_id = _cursor.getString(_cursorIndexOfBanquetPreparationLocationId);
            }
            _tmpProduct.setBanquet_preparation_location_id(_tmpBanquet_preparation_location_id);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _tmpProduct.setImage(_tmpImage);
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpProduct.setImage_url(_tmpImage_url);
            final String _tmpThumb_url;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumb_url = null;
            } else {
              _tmpThumb_url = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            _tmpProduct.setThumb_url(_tmpThumb_url);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _tmpProduct.setBarcode(_tmpBarcode);
            // Float and int columns are read without a NULL check, so a NULL there does not become
            // null in the model.
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _tmpProduct.setPrice(_tmpPrice);
            final float _tmpWeb_price;
            _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
            _tmpProduct.setWeb_price(_tmpWeb_price);
            final float _tmpDelivery_price;
            _tmpDelivery_price = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
            _tmpProduct.setDelivery_price(_tmpDelivery_price);
            final float _tmpTakeaway_price;
            _tmpTakeaway_price = _cursor.getFloat(_cursorIndexOfTakeawayPrice);
            _tmpProduct.setTakeaway_price(_tmpTakeaway_price);
            final float _tmpWaiting_price;
            _tmpWaiting_price = _cursor.getFloat(_cursorIndexOfWaitingPrice);
            _tmpProduct.setWaiting_price(_tmpWaiting_price);
            final boolean _tmpFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavourite);
            // Any non-zero stored value counts as true. For example, 1 and 2 both give true, and
            // only 0 gives false.
            _tmpFavourite = _tmp != 0;
            _tmpProduct.setFavourite(_tmpFavourite);
            final boolean _tmpBar_favourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBarFavourite);
            _tmpBar_favourite = _tmp_1 != 0;
            _tmpProduct.setBar_favourite(_tmpBar_favourite);
            final boolean _tmpTax_included;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTaxIncluded);
            _tmpTax_included = _tmp_2 != 0;
            _tmpProduct.setTax_included(_tmpTax_included);
            final boolean _tmpTaxable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTaxable);
            _tmpTaxable = _tmp_3 != 0;
            _tmpProduct.setTaxable(_tmpTaxable);
            final boolean _tmpAuto_modify;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoModify);
            _tmpAuto_modify = _tmp_4 != 0;
            _tmpProduct.setAuto_modify(_tmpAuto_modify);
            final boolean _tmpStockable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockable);
            _tmpStockable = _tmp_5 != 0;
            _tmpProduct.setStockable(_tmpStockable);
            final boolean _tmpI_banquet;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIBanquet);
            _tmpI_banquet = _tmp_6 != 0;
            _tmpProduct.setI_banquet(_tmpI_banquet);
            final boolean _tmpI_collection;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfICollection);
            _tmpI_collection = _tmp_7 != 0;
            _tmpProduct.setI_collection(_tmpI_collection);
            final boolean _tmpI_delivery;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIDelivery);
            _tmpI_delivery = _tmp_8 != 0;
            _tmpProduct.setI_delivery(_tmpI_delivery);
            final boolean _tmpI_dinein;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIDinein);
            _tmpI_dinein = _tmp_9 != 0;
            _tmpProduct.setI_dinein(_tmpI_dinein);
            final boolean _tmpMisc;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfMisc);
            _tmpMisc = _tmp_10 != 0;
            _tmpProduct.setMisc(_tmpMisc);
            final boolean _tmpDisabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDisabled);
            _tmpDisabled = _tmp_11 != 0;
            _tmpProduct.setDisabled(_tmpDisabled);
            final boolean _tmpAuto_addon;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
            _tmpAuto_addon = _tmp_12 != 0;
            _tmpProduct.setAuto_addon(_tmpAuto_addon);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpProduct.setSequence(_tmpSequence);
            final int _tmpTotal_addons;
            _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
            _tmpProduct.setTotal_addons(_tmpTotal_addons);
          } else  {
            _tmpProduct = null;
          }
          // The addon list is looked up by the same id key that was used when the map was filled.
          final ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpProductAddonsCollection_1 = _collectionProductAddons.get(_tmpKey_1);
          } else {
            _tmpProductAddonsCollection_1 = null;
          }
          ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection_2 = _tmpProductAddonsCollection_1;
          // The result never carries a null addon list. A NULL id or an id with no map entry gets
          // a fresh empty list.
          if (_tmpProductAddonsCollection_2 == null) {
            _tmpProductAddonsCollection_2 = new ArrayList<ProductAddonsWithAddon>();
          }
          // The result object is returned even when _tmpProduct is null, so callers must check
          // getProduct as well as the result itself.
          _result = new ProductWithProductAddons();
          _result.setProduct(_tmpProduct);
          _result.setProductAddons(_tmpProductAddonsCollection_2);
        } else  {
          _result = null;
        }
        // Marked successful only after mapping completes. An exception thrown before this point
        // ends the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Follows product to category to print block. Because all joins are INNER, the result is null
  // when the product is absent, its category_id matches no Category, or the category's
  // print_block_id matches no PrintBlock.
  @Override
  public PrintBlock getBlockName(final String productId) {
    final String _sql = "SELECT PrintBlock.* FROM Product INNER JOIN Category on Category.id = Product.category_id INNER JOIN PrintBlock on PrintBlock.id = Category.print_block_id Where Product.id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    // A single read with no relation to fetch, so unlike viewWithChild it runs without a
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final PrintBlock _result;
      // Only the first matching row is used. Any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PrintBlock();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpSequence;
        // Read as a plain int, so a NULL sequence does not produce null here.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO declares no type converters. Every column maps to a String, float, int or boolean
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
