/*
 * Stores and reads product ingredient rows in the ProductIngredient table. The constructor
 * prepares a DELETE of every row and an INSERT OR REPLACE binding eleven columns from each
 * ProductIngredient. deleteAll and insertMultiple each run inside a transaction of their own.
 * listByProduct borrows a pooled query bound to one product id and maps each row through the
 * private converter into a new ProductIngredient.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.ProductIngredient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of ProductIngredientDao: the ingredients that can be added to or
 * removed from each product.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductIngredientDao_Impl implements ProductIngredientDao {
  private final RoomDatabase __db;

  // Compiled once; deleteAll borrows it with acquire and returns it with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reuses one prepared INSERT OR REPLACE for every element of a batch.
  private final EntityInsertionAdapter<ProductIngredient> __insertionAdapterOfProductIngredient;

  public ProductIngredientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductIngredient";
        return _query;
      }
    };
    this.__insertionAdapterOfProductIngredient = new EntityInsertionAdapter<ProductIngredient>(__db) {
      @Override
      public String createQuery() {
        // with and without are quoted in backticks because WITH and WITHOUT are SQLite keywords;
        // the eleven placeholders match the bind positions below one to one.
        return "INSERT OR REPLACE INTO `ProductIngredient` (`id`,`product_id`,`ingredient_id`,`with`,`without`,`sequence`,`disabled`,`created_at`,`ingredient_name`,`price`,`price_without`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductIngredient value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct_id());
        }
        if (value.getIngredient_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIngredient_id());
        }
        // with and without are separate booleans stored as 1 or 0, and each is bound on its own.
        stmt.bindLong(4, value.getWith() ? 1 : 0);
        stmt.bindLong(5, value.getWithout() ? 1 : 0);
        // Here sequence is a String, so it is bound as text and may be NULL.
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSequence());
        }
        stmt.bindLong(7, value.getDisabled() ? 1 : 0);
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        if (value.getIngredient_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIngredient_name());
        }
        // The float prices are widened to double for binding, and the converter reads them back
        // with getFloat, so a stored 2.5 returns as 2.5f.
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getPrice_without());
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the deleted-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in the finally block so the shared statement is given back even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertMultiple(final List<ProductIngredient> productIngredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back every
      // row of the list.
      __insertionAdapterOfProductIngredient.insert(productIngredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductIngredient> listByProduct(final String productId) {
    final String _sql = "SELECT * FROM ProductIngredient WHERE product_id=? AND disabled=0 ORDER BY sequence ASC";
    // Borrows a pooled query object with one argument slot; it is released in the finally block
    // and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // product_id = NULL never matches in SQL, so listByProduct(null) returns an empty list.
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as SQLite returns it, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // When nothing matches, the loop never runs and the result is an empty list, not null.
      final List<ProductIngredient> _result = new ArrayList<ProductIngredient>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelProductIngredient(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field maps to a text, integer, boolean or float
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one ProductIngredient from the cursor's current row. Each column is found by name, and
  // a column the result lacks gives index -1, so its field keeps the value the no-argument
  // constructor set. Text columns go through isNull, so SQL NULL becomes Java null.
  private ProductIngredient __entityCursorConverter_comGarrotraMobileposDataModelProductIngredient(Cursor cursor) {
    final ProductIngredient _entity = new ProductIngredient();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "product_id");
    if (_cursorIndexOfProductId != -1) {
      final String _tmpProduct_id;
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProduct_id = null;
      } else {
        _tmpProduct_id = cursor.getString(_cursorIndexOfProductId);
      }
      _entity.setProduct_id(_tmpProduct_id);
    }
    final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndex(cursor, "ingredient_id");
    if (_cursorIndexOfIngredientId != -1) {
      final String _tmpIngredient_id;
      if (cursor.isNull(_cursorIndexOfIngredientId)) {
        _tmpIngredient_id = null;
      } else {
        _tmpIngredient_id = cursor.getString(_cursorIndexOfIngredientId);
      }
      _entity.setIngredient_id(_tmpIngredient_id);
    }
    final int _cursorIndexOfWith = CursorUtil.getColumnIndex(cursor, "with");
    if (_cursorIndexOfWith != -1) {
      final boolean _tmpWith;
      // Any nonzero stored value reads as true, so 1 and 2 both give with = true.
      _tmpWith = cursor.getInt(_cursorIndexOfWith) != 0;
      _entity.setWith(_tmpWith);
    }
    final int _cursorIndexOfWithout = CursorUtil.getColumnIndex(cursor, "without");
    if (_cursorIndexOfWithout != -1) {
      final boolean _tmpWithout;
      _tmpWithout = cursor.getInt(_cursorIndexOfWithout) != 0;
      _entity.setWithout(_tmpWithout);
    }
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "sequence");
    if (_cursorIndexOfSequence != -1) {
      final String _tmpSequence;
      if (cursor.isNull(_cursorIndexOfSequence)) {
        _tmpSequence = null;
      } else {
        _tmpSequence = cursor.getString(_cursorIndexOfSequence);
      }
      _entity.setSequence(_tmpSequence);
    }
    final int _cursorIndexOfDisabled = CursorUtil.getColumnIndex(cursor, "disabled");
    if (_cursorIndexOfDisabled != -1) {
      final boolean _tmpDisabled;
      _tmpDisabled = cursor.getInt(_cursorIndexOfDisabled) != 0;
      _entity.setDisabled(_tmpDisabled);
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreated_at;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreated_at = null;
      } else {
        _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreated_at(_tmpCreated_at);
    }
    final int _cursorIndexOfIngredientName = CursorUtil.getColumnIndex(cursor, "ingredient_name");
    if (_cursorIndexOfIngredientName != -1) {
      final String _tmpIngredient_name;
      if (cursor.isNull(_cursorIndexOfIngredientName)) {
        _tmpIngredient_name = null;
      } else {
        _tmpIngredient_name = cursor.getString(_cursorIndexOfIngredientName);
      }
      _entity.setIngredient_name(_tmpIngredient_name);
    }
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    if (_cursorIndexOfPrice != -1) {
      final float _tmpPrice;
      // The float columns get no isNull check; the value from getFloat goes straight into the
      // entity.
      _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
      _entity.setPrice(_tmpPrice);
    }
    final int _cursorIndexOfPriceWithout = CursorUtil.getColumnIndex(cursor, "price_without");
    if (_cursorIndexOfPriceWithout != -1) {
      final float _tmpPrice_without;
      _tmpPrice_without = cursor.getFloat(_cursorIndexOfPriceWithout);
      _entity.setPrice_without(_tmpPrice_without);
    }
    return _entity;
  }
}
