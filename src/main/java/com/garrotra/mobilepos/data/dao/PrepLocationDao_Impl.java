/*
 * Saves and lists preparation locations. insertMultiple writes a whole list through an insertion
 * adapter inside one transaction and replaces stored rows that clash on a key. list maps each row
 * of the unfiltered query straight into a new PrepLocation. Unlike the converters in the sibling
 * DAOs, list requires every column to exist.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.PrepLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of PrepLocationDao: the preparation locations (kitchen printers).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrepLocationDao_Impl implements PrepLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrepLocation> __insertionAdapterOfPrepLocation;

  public PrepLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrepLocation = new EntityInsertionAdapter<PrepLocation>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders are matched by position to the eight binds below. id is bound as
        // given, so callers supply the key.
        return "INSERT OR REPLACE INTO `PrepLocation` (`id`,`printer_id`,`name`,`cash_draw`,`disabled`,`created_at`,`printer_name`,`printer_ip`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrepLocation value) {
        // A String field that is null is bound as SQL NULL, since bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPrinter_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrinter_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // cash_draw is a boolean stored as 1 or 0, while disabled is a String column here and is
        // stored as text.
        stmt.bindLong(4, value.getCash_draw() ? 1 : 0);
        if (value.getDisabled() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisabled());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated_at());
        }
        if (value.getPrinter_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrinter_name());
        }
        if (value.getPrinter_ip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrinter_ip());
        }
      }
    };
  }

  @Override
  public void insertMultiple(final List<PrepLocation> prepLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list commits as one unit, so a failing row rolls back every row written before it. An
      // empty list commits nothing.
      __insertionAdapterOfPrepLocation.insert(prepLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrepLocation> list() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrepLocation", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PrepLocation> _result = new ArrayList<PrepLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrepLocation _item = new PrepLocation();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, instead
        // of skipping it. Each index is looked up again on every row.
        _item.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setPrinter_id(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "printer_id")));
        _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
        // Any nonzero cash_draw reads as true.
        _item.setCash_draw(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cash_draw")) != 0);
        _item.setDisabled(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "disabled")));
        _item.setCreated_at(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")));
        _item.setPrinter_name(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "printer_name")));
        _item.setPrinter_ip(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "printer_ip")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are freed even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
