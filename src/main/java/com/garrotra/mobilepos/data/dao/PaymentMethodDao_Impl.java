/*
 * Stores payment methods and reports payment totals per method. insertMultiple writes a list of
 * PaymentMethod rows in one transaction, and view fetches one method by its String id. totalOrders
 * groups the OrderPayment table by method and sums the amounts. Two private converters turn cursor
 * rows into PaymentMethod and DaoReportNameTotalValue objects, and they set only the fields whose
 * columns appear in the result.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue;
import com.garrotra.mobilepos.data.model.PaymentMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of PaymentMethodDao, and the per-method payment totals that the
 * dashboard shows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentMethodDao_Impl implements PaymentMethodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentMethod> __insertionAdapterOfPaymentMethod;

  public PaymentMethodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethod = new EntityInsertionAdapter<PaymentMethod>(__db) {
      @Override
      public String createQuery() {
        // id is bound as given, with no nullif, so callers supply the key. A row that clashes with
        // a stored key is replaced.
        return "INSERT OR REPLACE INTO `PaymentMethod` (`id`,`name`,`disabled`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethod value) {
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
        // disabled is stored as 1 for true and 0 for false.
        stmt.bindLong(3, value.getDisabled() ? 1 : 0);
      }
    };
  }

  @Override
  public void insertMultiple(final List<PaymentMethod> paymentMethods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows commit together, and if one insert throws the whole list rolls back.
      __insertionAdapterOfPaymentMethod.insert(paymentMethods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PaymentMethod view(final String id) {
    final String _sql = "SELECT * FROM PaymentMethod WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and id=NULL is never true in SQL. So view(null) returns null rather
    // than a row whose id is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read, and with no match the method returns null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelPaymentMethod(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DaoReportNameTotalValue> totalOrders() {
    // For example, payments (m1, Cash, 10), (m1, Cash, 5.5) and (m2, Card, 20) give the rows
    // (Cash, 15.5) and (Card, 20). The name is taken from one row of each group, and payments with
    // a NULL payment_method_id form a group of their own. With no payments there are no groups,
    // and the list is empty.
    final String _sql = "SELECT payment_method_name AS name, SUM(amount) AS value FROM OrderPayment GROUP BY payment_method_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count, so it never regrows while rows are added.
      final List<DaoReportNameTotalValue> _result = new ArrayList<DaoReportNameTotalValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelDaoReportNameTotalValue(_cursor));
      }
      return _result;
    } finally {
      // The cursor and the query are freed whether or not conversion succeeds.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field maps to text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private PaymentMethod __entityCursorConverter_comGarrotraMobileposDataModelPaymentMethod(Cursor cursor) {
    final PaymentMethod _entity = new PaymentMethod();
    // Each column is looked up by name, and a -1 index means the result lacks that column, so the
    // field keeps its default.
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
    final int _cursorIndexOfDisabled = CursorUtil.getColumnIndex(cursor, "disabled");
    if (_cursorIndexOfDisabled != -1) {
      final boolean _tmpDisabled;
      // Any nonzero integer reads as disabled, not only 1.
      _tmpDisabled = cursor.getInt(_cursorIndexOfDisabled) != 0;
      _entity.setDisabled(_tmpDisabled);
    }
    return _entity;
  }

  // totalOrders selects only name and value, so the lookups for total, quntity_sum and id return
  // -1 there, and those fields keep the defaults of a new object.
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
      final String _tmpTotal;
      if (cursor.isNull(_cursorIndexOfTotal)) {
        _tmpTotal = null;
      } else {
        _tmpTotal = cursor.getString(_cursorIndexOfTotal);
      }
      _entity.setTotal(_tmpTotal);
    }
    // value is read as text, so a summed 15.5 arrives as a String rather than a number.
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
