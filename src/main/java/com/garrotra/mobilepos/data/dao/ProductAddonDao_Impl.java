/*
 * Stores and reads product addon rows in the ProductAddon table. The constructor prepares two
 * reusable statements, a DELETE of every row and an INSERT OR REPLACE that binds nine columns from
 * each ProductAddon. deleteAll and insertMultiple each open and end a transaction of their own, so
 * a caller that wants clear-and-refill to be atomic must wrap both calls in one outer transaction.
 * getProductParentAddon runs a pooled query bound to one product id and turns each cursor row into
 * a new ProductAddon through the private converter.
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

import com.garrotra.mobilepos.data.model.ProductAddon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of ProductAddonDao: the addon groups offered with each product.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductAddonDao_Impl implements ProductAddonDao {
  private final RoomDatabase __db;

  // Compiled once and handed out by acquire; deleteAll gives it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A row that clashes with a stored key takes that row's place instead of failing the batch.
  private final EntityInsertionAdapter<ProductAddon> __insertionAdapterOfProductAddon;

  public ProductAddonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductAddon";
        return _query;
      }
    };
    this.__insertionAdapterOfProductAddon = new EntityInsertionAdapter<ProductAddon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProductAddon` (`id`,`addon_id`,`product_id`,`parent_id`,`sequence`,`min_quantity`,`max_quantity`,`disabled`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductAddon value) {
        // The bind positions must follow the placeholder order in createQuery, from id at 1 to
        // created_at at 9.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddon_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddon_id());
        }
        if (value.getProduct_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProduct_id());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParent_id());
        }
        // sequence and both quantity limits are ints, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getMin_quantity());
        stmt.bindLong(7, value.getMax_quantity());
        // SQLite has no boolean type, so disabled is stored as 1 or 0, and the query's disabled=0
        // keeps only rows written with false.
        stmt.bindLong(8, value.getDisabled() ? 1 : 0);
        if (value.getCreated_at() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_at());
        }
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the shared statement goes back
      // whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertMultiple(final List<ProductAddon> productAddons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One prepared statement is reused for every element; an exception on any row skips
      // setTransactionSuccessful, and endTransaction then rolls the whole list back.
      __insertionAdapterOfProductAddon.insert(productAddons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductAddon> getProductParentAddon(final String productId) {
    final String _sql = "SELECT * FROM ProductAddon WHERE product_id=? AND parent_id IS NULL AND disabled=0 ORDER BY sequence ASC";
    // Borrows a pooled query object with one argument slot; release in the finally block returns
    // it, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // product_id = NULL is never true in SQL, so getProductParentAddon(null) returns an empty list
    // rather than failing.
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as SQLite returns it without copying it, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no matching rows the loop never runs and an empty list is returned, never null.
      final List<ProductAddon> _result = new ArrayList<ProductAddon>(_cursor.getCount());
      // Rows arrive already sorted, so a product whose enabled top-level rows have sequence 3, 1
      // and 2 gets them back as 1, 2, 3.
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelProductAddon(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field maps straight to a text, integer or boolean
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one ProductAddon from the cursor's current row. Each column is looked up by name, and
  // getColumnIndex gives -1 when the result lacks it; that field then keeps whatever the
  // no-argument constructor set. Text columns are checked with isNull, so SQL NULL becomes Java
  // null.
  private ProductAddon __entityCursorConverter_comGarrotraMobileposDataModelProductAddon(Cursor cursor) {
    final ProductAddon _entity = new ProductAddon();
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
    final int _cursorIndexOfAddonId = CursorUtil.getColumnIndex(cursor, "addon_id");
    if (_cursorIndexOfAddonId != -1) {
      final String _tmpAddon_id;
      if (cursor.isNull(_cursorIndexOfAddonId)) {
        _tmpAddon_id = null;
      } else {
        _tmpAddon_id = cursor.getString(_cursorIndexOfAddonId);
      }
      _entity.setAddon_id(_tmpAddon_id);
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
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
    if (_cursorIndexOfParentId != -1) {
      final String _tmpParent_id;
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _tmpParent_id = null;
      } else {
        _tmpParent_id = cursor.getString(_cursorIndexOfParentId);
      }
      _entity.setParent_id(_tmpParent_id);
    }
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "sequence");
    if (_cursorIndexOfSequence != -1) {
      final int _tmpSequence;
      // The int columns get no isNull check; the value from getInt goes straight into the entity.
      _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
      _entity.setSequence(_tmpSequence);
    }
    final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndex(cursor, "min_quantity");
    if (_cursorIndexOfMinQuantity != -1) {
      final int _tmpMin_quantity;
      _tmpMin_quantity = cursor.getInt(_cursorIndexOfMinQuantity);
      _entity.setMin_quantity(_tmpMin_quantity);
    }
    final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndex(cursor, "max_quantity");
    if (_cursorIndexOfMaxQuantity != -1) {
      final int _tmpMax_quantity;
      _tmpMax_quantity = cursor.getInt(_cursorIndexOfMaxQuantity);
      _entity.setMax_quantity(_tmpMax_quantity);
    }
    final int _cursorIndexOfDisabled = CursorUtil.getColumnIndex(cursor, "disabled");
    if (_cursorIndexOfDisabled != -1) {
      final boolean _tmpDisabled;
      // Any nonzero stored value reads as true, so both 1 and 2 give disabled = true.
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
    return _entity;
  }
}
