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
 * Room implementation of ProductDao. Each query runs synchronously on the calling thread against
 * the database held in __db.
 */
public final class ProductDao_Impl implements ProductDao {
    private final RoomDatabase __db;

    /**
     * Lists the enabled dine-in products of a category with the given banquet flag,
     * favourites first, then by sequence.
     */
    @Override
    public List<Product> listDineinProductByCategory(final String categoryId, final int banquetType) {
        // Products with equal favourite and sequence come back in no fixed order. Callers relying
        // on a stable order must not assume one beyond these two keys.
        final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_dinein=1 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
        // The statement comes from a shared pool sized for two arguments. It has to be released
        // exactly once when the query is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id binds SQL NULL, and "category_id=NULL" is never true in SQL, so a null
        // categoryId always yields an empty list rather than uncategorised products.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 2;
        // The flag is matched by exact equality, while booleans are read back below as "not zero".
        // A row stored with i_banquet=2 reads as true but is not matched by banquetType 1.
        _statement.bindLong(_argIndex, banquetType);
        // Throws if called inside a suspending (coroutine) transaction, where a blocking query on
        // this thread could deadlock. Call this method from a plain background thread.
        __db.assertNotSuspendingTransaction();
        // The cursor is used directly rather than copied, so it must be fully read before it is
        // closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Because the query selects "*", every column below must exist in the Product table,
            // or the lookup throws before any row is read. A schema change to Product must keep
            // these names.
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
            // The list is presized to the row count. With no matching rows the method returns an
            // empty list, never null.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // Rows are mapped one Product at a time, in the order set by ORDER BY.
            while (_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                final String _tmpId;
                // The text columns keep SQL NULL as Java null, so every String field of the
                // Product may be null.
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
                // The price columns are read without a null check. A NULL price reaches the
                // Product as 0 rather than null.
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
                // Any non-zero stored value counts as true. A NULL reads as 0 and so becomes
                // false.
                final boolean _tmpFavourite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFavourite);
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
                // Sequence and total_addons are read as plain ints, so a NULL in either becomes 0.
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
            // Returns the pooled statement for reuse. It runs in finally so that a throw while
            // mapping rows does not leak it, and the statement must not be touched afterwards.
            _statement.release();
        }
    }
}
