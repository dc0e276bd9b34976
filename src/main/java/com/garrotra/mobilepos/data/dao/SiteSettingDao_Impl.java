/*
 * Saves site settings in the SiteSetting table and reads them back. The constructor builds an
 * insertion adapter whose INSERT OR REPLACE binds twelve columns from each SiteSetting.
 * insertMultiple writes a whole list inside one transaction. list and view each borrow a pooled
 * query, run it, and turn rows into SiteSetting objects through the shared private converter.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.model.SiteSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of SiteSettingDao. Settings are keyed by `key`, so a later pull
 * replaces the stored value of each key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteSettingDao_Impl implements SiteSettingDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and reuses it for every setting in a batch.
  private final EntityInsertionAdapter<SiteSetting> __insertionAdapterOfSiteSetting;

  public SiteSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteSetting = new EntityInsertionAdapter<SiteSetting>(__db) {
      @Override
      public String createQuery() {
        // key is quoted in backticks because KEY is an SQLite keyword; the twelve placeholders
        // follow the bind positions below, with key at 1 and value at 12.
        return "INSERT OR REPLACE INTO `SiteSetting` (`key`,`comment`,`created_at`,`data_type`,`expected_values`,`hint`,`id`,`i_editable`,`name`,`sequence`,`setting_group`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SiteSetting value) {
        // Every text field that is null is bound as SQL NULL, because bindString is never given
        // null.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getData_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData_type());
        }
        if (value.getExpected_values() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpected_values());
        }
        if (value.getHint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHint());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        // i_editable is stored as 1 or 0 and is the only non-text column written.
        stmt.bindLong(8, value.getI_editable() ? 1 : 0);
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSequence());
        }
        if (value.getSetting_group() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSetting_group());
        }
        if (value.getValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getValue());
        }
      }
    };
  }

  @Override
  public void insertMultiple(final List<SiteSetting> siteSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any setting skips setTransactionSuccessful, so endTransaction rolls back the
      // whole list and the earlier stored values stay.
      __insertionAdapterOfSiteSetting.insert(siteSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SiteSetting> list() {
    final String _sql = "SELECT * FROM SiteSetting";
    // acquire takes zero argument slots because this query has no placeholders; the object goes
    // back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list, not null.
      final List<SiteSetting> _result = new ArrayList<SiteSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposModelSiteSetting(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SiteSetting view(final String key) {
    final String _sql = "SELECT * FROM SiteSetting WHERE `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // key = NULL never matches in SQL, so view(null) returns null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read, and when no setting has that key the method returns
      // null instead of throwing.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposModelSiteSetting(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      // Both are freed even when reading the row throws, and the query object must not be used
      // after release.
      _statement.release();
    }
  }

  // No type converters are needed, because every field is a String or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one SiteSetting from the cursor's current row. Columns are looked up by name, and a
  // column absent from the result gives -1, leaving that field as the no-argument constructor set
  // it. Text columns go through isNull, so SQL NULL becomes Java null.
  private SiteSetting __entityCursorConverter_comGarrotraMobileposModelSiteSetting(Cursor cursor) {
    final SiteSetting _entity = new SiteSetting();
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmpKey);
    }
    final int _cursorIndexOfComment = CursorUtil.getColumnIndex(cursor, "comment");
    if (_cursorIndexOfComment != -1) {
      final String _tmpComment;
      if (cursor.isNull(_cursorIndexOfComment)) {
        _tmpComment = null;
      } else {
        _tmpComment = cursor.getString(_cursorIndexOfComment);
      }
      _entity.setComment(_tmpComment);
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
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(cursor, "data_type");
    if (_cursorIndexOfDataType != -1) {
      final String _tmpData_type;
      if (cursor.isNull(_cursorIndexOfDataType)) {
        _tmpData_type = null;
      } else {
        _tmpData_type = cursor.getString(_cursorIndexOfDataType);
      }
      _entity.setData_type(_tmpData_type);
    }
    final int _cursorIndexOfExpectedValues = CursorUtil.getColumnIndex(cursor, "expected_values");
    if (_cursorIndexOfExpectedValues != -1) {
      final String _tmpExpected_values;
      if (cursor.isNull(_cursorIndexOfExpectedValues)) {
        _tmpExpected_values = null;
      } else {
        _tmpExpected_values = cursor.getString(_cursorIndexOfExpectedValues);
      }
      _entity.setExpected_values(_tmpExpected_values);
    }
    final int _cursorIndexOfHint = CursorUtil.getColumnIndex(cursor, "hint");
    if (_cursorIndexOfHint != -1) {
      final String _tmpHint;
      if (cursor.isNull(_cursorIndexOfHint)) {
        _tmpHint = null;
      } else {
        _tmpHint = cursor.getString(_cursorIndexOfHint);
      }
      _entity.setHint(_tmpHint);
    }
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
    final int _cursorIndexOfIEditable = CursorUtil.getColumnIndex(cursor, "i_editable");
    if (_cursorIndexOfIEditable != -1) {
      final boolean _tmpI_editable;
      // Any nonzero stored value reads as true, so 1 and 2 both give i_editable = true.
      _tmpI_editable = cursor.getInt(_cursorIndexOfIEditable) != 0;
      _entity.setI_editable(_tmpI_editable);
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
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "sequence");
    if (_cursorIndexOfSequence != -1) {
      final String _tmpSequence;
      if (cursor.isNull(_cursorIndexOfSequence)) {
        _tmpSequence = null;
      } else {
        // sequence is kept as text here, so it is read with getString like the other text columns.
        _tmpSequence = cursor.getString(_cursorIndexOfSequence);
      }
      _entity.setSequence(_tmpSequence);
    }
    final int _cursorIndexOfSettingGroup = CursorUtil.getColumnIndex(cursor, "setting_group");
    if (_cursorIndexOfSettingGroup != -1) {
      final String _tmpSetting_group;
      if (cursor.isNull(_cursorIndexOfSettingGroup)) {
        _tmpSetting_group = null;
      } else {
        _tmpSetting_group = cursor.getString(_cursorIndexOfSettingGroup);
      }
      _entity.setSetting_group(_tmpSetting_group);
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        // The setting's value is always returned as text; callers read data_type and
        // expected_values to decide how to use it.
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    return _entity;
  }
}
