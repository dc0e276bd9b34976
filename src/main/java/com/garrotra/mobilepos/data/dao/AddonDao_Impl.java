/*
 * Carries out the AddonDao operations against a RoomDatabase with explicit SQLite statements. The
 * constructor prepares two reusable pieces, a shared delete statement and an insert-or-replace
 * adapter, which the write methods borrow inside a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls the write back. Each read builds a
 * pooled query, binds its one argument, and turns cursor rows into Addon objects through a single
 * shared converter. The insert binder and that converter must agree on the same fourteen columns.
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

import com.garrotra.mobilepos.data.model.Addon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of AddonDao. Addons form a tree through parent_id; list returns the
 * direct children of one addon in sequence order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddonDao_Impl implements AddonDao {
  // Database that every statement and query in this class runs on; fixed at construction.
  private final RoomDatabase __db;

  // Reusable DELETE statement; acquire lends it out and release returns it, so each use must
  // release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Binds one Addon onto the fourteen placeholders of the upsert; placeholder order must match the
  // column list in its SQL.
  private final EntityInsertionAdapter<Addon> __insertionAdapterOfAddon;

  public AddonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Addon";
        return _query;
      }
    };
    this.__insertionAdapterOfAddon = new EntityInsertionAdapter<Addon>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a key before writing the new
        // one, so inserting the same addons again overwrites them instead of failing.
        return "INSERT OR REPLACE INTO `Addon` (`id`,`parent_id`,`sequence`,`disabled`,`created_at`,`name`,`top_color`,`bottom_color`,`price`,`web_price`,`takeaway_price`,`delivery_price`,`waiting_price`,`quantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Addon value) {
        // Each nullable String binds NULL or its text at the position of its column in the list
        // above, e.g. id at 1, parent_id at 2, name at 6.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_id());
        }
        // sequence and quantity bind as longs; disabled is stored as 1 for true and 0 for false.
        stmt.bindLong(3, value.getSequence());
        stmt.bindLong(4, value.getDisabled() ? 1 : 0);
        if (value.getCreated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated_at());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getTop_color() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTop_color());
        }
        if (value.getBottom_color() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBottom_color());
        }
        // The five prices bind as doubles; the converter reads them back with getFloat, so a price
        // of 2.5f round-trips as 2.5f.
        stmt.bindDouble(9, value.getPrice());
        stmt.bindDouble(10, value.getWeb_price());
        stmt.bindDouble(11, value.getTakeaway_price());
        stmt.bindDouble(12, value.getDelivery_price());
        stmt.bindDouble(13, value.getWaiting_price());
        stmt.bindLong(14, value.getQuantity());
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws if a suspending transaction is open, since this blocking call cannot join it.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts so the finally block always has a statement to
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every addon row; an empty table simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran and otherwise rolls back; the
      // statement is released either way.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertMultiple(final List<Addon> addons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch runs in one transaction, so if any row throws, none of the list is kept;
      // an empty list writes nothing.
      __insertionAdapterOfAddon.insert(addons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Addon view(final String id) {
    final String _sql = "SELECT * FROM Addon WHERE id=?";
    // Pooled query with one argument slot; it is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and because id=NULL is never true in SQL, view(null) finds no row and
    // returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelAddon(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Addon> list(final String parentId) {
    final String _sql = "SELECT * FROM Addon WHERE parent_id=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in view, a null parentId binds NULL and matches no row, so the call then returns an empty
    // list.
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; an empty result gives an empty list, never null.
      final List<Addon> _result = new ArrayList<Addon>(_cursor.getCount());
      // Rows arrive in ascending sequence, e.g. stored sequences 3, 1, 2 come back as 1, 2, 3;
      // rows with equal sequence have no set order.
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelAddon(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: every column maps directly to a String, int, boolean or float.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Addon from the cursor's current row, which the caller must position first. Each
  // column is looked up by name and skipped when absent (index -1), so that field keeps whatever
  // value a new Addon starts with.
  private Addon __entityCursorConverter_comGarrotraMobileposDataModelAddon(Cursor cursor) {
    final Addon _entity = new Addon();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // String columns keep SQL NULL as null rather than turning it into empty text.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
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
      _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
      _entity.setSequence(_tmpSequence);
    }
    final int _cursorIndexOfDisabled = CursorUtil.getColumnIndex(cursor, "disabled");
    if (_cursorIndexOfDisabled != -1) {
      final boolean _tmpDisabled;
      // Any nonzero stored value reads as true, matching the 1 or 0 the binder writes.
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
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    final int _cursorIndexOfTopColor = CursorUtil.getColumnIndex(cursor, "top_color");
    if (_cursorIndexOfTopColor != -1) {
      final String _tmpTop_color;
      if (cursor.isNull(_cursorIndexOfTopColor)) {
        _tmpTop_color = null;
      } else {
        _tmpTop_color = cursor.getString(_cursorIndexOfTopColor);
      }
      _entity.setTop_color(_tmpTop_color);
    }
    final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndex(cursor, "bottom_color");
    if (_cursorIndexOfBottomColor != -1) {
      final String _tmpBottom_color;
      if (cursor.isNull(_cursorIndexOfBottomColor)) {
        _tmpBottom_color = null;
      } else {
        _tmpBottom_color = cursor.getString(_cursorIndexOfBottomColor);
      }
      _entity.setBottom_color(_tmpBottom_color);
    }
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    if (_cursorIndexOfPrice != -1) {
      final float _tmpPrice;
      // Prices are read back as float, whatever precision the double binding stored.
      _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
      _entity.setPrice(_tmpPrice);
    }
    final int _cursorIndexOfWebPrice = CursorUtil.getColumnIndex(cursor, "web_price");
    if (_cursorIndexOfWebPrice != -1) {
      final float _tmpWeb_price;
      _tmpWeb_price = cursor.getFloat(_cursorIndexOfWebPrice);
      _entity.setWeb_price(_tmpWeb_price);
    }
    final int _cursorIndexOfTakeawayPrice = CursorUtil.getColumnIndex(cursor, "takeaway_price");
    if (_cursorIndexOfTakeawayPrice != -1) {
      final float _tmpTakeaway_price;
      _tmpTakeaway_price = cursor.getFloat(_cursorIndexOfTakeawayPrice);
      _entity.setTakeaway_price(_tmpTakeaway_price);
    }
    final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndex(cursor, "delivery_price");
    if (_cursorIndexOfDeliveryPrice != -1) {
      final float _tmpDelivery_price;
      _tmpDelivery_price = cursor.getFloat(_cursorIndexOfDeliveryPrice);
      _entity.setDelivery_price(_tmpDelivery_price);
    }
    final int _cursorIndexOfWaitingPrice = CursorUtil.getColumnIndex(cursor, "waiting_price");
    if (_cursorIndexOfWaitingPrice != -1) {
      final float _tmpWaiting_price;
      _tmpWaiting_price = cursor.getFloat(_cursorIndexOfWaitingPrice);
      _entity.setWaiting_price(_tmpWaiting_price);
    }
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    return _entity;
  }
}
