/*
 * Stores and reads product rows in the Room SQLite database on behalf of ProductDao. Writes go
 * through an insertion adapter, a deletion adapter and a shared DELETE statement, all built once
 * in the constructor, and each write runs inside its own transaction. Every list read binds its
 * arguments into a pooled RoomSQLiteQuery, walks a Cursor once and copies each column into a new
 * Product; the lists differ only in their WHERE filters on category_id, disabled, the i_delivery,
 * i_collection and i_dinein flags and i_banquet, and every list sorts favourites first and then by
 * ascending sequence. listByCategoryRelation and viewWithChild open a transaction and make two
 * passes over a copied cursor: the first gathers product ids, three private fetch helpers then
 * load ProductAddon rows, their Addon rows and each Addon's child Addons, and the second pass
 * attaches those lists. The fetch helpers split key sets larger than 999 into batches so that no
 * IN clause exceeds SQLite's default bound-parameter limit.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garrotra.mobilepos.data.model.Addon;
import com.garrotra.mobilepos.data.model.PrintBlock;
import com.garrotra.mobilepos.data.model.Product;
import com.garrotra.mobilepos.data.model.ProductAddon;
import com.garrotra.mobilepos.data.relations.AddonWithChildren;
import com.garrotra.mobilepos.data.relations.ProductAddonsWithAddon;
import com.garrotra.mobilepos.data.relations.ProductWithProductAddons;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked-cast warnings, such as the Map casts in the batched AddonWithChildren path
 * and the generic throw in rethrow$, and silences deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // The database every statement runs against. The adapters and the shared statement below are
  // bound to it in the constructor, and it supplies the begin, mark-successful and end transaction
  // calls that every write and every relation read depend on.
  private final RoomDatabase __db;

  // Reused by both insert and insertMultiple, so the INSERT is prepared once and then bound again
  // for each product. Because the statement is INSERT OR REPLACE, a product that conflicts with an
  // existing row on a primary or unique key replaces that row instead of raising a constraint
  // error.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Deletes by id alone. Any other field set on the Product passed in has no effect on which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Holds the compiled DELETE used by deleteAll. The statement must be acquired before use and
  // released afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the three statement holders against the given database. No SQL runs at construction
  // time; each holder only supplies the query text and, for the adapters, the binding logic that
  // is used when a write method executes.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the 35 placeholders are positional pairs, and bind below fills index 1
    // through 35 in the same order. Adding or removing a column therefore means changing the
    // column list, the placeholder count and bind together, or values will land in the wrong
    // columns.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE handles a key conflict by removing the old row and inserting this one.
        // Calling insert again with a Product whose id is already stored therefore acts as an
        // update of every listed column.
        return "INSERT OR REPLACE INTO `Product` (`id`,`name`,`short_name`,`description`,`category_id`,`top_color`,`bottom_color`,`preparation_location_id`,`collection_preparation_location_id`,`delivery_preparation_location_id`,`banquet_preparation_location_id`,`image`,`image_url`,`thumb_url`,`barcode`,`price`,`web_price`,`delivery_price`,`takeaway_price`,`waiting_price`,`favourite`,`bar_favourite`,`tax_included`,`taxable`,`auto_modify`,`stockable`,`i_banquet`,`i_collection`,`i_delivery`,`i_dinein`,`misc`,`disabled`,`auto_addon`,`sequence`,`total_addons`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // A null id is bound as SQL NULL rather than skipped. Every string position follows this
        // same null-or-value pattern, which keeps the positions aligned with the column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShort_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShort_name());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCategory_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory_id());
        }
        if (value.getTop_color() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTop_color());
        }
        if (value.getBottom_color() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBottom_color());
        }
        // The four preparation location ids (general, collection, delivery, banquet) are stored as
        // independent nullable strings; nothing here falls back from one to another when a value
        // is null.
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreparation_location_id());
        }
        if (value.getCollection_preparation_location_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollection_preparation_location_id());
        }
        if (value.getDelivery_preparation_location_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDelivery_preparation_location_id());
        }
        if (value.getBanquet_preparation_location_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBanquet_preparation_location_id());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage_url());
        }
        if (value.getThumb_url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumb_url());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBarcode());
        }
        // The Product getters return floats and are bound with bindDouble, so each value is
        // widened before it is stored. For example 2.3f is stored as about 2.2999999523, which
        // becomes 2.3f again when getFloat reads it back.
        stmt.bindDouble(16, value.getPrice());
        stmt.bindDouble(17, value.getWeb_price());
        stmt.bindDouble(18, value.getDelivery_price());
        stmt.bindDouble(19, value.getTakeaway_price());
        stmt.bindDouble(20, value.getWaiting_price());
        // true is stored as 1 and false as 0. Each read path turns any nonzero integer back into
        // true, so a boolean survives the round trip unchanged.
        final int _tmp;
        _tmp = value.getFavourite() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBar_favourite() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getTax_included() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTaxable() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAuto_modify() ? 1 : 0;
        stmt.bindLong(25, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getStockable() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        final int _tmp_6;
        // i_banquet is stored as 0 or 1, and the banquet-filtered queries compare it to a bound
        // int. Only the arguments 0 and 1 can therefore match rows written through this adapter.
        _tmp_6 = value.getI_banquet() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getI_collection() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getI_delivery() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getI_dinein() ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getMisc() ? 1 : 0;
        stmt.bindLong(31, _tmp_10);
        final int _tmp_11;
        // disabled is stored as 1 or 0. Every list query filters on disabled=0, so writing true
        // here hides the product from all lists while view and viewWithChild can still find it by
        // id.
        _tmp_11 = value.getDisabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getAuto_addon() ? 1 : 0;
        stmt.bindLong(33, _tmp_12);
        // sequence is the secondary sort key of every list query; among products with the same
        // favourite value, lower sequence numbers come first.
        stmt.bindLong(34, value.getSequence());
        stmt.bindLong(35, value.getTotal_addons());
      }
    };
    // The DELETE matches only on id, so a Product carrying just its id is enough to remove the
    // stored row.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // With a null id the statement compares id = NULL, which SQL never treats as true, so no
        // row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Removes every Product row with no WHERE clause. Addon and ProductAddon rows are separate
    // tables and are not touched by this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
  }

  // Writes one product in its own transaction. setTransactionSuccessful is reached only when the
  // insert returns normally, so if it throws, endTransaction rolls the write back.
  @Override
  public void insert(final Product product) {
    // Fails fast if the calling thread is inside a suspending (coroutine) transaction, which this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    // The transaction begins after the suspending-transaction check, so a failed check never
    // leaves a transaction open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(product);
      // Must come after the insert and before endTransaction. Without it, endTransaction would
      // roll the insert back even on success.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success and the failure path, so the transaction is always closed; it
      // commits only if it was marked successful.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. Either every product is stored, or, if any insert
  // throws, none of them are. An empty list commits a transaction that changed nothing.
  @Override
  public void insertMultiple(final List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each element with the same prepared statement in list order. If the list holds two
      // products with the same id, the later one replaces the earlier one within this same call.
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed product by id inside one transaction, so a failure part way through undoes
  // the deletions already made in this call.
  @Override
  public void deleteMultiple(final List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows removed, but that count is discarded here.
      // Products whose ids are not stored are passed over silently.
      __deletionAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the Product table in a single transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after the transaction ends. That order lets the next call reuse the compiled DELETE
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method does not pass that
      // count on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is handed back only once the database
      // work has finished.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every enabled product across all categories and channels. Because disabled=0 is
  // applied in SQL, each returned Product has disabled set to false. An empty table produces an
  // empty list, never null.
  @Override
  public List<Product> list() {
    // ORDER BY puts favourite=1 rows above favourite=0 rows and breaks ties by ascending sequence.
    // For example, rows with (favourite, sequence) of (0, 1), (1, 5) and (1, 2) come back as (1,
    // 2), (1, 5), (0, 1).
    final String _sql = "SELECT * FROM Product WHERE disabled=0 ORDER BY favourite DESC, sequence ASC";
    // The argument count is 0 because the SQL has no placeholders. The query object comes from
    // Room's pool and goes back there through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if called from inside a suspending (coroutine) transaction, which this blocking
    // read cannot take part in.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false because the rows are read in one forward pass. The cursor belongs to this
    // method and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, rather than on every row.
      // If the table lacks any of the 35 columns, getColumnIndexOrThrow throws
      // IllegalArgumentException here instead of returning misaligned data.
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
      // Presizes the list to the row count so it never has to grow while rows are appended.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final Product _item;
        // A new Product is made for each row and filled only through setters, so every column read
        // below needs a matching setter on Product.
        _item = new Product();
        final String _tmpId;
        // Each text column is checked with isNull before getString because Android leaves
        // getString's behaviour on a NULL cell implementation-defined. The check makes a NULL cell
        // reliably become a null field.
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
        final float _tmpPrice;
        // Numeric columns are read without an isNull check. A NULL price therefore produces
        // whatever getFloat returns for NULL on this cursor, instead of a value that can be told
        // apart as missing.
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
        // Boolean columns are read as integers and compared with zero, so 0 becomes false and any
        // other stored value, such as 1 or 2, becomes true.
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
        // The WHERE clause guarantees disabled is 0 for every row here, so this setter always
        // receives false. The column is still read so the object mirrors the row.
        _tmp_11 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_11 != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpAuto_addon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
        _tmpAuto_addon = _tmp_12 != 0;
        _item.setAuto_addon(_tmpAuto_addon);
        final int _tmpSequence;
        // Copies sequence so callers can reproduce or merge the order the SQL already applied.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // The list keeps the SQL order because rows are only ever appended.
      return _result;
    } finally {
      // Closing the cursor frees its window even if a setter threw part way through a row, and
      // release returns the query object to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Room-backed implementation of ProductDao. Lists the enabled products of one category,
  // reading each row's columns into a Product.
  @Override
  public List<Product> listByCategory(final String categoryId) {
    // Adds an exact category_id match to the enabled filter. SQL equality never matches NULL, so
    // products stored without a category never appear in this result.
    final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 ORDER BY favourite DESC, sequence ASC";
    // One slot for the single placeholder. The slot count must equal the number of ? markers, or
    // binding index 1 would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, following SQLite's numbering.
    int _argIndex = 1;
    // A null categoryId is bound as NULL, which turns the condition into category_id = NULL. No
    // row satisfies that, so the call returns an empty list rather than the uncategorised
    // products.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound as a parameter and never concatenated into the SQL text, so any characters
      // it contains are compared literally.
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    // One forward pass over the rows, so no in-memory copy of the result is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so this mapping does not depend on the order in which SELECT
      // * returns the table's columns.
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
      // Capacity matches the number of matching rows; a category with no enabled products yields
      // an empty list.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        // Each row gets its own Product, so the items in the list share no state.
        _item = new Product();
        final String _tmpId;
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
          // Every returned row passed the equality filter, so this value always equals the
          // categoryId argument.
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
        final float _tmpPrice;
        // price is read as stored; applying one of the channel prices (web, delivery, takeaway,
        // waiting) is left to the caller.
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
        // favourite drove the primary sort, so every true value comes before every false value in
        // this list.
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
        // Always false in this result because of the disabled=0 filter.
        _tmpDisabled = _tmp_11 != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpAuto_addon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
        _tmpAuto_addon = _tmp_12 != 0;
        _item.setAuto_addon(_tmpAuto_addon);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Returns the products in the SQL order: favourites first, then ascending sequence within
      // each group.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room DAO implementation that runs the product queries and maps each cursor row onto a new
  // Product through its setters.
  // Returns the enabled products of one category for the given banquet flag. Favourites come
  // first, then products in ascending sequence order. The result is never null and is empty when
  // nothing matches.
  @Override
  public List<Product> listByCategory(String categoryID, int is_banquet) {
    // Adds i_banquet=? to the category filter. The insert adapter stores i_banquet as 0 or 1, so
    // an is_banquet argument other than 0 or 1 matches no row written through insert. For example,
    // is_banquet 2 returns an empty list.
    final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_banquet=? ORDER BY favourite DESC, sequence ASC";
    // Two slots: slot 1 carries category_id and slot 2 carries i_banquet, in the order their
    // placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null categoryID binds NULL, and category_id = NULL matches nothing, so the result is empty
    // whatever is_banquet is.
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    // Resetting the index to 2 explicitly puts the banquet flag on the second placeholder
    // regardless of which branch bound slot 1.
    _argIndex = 2;
    // The int is widened to long for binding. Passing 1 selects products stored with i_banquet
    // true, and 0 selects those stored with false.
    _statement.bindLong(_argIndex, is_banquet);
    __db.assertNotSuspendingTransaction();
    // The cursor is read once, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once; the 35 lookups have to cover every Product column, or
      // the constructor-to-setter mapping below would not compile.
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
      // A category that has no products with the requested banquet flag produces an empty list.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // A fresh Product is made per row; none is reused between iterations.
        _item = new Product();
        final String _tmpId;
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
        // Always equals categoryID, since only rows that matched the category filter reach this
        // point.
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
        // Every row here matched i_banquet=is_banquet, so this field is true when is_banquet is 1
        // and false when it is 0.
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
        // The disabled=0 filter means this setter only ever receives false here.
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpAuto_addon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
        _tmpAuto_addon = _tmp_12 != 0;
        _item.setAuto_addon(_tmpAuto_addon);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Two filters narrow the rows, but ordering still follows favourite and then sequence.
      return _result;
    } finally {
      // Runs even when an exception interrupts the loop, so neither the cursor nor the pooled
      // query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Takes no category argument. It filters only on disabled=0 and i_banquet, so matching products
  // from every category are returned. Its SQL is identical to that of
  // listBanquetProductByCategory.
  @Override
  public List<Product> listByCategory(final int banquetType) {
    // For example, with banquetType 1 and three enabled products of which two have i_banquet 1,
    // only those two come back, ordered by favourite and then by sequence.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_banquet=? ORDER BY favourite DESC, sequence ASC";
    // One slot for the banquet flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long. Only 0 and 1 correspond to values the insert adapter writes.
    _statement.bindLong(_argIndex, banquetType);
    __db.assertNotSuspendingTransaction();
    // Single pass, so no copy of the rows is requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once per call, not once per row.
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
      // Presized to the number of matching rows.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        // A new Product for each row.
        _item = new Product();
        final String _tmpId;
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
          // Unlike the category overloads, this field can differ from row to row and can be null,
          // because category_id is not filtered.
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
        // Always matches banquetType for rows returned here: true for 1, false for 0.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Never null; no matching product gives an empty list.
      return _result;
    } finally {
      // Frees the cursor and returns the query to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists enabled products of one category that are flagged for delivery (i_delivery=1),
  // favourites first and then by sequence. A null categoryId makes the category test fail for
  // every row, so the result is empty.
  @Override
  public List<Product> listDeliveryProductByCategory(final String categoryId) {
    // The SQL is written inline with one slot. i_delivery=1 is a literal in the SQL, so products
    // stored with i_delivery false are excluded without any bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_delivery=1 ORDER BY favourite DESC,sequence ASC", 1);
    int _argIndex = 1;
    // A null categoryId is bound as NULL, and category_id = NULL never matches.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as text; the comparison is exact, so any difference in case or whitespace means no
      // match.
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Read once forward, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result.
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
      // Presized to the number of delivery-eligible products in the category.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // New object per row.
        _item = new Product();
        final String _tmpId;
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
          // The delivery-specific preparation location is read for every row; this method does not
          // choose among the location ids, so callers pick the one that fits the order type.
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
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpWeb_price;
        _tmpWeb_price = _cursor.getFloat(_cursorIndexOfWebPrice);
        _item.setWeb_price(_tmpWeb_price);
        final float _tmpDelivery_price;
        // The delivery price is read next to the base price; which of them to charge is left to
        // the caller.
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
        // Always true in this result because of the i_delivery=1 filter.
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
        // Always false here because of the disabled=0 filter.
        _tmpDisabled = _tmp_11 != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpAuto_addon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
        _tmpAuto_addon = _tmp_12 != 0;
        _item.setAuto_addon(_tmpAuto_addon);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Delivery products in favourite-then-sequence order, or an empty list.
      return _result;
    } finally {
      // The cursor and the pooled query are released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Implements ProductDao by reading Product rows from __db with parameterized SQL and copying each
  // column into a new Product through its setters.
  // Returns delivery products of one category that are not disabled and whose i_banquet equals
  // banquetType, favourites first and then by ascending sequence. Never returns null; no match
  // gives an empty list.
  @Override
  public List<Product> listDeliveryProductByCategory(String categoryId, int banquetType) {
    // For example, with categoryId "A" and banquetType 0, a product in category A with i_delivery
    // 1 and i_banquet 1 is left out, while one with i_delivery 1 and i_banquet 0 is included.
    final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_delivery=1 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
    // Two slots: category first, then banquet flag, matching the placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null categoryId binds NULL, so the category comparison fails for every row and the list is
    // empty.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Moves to the second placeholder, which is the i_banquet comparison.
    _argIndex = 2;
    // Only 0 and 1 correspond to stored boolean values.
    _statement.bindLong(_argIndex, banquetType);
    __db.assertNotSuspendingTransaction();
    // One forward pass; no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before mapping starts.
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
      // Capacity equals the number of rows that passed all four filters.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        // A new Product for each row.
        _item = new Product();
        final String _tmpId;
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
        // Equals banquetType for every returned row.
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
        // Always true in this result because of the i_delivery=1 filter.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Returns the products in SQL order; an empty list when nothing matches.
      return _result;
    } finally {
      // Runs on success and on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every enabled product flagged for delivery across all categories, favourites first and
  // then by ascending sequence. The result is never null.
  @Override
  public List<Product> listDeliveryProductByCategory() {
    // The literal filters need no arguments: disabled=0 drops hidden products and i_delivery=1
    // keeps delivery-eligible ones.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_delivery=1 ORDER BY favourite DESC,sequence ASC";
    // Zero slots, matching the SQL having no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Single pass over the rows, so the cursor is used as returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name, so this mapping does not depend on the physical column order of the
      // table.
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
      // Sized to the number of delivery products.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        // In this loop the id is read before the Product exists and the object is created right
        // after. The order of those two steps does not change the result.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // Created only after the id is known; the id is then the first field set.
        _item = new Product();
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
        // Always true here because of the i_delivery=1 filter.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Ordered list across all categories; empty if no enabled product is flagged for delivery.
      return _result;
    } finally {
      // Cleanup runs even if reading a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Room DAO implementation that maps each Product row column by column into a Product object.
  // Enabled delivery products with the given banquet flag, favourites first, then by sequence.
  @Override
  public List<Product> listDeliveryProductByCategory(int banquetType) {
    // The three conditions are combined with AND, so a row must be enabled, flagged for delivery
    // and carry the requested i_banquet value. The category is not part of the filter.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_delivery=1 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
    // One slot for the banquet flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long; 1 selects products stored with i_banquet true, and 0 selects those stored
    // with false.
    _statement.bindLong(_argIndex, banquetType);
    __db.assertNotSuspendingTransaction();
    // No copy: the rows are read in one pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once before the loop.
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
      // Presized to the row count.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // A new Product for each row.
        _item = new Product();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // Conditional expressions do the same null check inline as the if/else blocks elsewhere: a
        // NULL cell becomes null, and otherwise the stored text is used.
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setShort_name(_cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setTop_color(_cursor.isNull(_cursorIndexOfTopColor) ? null : _cursor.getString(_cursorIndexOfTopColor));
        _item.setBottom_color(_cursor.isNull(_cursorIndexOfBottomColor) ? null : _cursor.getString(_cursorIndexOfBottomColor));
        _item.setPreparation_location_id(_cursor.isNull(_cursorIndexOfPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfPreparationLocationId));
        _item.setCollection_preparation_location_id(_cursor.isNull(_cursorIndexOfCollectionPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfCollectionPreparationLocationId));
        _item.setDelivery_preparation_location_id(_cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfDeliveryPreparationLocationId));
        _item.setBanquet_preparation_location_id(_cursor.isNull(_cursorIndexOfBanquetPreparationLocationId) ? null : _cursor.getString(_cursorIndexOfBanquetPreparationLocationId));
        _item.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _item.setImage_url(_cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
        // The remaining text columns go back to the if/else form; the effect is the same as the
        // inline checks above.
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
        final float _tmpPrice;
        // Read without a null check, like every numeric column.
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
        // Matches banquetType for every row: true for 1, false for 0.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Never null.
      return _result;
    } finally {
      // Releases the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists enabled products of one category that are flagged for collection (i_collection=1),
  // favourites first and then by sequence. A null categoryId gives an empty list.
  @Override
  public List<Product> listCollectionProductByCategory(final String categoryId) {
    // i_collection=1 is a literal, so products stored with i_collection false are excluded without
    // any argument.
    final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_collection=1 ORDER BY favourite DESC,sequence ASC";
    // One slot for the category id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, so category_id = NULL rejects every row.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Forward-only read; no copy needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, before any row is mapped.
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
      // Presized to the number of collection products in the category.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Declared and created in one statement; the effect is the same as the two-step form used
        // in the other loops.
        final Product _item = new Product();
        final String _tmpId;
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
        // The collection-specific preparation location is read as stored; choosing between
        // location ids is left to callers.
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
        // Always true here because of the i_collection=1 filter.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Empty list when the category has no enabled collection products.
      return _result;
    } finally {
      // Closes and releases on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // key is compared with i_banquet, and cat_id with category_id. The method returns enabled
  // collection products of that category with the matching banquet flag, favourites first and then
  // by sequence.
  @Override
  public List<Product> listCollectionProductByCategory(final String cat_id, final int key) {
    // Four filters combined with AND; for example, cat_id "B" with key 1 returns only enabled,
    // collection-eligible, banquet-flagged products of category B.
    final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_collection=1 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
    // Two slots in placeholder order: category, then banquet flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null cat_id binds NULL, so the result is empty.
    if (cat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat_id);
    }
    // Second slot, for the i_banquet comparison.
    _argIndex = 2;
    // Only 0 and 1 correspond to values the insert adapter stores.
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // Single pass, so no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once before the loop.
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
      // Presized to the number of matches.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // A new Product for each row.
        _item = new Product();
        final String _tmpId;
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
        // Equals key for every row: true for 1, false for 0.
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
        final boolean _tmpIDinein;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIDinein);
        _tmpIDinein = _tmp_9 != 0;
        // The dine-in flag is copied as stored; it does not affect whether the row was selected.
        _item.setI_dinein(_tmpIDinein);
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Ordered by favourite and then sequence; never null.
      return _result;
    } finally {
      // Both resources are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads Product rows from __db and maps them field by field onto Product objects. Every query here
  // opens and closes its own cursor.
  // Loads enabled collection products ordered by favourite and sequence, and maps each row onto a Product.
  @Override
  public List<Product> listCollectionProductByCategory() {
    // Only two literal filters, disabled=0 and i_collection=1, so products from every category are
    // returned.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_collection=1 ORDER BY favourite DESC,sequence ASC";
    // Zero slots, since nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks use from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Read in one pass; no copy requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once by name.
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
      // Sized to the number of collection products.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // A new Product per row.
        _item = new Product();
        final String _tmpId;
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
        // Differs from row to row here because no category filter is applied.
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
        // Always true because of the i_collection=1 filter.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Returns an empty list when no enabled product is flagged for collection.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns enabled collection products from every category whose i_banquet equals type,
  // favourites first and then by sequence. type values other than 0 and 1 match nothing written by
  // the insert adapter.
  @Override
  public List<Product> listCollectionProductByCategory(final int type) {
    // For example, type 0 returns enabled collection products stored with i_banquet false,
    // whatever their category.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_collection=1 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
    // One slot for the banquet flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // Forward-only read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once; throws if a column is missing.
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
      // Presized to the row count.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // A new Product for each row.
        _item = new Product();
        final String _tmpId;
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
        // Matches type for every returned row.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Never null.
      return _result;
    } finally {
      // Runs on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists enabled products of one category that are flagged for dine-in (i_dinein=1), favourites
  // first and then by sequence. A null categoryId gives an empty list.
  @Override
  public List<Product> listDineinProductByCategory(final String categoryId) {
    // i_dinein=1 is a literal, so products stored with i_dinein false are excluded without any
    // argument.
    final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_dinein=1 ORDER BY favourite DESC,sequence ASC";
    // One slot for the category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL and nothing matches.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Single pass; no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name once.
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
      // Presized to the number of dine-in products in the category.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        // A new Product for each row.
        _item = new Product();
        final String _tmpId;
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
        // Always true here because of the i_dinein=1 filter.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Returns the ordered dine-in products, or an empty list.
      return _result;
    } finally {
      // Releases both resources even after an exception.
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Lists the enabled dine-in products of a category with the given banquet flag,
     * favourites first, then by sequence.
     */
    @Override
    public List<Product> listDineinProductByCategory(final String categoryId, final int banquetType) {
        // Four filters combined with AND; for example, a dine-in product of the category with
        // i_banquet 1 is excluded when banquetType is 0.
        final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 AND i_dinein=1 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
        // Two slots: category, then banquet flag.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null categoryId binds NULL, so no row matches and the list is empty.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // Targets the i_banquet placeholder.
        _argIndex = 2;
        // Only 0 and 1 line up with stored boolean values.
        _statement.bindLong(_argIndex, banquetType);
        __db.assertNotSuspendingTransaction();
        // One forward pass, so the cursor is not copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looked up once; a missing column throws IllegalArgumentException here.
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
            // Presized to the number of matching rows.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Product _item;
                // A new Product per row.
                _item = new Product();
                final String _tmpId;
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
                // Equals banquetType for each returned row.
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
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _item.setSequence(_tmpSequence);
                final int _tmpTotal_addons;
                _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
                _item.setTotal_addons(_tmpTotal_addons);
                _result.add(_item);
            }
            // Never null; no match gives an empty list.
            return _result;
        } finally {
            // Closes the cursor and releases the query on every path.
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Reads the enabled dine-in products, favourites first and then by sequence,
   * and maps each row onto a Product object.
   */
  @Override
  public List<Product> listDineinProductByCategory() {
    // Literal filters only, so dine-in products from every category are returned.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_dinein=1 ORDER BY favourite DESC,sequence ASC";
    // Zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks use inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One pass; no copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once by name.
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
      // Sized to the number of dine-in products.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // A new Product per row.
        _item = new Product();
        final String _tmpId;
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
        // Always true because of the i_dinein=1 filter.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Empty when no enabled product is flagged for dine-in.
      return _result;
    } finally {
      // Frees the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // ProductDao implementation backed by the Room database. Lists enabled dine-in
  // products for a banquet type, mapping each cursor row onto a Product.
  // Lists enabled dine-in products whose i_banquet column equals type. Returns an empty list,
  // never null, when nothing matches.
  @Override
  public List<Product> listDineinProductByCategory(final int type) {
    // For example, type 1 returns enabled dine-in products stored with i_banquet true, from every
    // category, since no category is bound.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_dinein=1 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
    // One slot for the banquet flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long; values other than 0 and 1 match nothing stored through insert.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // Single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once before mapping.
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
      // Presized to the row count.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        // A new Product for each row.
        _item = new Product();
        final String _tmpId;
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
        // Matches type for every row.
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
        // Always true because of the i_dinein=1 filter.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // The list is ordered by favourite and then sequence.
      return _result;
    } finally {
      // Runs on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Room-generated implementation of ProductDao. Loads the enabled products matching the given
  // banquet flag, favourites first and then by sequence, and maps each row onto a Product.
  @Override
  public List<Product> listBanquetProductByCategory(final int banquetType) {
    // No channel flag is tested, so products for delivery, collection and dine-in alike are
    // returned as long as they are enabled and match the banquet flag.
    final String _sql = "SELECT * FROM Product WHERE disabled=0 AND i_banquet=? ORDER BY favourite DESC,sequence ASC";
    // One slot for the banquet flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing 1 selects products stored with i_banquet true, and 0 those stored with false.
    _statement.bindLong(_argIndex, banquetType);
    __db.assertNotSuspendingTransaction();
    // Read once forward.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once; throws if the column is absent.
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
      // Presized to the number of matches.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // A new Product per row.
        _item = new Product();
        final String _tmpId;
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
        // The banquet-specific preparation location is copied as stored; choosing among location
        // ids is left to callers.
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
        // Equals banquetType for every returned row.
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
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _item.setTotal_addons(_tmpTotal_addons);
        _result.add(_item);
      }
      // Never null.
      return _result;
    } finally {
      // Closes the cursor and releases the query.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter and ordering as listByCategory(String) but returns each product paired
  // with its ProductAddon rows, and each of those with its Addon and that Addon's child Addons.
  // All reads happen inside one transaction, and every product gets a list, empty when it has no
  // addon rows.
  @Override
  public List<ProductWithProductAddons> listByCategoryRelation(String categoryId) {
    // Enabled products of one category, favourites first and then by sequence; the addon rows are
    // loaded afterwards by product id.
    final String _sql = "SELECT * FROM Product WHERE category_id=? AND disabled=0 ORDER BY favourite DESC,sequence ASC";
    // One slot for the category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds NULL and matches no product, so the fetch step receives an empty key
    // map and returns at once.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Checked before the transaction begins so that a failure leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the first query so that the product query and the nested
    // ProductAddon, Addon and child Addon queries all see the same database state.
    __db.beginTransaction();
    try {
      // maybeCopy is true so Room can copy the rows into memory when needed. The cursor is walked
      // twice, first to gather ids and then to build results, and both passes must see the same
      // rows.
      Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are resolved once and shared by both passes.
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
        // Keyed by product id. Each value is the list that the fetch helper fills in place, and
        // that same list object is attached to the result in the second pass.
        final ArrayMap<String, ArrayList<ProductAddonsWithAddon>> _collectionProductAddons = new ArrayMap<String, ArrayList<ProductAddonsWithAddon>>();
        // The first pass only collects keys; no Product objects are built yet.
        while (_cursor.moveToNext()) {
          // Rows with a NULL id are skipped because no addon row can be matched to them.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection = _collectionProductAddons.get(_tmpKey);
            // A repeated id reuses the existing list, so two rows with the same id share one list
            // and trigger only one lookup.
            if (_tmpProductAddonsCollection == null) {
              _tmpProductAddonsCollection = new ArrayList<ProductAddonsWithAddon>();
              _collectionProductAddons.put(_tmpKey, _tmpProductAddonsCollection);
            }
          }
        }
        // Position -1 is before the first row, so the next moveToNext lands on row 0 again for the
        // second pass.
        _cursor.moveToPosition(-1);
        // Loads the ProductAddon rows for every collected id, each with its Addon and child
        // Addons, and appends them to the lists in the map. With no keys the helper returns
        // without querying.
        __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(_collectionProductAddons);
        // Sized to the row count; one result item is created per product row.
        final List<ProductWithProductAddons> _result = new ArrayList<ProductWithProductAddons>(_cursor.getCount());
        // The second pass builds the result items in SQL order.
        while (_cursor.moveToNext()) {
          final ProductWithProductAddons _item;
          final Product _tmpProduct;
          // The Product is left null only when every one of its 35 columns is NULL; if any single
          // column has a value, the object is created and filled.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfPreparationLocationId) && _cursor.isNull(_cursorIndexOfCollectionPreparationLocationId) && _cursor.isNull(_cursorIndexOfDeliveryPreparationLocationId) && _cursor.isNull(_cursorIndexOfBanquetPreparationLocationId) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfThumbUrl) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfWebPrice) && _cursor.isNull(_cursorIndexOfDeliveryPrice) && _cursor.isNull(_cursorIndexOfTakeawayPrice) && _cursor.isNull(_cursorIndexOfWaitingPrice) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfBarFavourite) && _cursor.isNull(_cursorIndexOfTaxIncluded) && _cursor.isNull(_cursorIndexOfTaxable) && _cursor.isNull(_cursorIndexOfAutoModify) && _cursor.isNull(_cursorIndexOfStockable) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfMisc) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfAutoAddon) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTotalAddons))) {
            // Built the same way as in the plain list queries: text columns are null-checked,
            // numeric columns are read directly.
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
            // A nonzero stored integer becomes true.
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
          } else {
            _tmpProduct = null;
          }
          // The row's id is used again to find the list that the fetch step filled.
          ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection_1;
          // A NULL id has no entry in the map, so the lookup is skipped.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpProductAddonsCollection_1 = _collectionProductAddons.get(_tmpKey_1);
          } else {
            _tmpProductAddonsCollection_1 = null;
          }
          // Products with no ProductAddon rows get an empty list, so callers never see null here.
          if (_tmpProductAddonsCollection_1 == null) {
            _tmpProductAddonsCollection_1 = new ArrayList<ProductAddonsWithAddon>();
          }
          // Pairs the Product, which can be null only in the all-NULL case, with its addon list.
          _item = new ProductWithProductAddons();
          _item.setProduct(_tmpProduct);
          _item.setProductAddons(_tmpProductAddonsCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every row has been mapped. If anything threw earlier,
        // endTransaction rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction, so the cursor never outlives it.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always runs, so the transaction opened above is always ended.
      __db.endTransaction();
    }
  }

  // Looks up one product by id regardless of its disabled flag or channel flags. Returns null when
  // no row has that id, which includes a null id.
  @Override
  public Product view(final String id) {
    // There is no ORDER BY and only the first row is read, so if several rows shared an id, which
    // one is returned would be up to SQLite.
    final String _sql = "SELECT * FROM Product where `id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Fails fast inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // At most one row is read, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up even when the cursor turns out to be empty.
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
      // Declared final without a value, so each branch below must assign it exactly once.
      final Product _result;
      // moveToFirst returns false on an empty result, which selects the null return in the else
      // branch.
      if (_cursor.moveToFirst()) {
        _result = new Product();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // The inline conditional gives the same NULL-to-null mapping as the if/else form.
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
        // The barcode is read with the if/else form; a NULL barcode becomes null.
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _result.setBarcode(_tmpBarcode);
        final float _tmpPrice;
        // Numeric fields are read without a null check.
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
        // Unlike the list queries, this can be true, because view does not filter on disabled.
        _result.setDisabled(_tmpDisabled);
        final boolean _tmpAuto_addon;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAutoAddon);
        _tmpAuto_addon = _tmp_12 != 0;
        _result.setAuto_addon(_tmpAuto_addon);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final int _tmpTotal_addons;
        _tmpTotal_addons = _cursor.getInt(_cursorIndexOfTotalAddons);
        _result.setTotal_addons(_tmpTotal_addons);
      } else {
        // No matching row, so the caller receives null instead of an empty Product.
        _result = null;
      }
      // Either the single mapped Product or null.
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as view, but it also loads the product's ProductAddon rows, each Addon and the
  // Addon's children, all inside one transaction. Returns null when no product has the id.
  @Override
  public ProductWithProductAddons viewWithChild(final String id) {
    // No disabled filter, so disabled products can be returned with their addons.
    final String _sql = "SELECT * FROM Product where `id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and no row matches, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Begun before the first query so that the product row and every nested addon query read one
    // consistent state.
    __db.beginTransaction();
    try {
      // maybeCopy is true because the cursor is traversed twice: once for keys and once to build
      // the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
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
        // Keyed by product id; the lists are filled in place by the fetch helper.
        final ArrayMap<String, ArrayList<ProductAddonsWithAddon>> _collectionProductAddons = new ArrayMap<String, ArrayList<ProductAddonsWithAddon>>();
        // Gathers the ids of all returned rows, which is normally one.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            // Only non-null ids become keys.
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection = _collectionProductAddons.get(_tmpKey);
            if (_tmpProductAddonsCollection == null) {
              _tmpProductAddonsCollection = new ArrayList<ProductAddonsWithAddon>();
              _collectionProductAddons.put(_tmpKey, _tmpProductAddonsCollection);
            }
          }
        }
        // Rewinds so that moveToFirst below reads the first row again.
        _cursor.moveToPosition(-1);
        // Loads the addon tree for the collected id; with no rows the map is empty and the helper
        // returns immediately.
        __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(_collectionProductAddons);
        final ProductWithProductAddons _result;
        // An empty result skips straight to the null return.
        if(_cursor.moveToFirst()) {
          final Product _tmpProduct;
          // The Product stays null only when all 35 columns are NULL.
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
          final ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection_1;
          // Finds the list filled by the fetch step for this id.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpProductAddonsCollection_1 = _collectionProductAddons.get(_tmpKey_1);
          } else {
            _tmpProductAddonsCollection_1 = null;
          }
          // Copied into a second variable because the first is final; a missing list is replaced
          // by an empty one.
          ArrayList<ProductAddonsWithAddon> _tmpProductAddonsCollection_2 = _tmpProductAddonsCollection_1;
          if (_tmpProductAddonsCollection_2 == null) {
            _tmpProductAddonsCollection_2 = new ArrayList<ProductAddonsWithAddon>();
          }
          // Built only when a row exists, so the method returns either a populated object or null.
          _result = new ProductWithProductAddons();
          _result.setProduct(_tmpProduct);
          _result.setProductAddons(_tmpProductAddonsCollection_2);
        } else  {
          // No product with that id.
          _result = null;
        }
        // Marks the transaction for commit only after the result is fully built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the query before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always ends the transaction, committing only if it was marked successful.
      __db.endTransaction();
    }
  }

  // Follows the product's category to that category's print block and returns the block. Returns
  // null if the product is missing, if it has no matching category, or if the category's
  // print_block_id matches no block.
  @Override
  public PrintBlock getBlockName(final String productId) {
    // The inner joins drop the row when any link is missing. SELECT PrintBlock.* restricts the
    // result to the block's columns, so the id, name and sequence lookups below refer to
    // PrintBlock rather than Product.
    final String _sql = "SELECT PrintBlock.* FROM Product INNER JOIN Category on Category.id = Product.category_id INNER JOIN PrintBlock on PrintBlock.id = Category.print_block_id Where Product.id =?";
    // One slot for the product id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId binds NULL, matches nothing and yields null.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    __db.assertNotSuspendingTransaction();
    // At most one row is used, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves to PrintBlock's id, because only PrintBlock columns are selected.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // Final without a value, so both branches assign it.
      final PrintBlock _result;
      // If the joins produced several rows, only the first one is mapped.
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
        // sequence is read without a null check, like the other numeric columns.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
      } else {
        // No linked block was found.
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; every field maps directly to a text, real or
  // integer column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills lists of child Addons keyed by parent id. For each key in the map, every Addon row whose
  // parent_id equals that key is appended to that key's list in place. The AddonWithChildren fetch
  // calls it with one empty list per addon id.
  private void __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(final ArrayMap<String, ArrayList<Addon>> _map) {
    // The key set is a live view of the map; its iteration order sets the bind order below.
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys the method returns without querying, which also avoids building an empty IN ()
    // clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 is SQLite's default limit on bound parameters, so larger maps are split. For example,
    // 2500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      // Split into batches of at most 999 keys
      ArrayMap<String, ArrayList<Addon>> _tmpInnerMap = new ArrayMap<String, ArrayList<Addon>>(999);
      // Counts the entries in the current batch.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so filling a batch fills the caller's
        // lists directly and no copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is run and then replaced with a new, empty map.
        if (_tmpIndex == 999) {
          __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Addon>>(999);
          _tmpIndex = 0;
        }
      }
      // Runs the final partial batch; with 2500 keys, that is the last 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(_tmpInnerMap);
      }
      // Returns after batching so that the direct query below only runs for maps of at most 999
      // keys.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the positions read below: 0 id, 1 parent_id, 2 sequence, 3
    // disabled, 4 created_at, 5 name, 6 top_color, 7 bottom_color, 8 to 12 the five prices, and 13
    // quantity.
    _stringBuilder.append("SELECT `id`,`parent_id`,`sequence`,`disabled`,`created_at`,`name`,`top_color`,`bottom_color`,`price`,`web_price`,`takeaway_price`,`delivery_price`,`waiting_price`,`quantity` FROM `Addon` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others.
    final int _argCount = 0 + _inputSize;
    // Taken from Room's pool.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in iteration order. IN does not depend on order, so only the count has to
    // match the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Single forward pass, so no copy.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _item.parent_id can be null
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // -1 means parent_id is not in the result. The lists are then left as they are, and the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL parent_id belong to no key and are skipped.
        if (_tmpKey != null) {
          final ArrayList<Addon> _tmpRelation = _map.get(_tmpKey);
          // Null when the row's parent is not a key of this call's map; such rows are skipped.
          if (_tmpRelation != null) {
            final Addon _item_1;
            _item_1 = new Addon();
            final String _tmpId;
            // Read by fixed position, which is valid because the column list in the SQL is
            // explicit.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item_1.setId(_tmpId);
            final String _tmpParent_id;
            if (_cursor.isNull(1)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getString(1);
            }
            _item_1.setParent_id(_tmpParent_id);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(2);
            _item_1.setSequence(_tmpSequence);
            final boolean _tmpDisabled;
            final int _tmp;
            // disabled is read but not used to filter, so disabled child Addons are still
            // appended.
            _tmp = _cursor.getInt(3);
            _tmpDisabled = _tmp != 0;
            _item_1.setDisabled(_tmpDisabled);
            final String _tmpCreated_at;
            if (_cursor.isNull(4)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(4);
            }
            _item_1.setCreated_at(_tmpCreated_at);
            final String _tmpName;
            if (_cursor.isNull(5)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(5);
            }
            _item_1.setName(_tmpName);
            final String _tmpTop_color;
            if (_cursor.isNull(6)) {
              _tmpTop_color = null;
            } else {
              _tmpTop_color = _cursor.getString(6);
            }
            _item_1.setTop_color(_tmpTop_color);
            final String _tmpBottom_color;
            if (_cursor.isNull(7)) {
              _tmpBottom_color = null;
            } else {
              _tmpBottom_color = _cursor.getString(7);
            }
            _item_1.setBottom_color(_tmpBottom_color);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(8);
            _item_1.setPrice(_tmpPrice);
            final float _tmpWeb_price;
            _tmpWeb_price = _cursor.getFloat(9);
            _item_1.setWeb_price(_tmpWeb_price);
            final float _tmpTakeaway_price;
            _tmpTakeaway_price = _cursor.getFloat(10);
            _item_1.setTakeaway_price(_tmpTakeaway_price);
            final float _tmpDelivery_price;
            _tmpDelivery_price = _cursor.getFloat(11);
            _item_1.setDelivery_price(_tmpDelivery_price);
            final float _tmpWaiting_price;
            _tmpWaiting_price = _cursor.getFloat(12);
            _item_1.setWaiting_price(_tmpWaiting_price);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(13);
            _item_1.setQuantity(_tmpQuantity);
            // Appended in the order SQLite returns the rows. There is no ORDER BY, so the children
            // are not sorted by sequence here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return above.
      _cursor.close();
    }
  }

  // Replaces each map value with an AddonWithChildren built from the Addon whose id equals the
  // key, together with that Addon's child Addons. A key with no matching Addon row keeps its
  // previous value, which is null when the ProductAddon fetch calls this.
  private void __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(
      final ArrayMap<String, AddonWithChildren> _map) {
    // Keys are addon ids.
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so the method returns.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-parameter split as the other helpers.
    if (_map.size() > 999) {
      // Split into batches of at most 999 keys and copy each batch's results back
      ArrayMap<String, AddonWithChildren> _tmpInnerMap = new ArrayMap<String, AddonWithChildren>(999);
      // Counts entries in the current batch.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the keys go into the batch map, with null values, because this helper stores new
        // objects into the map it is given instead of filling existing ones.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // At 999 entries the batch is run and its results are copied back.
        if (_tmpIndex == 999) {
          __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(_tmpInnerMap);
          // Copies the batch results back into the caller's map. The values here are new objects
          // rather than shared lists, so without this step the results would be lost.
          _map.putAll((Map<String, AddonWithChildren>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AddonWithChildren>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch the same way.
      if (_tmpIndex > 0) {
        __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(_tmpInnerMap);
        _map.putAll((Map<String, AddonWithChildren>) _tmpInnerMap);
      }
      // The direct query below only handles up to 999 keys.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The same 14 columns as the children query, but filtered by id instead of parent_id;
    // positions 0 to 13 follow this list.
    _stringBuilder.append("SELECT `id`,`parent_id`,`sequence`,`disabled`,`created_at`,`name`,`top_color`,`bottom_color`,`price`,`web_price`,`takeaway_price`,`delivery_price`,`waiting_price`,`quantity` FROM `Addon` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per addon id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in iteration order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // maybeCopy is true because this cursor is read twice: once to gather ids and once to build
    // objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If id is not in the result, the map keeps its placeholder values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by addon id; each empty list receives that addon's children from the Addon fetch.
      final ArrayMap<String, ArrayList<Addon>> _collectionChildrenList = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 0 is id, the same column that _itemKeyIndex points to.
        if (_cursor.isNull(0)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(0);
        }
        if (_tmpKey != null) {
          // containsKey stops a repeated id from replacing a list that has already been created.
          if (!_collectionChildrenList.containsKey(_tmpKey)) {
            _collectionChildrenList.put(_tmpKey, new ArrayList<Addon>());
          }
        }
      }
      // Rewinds for the second pass.
      _cursor.moveToPosition(-1);
      // Loads every Addon whose parent_id is one of the collected ids and appends each one to its
      // parent's list.
      __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(_collectionChildrenList);
      // The second pass builds one AddonWithChildren per row.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Only keys the caller asked for get a value; in a batch, these are the batch map's
          // keys.
          if (_map.containsKey(_tmpKey_1)) {
            final AddonWithChildren _item_1;
            final Addon _tmpAddon;
            // The Addon stays null only when all 14 columns are NULL.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13))) {
              _tmpAddon = new Addon();
              final String _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(0);
              }
              _tmpAddon.setId(_tmpId);
              final String _tmpParent_id;
              if (_cursor.isNull(1)) {
                _tmpParent_id = null;
              } else {
                _tmpParent_id = _cursor.getString(1);
              }
              _tmpAddon.setParent_id(_tmpParent_id);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(2);
              _tmpAddon.setSequence(_tmpSequence);
              final boolean _tmpDisabled;
              final int _tmp;
              _tmp = _cursor.getInt(3);
              // A nonzero integer becomes true; disabled addons are still built and returned.
              _tmpDisabled = _tmp != 0;
              _tmpAddon.setDisabled(_tmpDisabled);
              final String _tmpCreated_at;
              if (_cursor.isNull(4)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = _cursor.getString(4);
              }
              _tmpAddon.setCreated_at(_tmpCreated_at);
              final String _tmpName;
              if (_cursor.isNull(5)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(5);
              }
              _tmpAddon.setName(_tmpName);
              final String _tmpTop_color;
              if (_cursor.isNull(6)) {
                _tmpTop_color = null;
              } else {
                _tmpTop_color = _cursor.getString(6);
              }
              _tmpAddon.setTop_color(_tmpTop_color);
              final String _tmpBottom_color;
              if (_cursor.isNull(7)) {
                _tmpBottom_color = null;
              } else {
                _tmpBottom_color = _cursor.getString(7);
              }
              _tmpAddon.setBottom_color(_tmpBottom_color);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(8);
              _tmpAddon.setPrice(_tmpPrice);
              final float _tmpWeb_price;
              _tmpWeb_price = _cursor.getFloat(9);
              _tmpAddon.setWeb_price(_tmpWeb_price);
              final float _tmpTakeaway_price;
              _tmpTakeaway_price = _cursor.getFloat(10);
              _tmpAddon.setTakeaway_price(_tmpTakeaway_price);
              final float _tmpDelivery_price;
              _tmpDelivery_price = _cursor.getFloat(11);
              _tmpAddon.setDelivery_price(_tmpDelivery_price);
              final float _tmpWaiting_price;
              _tmpWaiting_price = _cursor.getFloat(12);
              _tmpAddon.setWaiting_price(_tmpWaiting_price);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(13);
              _tmpAddon.setQuantity(_tmpQuantity);
            } else {
              _tmpAddon = null;
            }
            final ArrayList<Addon> _tmpChildrenListCollection;
            // Column 0 (id) selects this addon's children list.
            if (!_cursor.isNull(0)) {
              final String _tmpKey_2 = _cursor.getString(0);
              _tmpChildrenListCollection = _collectionChildrenList.get(_tmpKey_2);
            } else {
              _tmpChildrenListCollection = null;
            }
            final ArrayList<Addon> _tmpChildrenList;
            // An addon without children gets an empty list instead of null.
            if (_tmpChildrenListCollection == null) {
              _tmpChildrenList = new ArrayList<Addon>();
            } else {
              _tmpChildrenList = _tmpChildrenListCollection;
            }
            _item_1 = new AddonWithChildren();
            _item_1.setAddon(_tmpAddon);
            _item_1.setChildrenList(_tmpChildrenList);
            // Overwrites the placeholder for this key; if two rows shared an id, the later row's
            // object would remain.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
    }
  }

  // Appends ProductAddonsWithAddon entries to each product id's list, one for each ProductAddon
  // row whose product_id is that key, paired with its Addon and the Addon's children. It drives a
  // three-level load: ProductAddon rows here, then Addon rows by id, then child Addon rows by
  // parent_id.
  private void __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(
      final ArrayMap<String, ArrayList<ProductAddonsWithAddon>> _map) {
    // Keys are product ids collected by the caller.
    final Set<String> __mapKeySet = _map.keySet();
    // No products means no query at all.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits at SQLite's default limit of 999 bound parameters.
    if (_map.size() > 999) {
      // Split into batches of at most 999 keys
      ArrayMap<String, ArrayList<ProductAddonsWithAddon>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductAddonsWithAddon>>(999);
      // Counts entries in the current batch.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The same list objects go into the batch map, so filling a batch fills the caller's lists
        // in place.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch of 999 product ids is run and then replaced with an empty map.
        if (_tmpIndex == 999) {
          __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductAddonsWithAddon>>(999);
          _tmpIndex = 0;
        }
      }
      // The remaining keys are run as a final smaller batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(_tmpInnerMap);
      }
      // The direct query below only handles up to 999 keys.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column positions: 0 id, 1 addon_id, 2 product_id, 3 parent_id, 4 sequence, 5 min_quantity, 6
    // max_quantity, 7 disabled, 8 created_at.
    _stringBuilder.append("SELECT `id`,`addon_id`,`product_id`,`parent_id`,`sequence`,`min_quantity`,`max_quantity`,`disabled`,`created_at` FROM `ProductAddon` WHERE `product_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per product id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds product ids in iteration order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // maybeCopy is true because the cursor is read once for addon ids and again to build the
    // entries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If product_id is not in the result, the lists are left untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by addon_id with null placeholders; the AddonWithChildren fetch replaces each one
      // with a built object.
      final ArrayMap<String, AddonWithChildren> _collectionAddonWithChildren = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 1 is addon_id; the first pass gathers the distinct addon ids referenced by these
        // rows.
        if (_cursor.isNull(1)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(1);
        }
        if (_tmpKey != null) {
          // containsKey keeps each addon id once, so an addon shared by several products is looked
          // up only once.
          if (!_collectionAddonWithChildren.containsKey(_tmpKey)) {
            _collectionAddonWithChildren.put(_tmpKey, null);
          }
        }
      }
      // Rewinds for the building pass.
      _cursor.moveToPosition(-1);
      // Resolves each collected addon id to its Addon and children, writing the results into the
      // placeholder map.
      __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(_collectionAddonWithChildren);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Finds the caller's list for this row's product.
          final ArrayList<ProductAddonsWithAddon> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final ProductAddonsWithAddon _item_1;
            final ProductAddon _tmpProductAddon;
            // The ProductAddon stays null only when all nine columns are NULL.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8))) {
              _tmpProductAddon = new ProductAddon();
              final String _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(0);
              }
              _tmpProductAddon.setId(_tmpId);
              final String _tmpAddon_id;
              if (_cursor.isNull(1)) {
                _tmpAddon_id = null;
              } else {
                _tmpAddon_id = _cursor.getString(1);
              }
              _tmpProductAddon.setAddon_id(_tmpAddon_id);
              final String _tmpProduct_id;
              if (_cursor.isNull(2)) {
                _tmpProduct_id = null;
              } else {
                _tmpProduct_id = _cursor.getString(2);
              }
              _tmpProductAddon.setProduct_id(_tmpProduct_id);
              final String _tmpParent_id;
              if (_cursor.isNull(3)) {
                _tmpParent_id = null;
              } else {
                _tmpParent_id = _cursor.getString(3);
              }
              _tmpProductAddon.setParent_id(_tmpParent_id);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(4);
              _tmpProductAddon.setSequence(_tmpSequence);
              final int _tmpMin_quantity;
              _tmpMin_quantity = _cursor.getInt(5);
              _tmpProductAddon.setMin_quantity(_tmpMin_quantity);
              final int _tmpMax_quantity;
              _tmpMax_quantity = _cursor.getInt(6);
              _tmpProductAddon.setMax_quantity(_tmpMax_quantity);
              final boolean _tmpDisabled;
              final int _tmp;
              // disabled is read but not used to filter, so disabled ProductAddon rows still reach
              // the caller.
              _tmp = _cursor.getInt(7);
              _tmpDisabled = _tmp != 0;
              _tmpProductAddon.setDisabled(_tmpDisabled);
              final String _tmpCreated_at;
              if (_cursor.isNull(8)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = _cursor.getString(8);
              }
              _tmpProductAddon.setCreated_at(_tmpCreated_at);
            } else {
              _tmpProductAddon = null;
            }
            final AddonWithChildren _tmpAddonWithChildren;
            // Looks up the built AddonWithChildren by this row's addon_id. It stays null when
            // addon_id is NULL or when no Addon row has that id.
            if (!_cursor.isNull(1)) {
              final String _tmpKey_2 = _cursor.getString(1);
              _tmpAddonWithChildren = _collectionAddonWithChildren.get(_tmpKey_2);
            } else {
              _tmpAddonWithChildren = null;
            }
            _item_1 = new ProductAddonsWithAddon();
            _item_1.setProductAddon(_tmpProductAddon);
            _item_1.setAddonWithChildren(_tmpAddonWithChildren);
            // Entries are appended in the order SQLite returns the rows; there is no ORDER BY on
            // sequence.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return.
      _cursor.close();
    }
  }

  // Throws the given Throwable unchanged, while the generic type parameter lets Java treat it as
  // unchecked at the call site, so a checked exception can pass through a method that does not
  // declare it. It never returns normally.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
