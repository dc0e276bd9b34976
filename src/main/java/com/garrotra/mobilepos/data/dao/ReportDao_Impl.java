/*
 * Runs a report query built by the caller and turns each result row into a
 * DaoReportNameTotalValue. getOrderStatusReport walks the cursor and hands each row to the private
 * converter. Besides name, total and value, the converter also fills quntity_sum and id when the
 * query returns those columns.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of ReportDao. The report screens build their own query; each row
 * fills the name, total and value columns that it has.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDao_Impl implements ReportDao {
  private final RoomDatabase __db;

  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DaoReportNameTotalValue> getOrderStatusReport(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns query, so only the cursor is closed here and no pooled statement needs to be
    // released.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // A report that matches no rows gives an empty list, not null.
      final List<DaoReportNameTotalValue> _result = new ArrayList<DaoReportNameTotalValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelDaoReportNameTotalValue(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are matched by name, so the caller's SQL must alias them exactly: selecting SUM(x) AS
  // total fills total, while an unaliased SUM(x) leaves it unset.
  private DaoReportNameTotalValue __entityCursorConverter_comGarrotraMobileposDataModelDaoReportNameTotalValue(Cursor cursor) {
    final DaoReportNameTotalValue _entity = new DaoReportNameTotalValue();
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
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    if (_cursorIndexOfTotal != -1) {
      // total and value are read with getString whatever their stored type, so a numeric sum
      // arrives as a String for the screen to format or parse.
      final String _tmpTotal;
      if (cursor.isNull(_cursorIndexOfTotal)) {
        _tmpTotal = null;
      } else {
        _tmpTotal = cursor.getString(_cursorIndexOfTotal);
      }
      _entity.setTotal(_tmpTotal);
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    final int _cursorIndexOfQuntitySum = CursorUtil.getColumnIndex(cursor, "quntity_sum");
    if (_cursorIndexOfQuntitySum != -1) {
      // quntity_sum and id are Integer and checked with isNull, so a NULL in these columns gives
      // null rather than a number.
      final Integer _tmpQuntity_sum;
      if (cursor.isNull(_cursorIndexOfQuntitySum)) {
        _tmpQuntity_sum = null;
      } else {
        _tmpQuntity_sum = cursor.getInt(_cursorIndexOfQuntitySum);
      }
      _entity.setQuntity_sum(_tmpQuntity_sum);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    return _entity;
  }
}
