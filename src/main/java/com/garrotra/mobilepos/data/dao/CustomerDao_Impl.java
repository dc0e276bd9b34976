/*
 * Carries out the CustomerDao operations against a RoomDatabase with explicit SQLite statements.
 * The constructor prepares four reusable pieces, an upsert adapter, an update adapter and two
 * shared delete statements, which the write methods borrow inside a transaction that commits only
 * once setTransactionSuccessful is reached. Each read builds a pooled query, binds its argument
 * and maps rows into Customer objects through one shared converter. The insert binder, the update
 * binder and that converter must all agree on the same nineteen columns, so a new column has to be
 * added in all three places and in both SQL strings.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.Customer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of CustomerDao. Customers have a local autoincrement _id and the
 * server id in id; an insert with _id 0 gets a new _id, one with a stored _id replaces that row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database that every statement and query in this class runs on; fixed at construction.
  private final RoomDatabase __db;

  // Upsert used by insert; binds nineteen values in the column order of its SQL.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Update used by update; binds the nineteen column values and then _id once more for its WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  // Shared statement for deletion by server id; borrowed with acquire and returned with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement for the name-and-mobile deletion; it takes two arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlankNameAndMobileNumber;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, which lets SQLite assign the next key: a new
        // Customer with _id 0 gets a fresh _id. INSERT OR REPLACE also removes any existing row
        // that clashes on a key before writing.
        return "INSERT OR REPLACE INTO `Customer` (`_id`,`id`,`name`,`mobile`,`email`,`landline`,`birth_date`,`anniversary_date`,`house_no`,`street`,`postcode`,`distance`,`city`,`country`,`state`,`membership_no`,`membership_points`,`available_credit`,`news_letter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // _id binds as a long even when it is 0; the SQL, not this binder, decides that 0 means a
        // new row.
        stmt.bindLong(1, value.get_id());
        // Each nullable String binds NULL or its text at its column's position, from id at 2
        // through available_credit at 18.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getLandline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLandline());
        }
        if (value.getBirth_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirth_date());
        }
        if (value.getAnniversary_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnniversary_date());
        }
        if (value.getHouse_no() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHouse_no());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPostcode());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDistance());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getState());
        }
        if (value.getMembership_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMembership_no());
        }
        // membership_points and available_credit are bound as strings like every other text field;
        // no numeric conversion happens here.
        if (value.getMembership_points() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMembership_points());
        }
        if (value.getAvailable_credit() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvailable_credit());
        }
        // news_letter is written as 1 for true and 0 for false.
        stmt.bindLong(19, value.getNews_letter() ? 1 : 0);
      }
    };
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint clash and leaves the row unchanged.
        // The row is found by _id, so a Customer whose _id matches no stored row updates nothing.
        return "UPDATE OR ABORT `Customer` SET `_id` = ?,`id` = ?,`name` = ?,`mobile` = ?,`email` = ?,`landline` = ?,`birth_date` = ?,`anniversary_date` = ?,`house_no` = ?,`street` = ?,`postcode` = ?,`distance` = ?,`city` = ?,`country` = ?,`state` = ?,`membership_no` = ?,`membership_points` = ?,`available_credit` = ?,`news_letter` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // Slot 1 sets _id to its own value and slot 20 repeats it as the WHERE key, so the two
        // always match and update never moves a row to another _id.
        stmt.bindLong(1, value.get_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getLandline() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLandline());
        }
        if (value.getBirth_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirth_date());
        }
        if (value.getAnniversary_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAnniversary_date());
        }
        if (value.getHouse_no() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHouse_no());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStreet());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPostcode());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDistance());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getState());
        }
        if (value.getMembership_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMembership_no());
        }
        if (value.getMembership_points() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMembership_points());
        }
        if (value.getAvailable_credit() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAvailable_credit());
        }
        stmt.bindLong(19, value.getNews_letter() ? 1 : 0);
        // Second binding of _id, used by WHERE `_id` = ?.
        stmt.bindLong(20, value.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Customer WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBlankNameAndMobileNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IFNULL folds NULL into '' on both sides, so NULL and empty text compare equal. With name
        // '' and mobile null, rows whose name and mobile are each NULL or '' are deleted, while a
        // row with name "A" stays.
        final String _query = "DELETE FROM Customer WHERE IFNULL(name,'')=IFNULL(?,'') AND IFNULL(mobile,'')=IFNULL(?,'')";
        return _query;
      }
    };
  }

  @Override
  public Customer view(final String id) {
    final String _sql = "SELECT * FROM Customer WHERE id=?";
    // Pooled query with one argument slot; it is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and id=NULL is never true in SQL, so view(null) returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is mapped; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelCustomer(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Customer view(final int _id) {
    final String _sql = "SELECT * FROM Customer WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // _id is a primitive int, so it binds directly with no null case.
    _statement.bindLong(1, _id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comGarrotraMobileposDataModelCustomer(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Customer customer) {
    // Throws if a suspending transaction is open, since this blocking write cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the write, e.g. the freshly assigned _id when 0 was
      // passed; if the insert throws, the transaction is not marked successful and rolls back.
      final long _result = __insertionAdapterOfCustomer.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Customer customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle writes the row matched by _id; its affected-row count is not passed back, so update
      // gives no sign of whether a row matched.
      __updateAdapterOfCustomer.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; the finally block releases it even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, which matches no row, so delete(null) removes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran, otherwise the delete rolls back; the
      // statement is released either way.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteBlankNameAndMobileNumber(final String name, final String mobile) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlankNameAndMobileNumber.acquire();
    // Arguments bind by position: name to the first placeholder and mobile to the second.
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    if (mobile == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, mobile);
    }
    __db.beginTransaction();
    try {
      // Deletes every matching row, which may be none or several.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlankNameAndMobileNumber.release(_stmt);
    }
  }

  @Override
  public List<String> customerIds() {
    // Selects a single column, read below at index 0.
    final String _sql = "SELECT id FROM Customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL id stays in the list as null rather than being skipped, so the list has one entry
        // per customer row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Customer> list() {
    // Returns every customer with no ORDER BY, so the row order is not fixed.
    final String _sql = "SELECT * FROM Customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      // Each row is mapped by the shared converter, the same one the view methods use.
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposDataModelCustomer(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters: every field maps directly to a String, int or boolean column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Customer from the cursor's current row, which the caller must position first.
  // Columns missing from the result (index -1) are skipped, so those fields keep whatever value a
  // new Customer starts with.
  private Customer __entityCursorConverter_comGarrotraMobileposDataModelCustomer(Cursor cursor) {
    final Customer _entity = new Customer();
    // _id and id are separate columns: _id is the int local key read here, and id is the text
    // server key read next.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    if (_cursorIndexOfId != -1) {
      final int _tmp_id;
      _tmp_id = cursor.getInt(_cursorIndexOfId);
      _entity.set_id(_tmp_id);
    }
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId_1 != -1) {
      final String _tmpId;
      // String columns keep SQL NULL as null rather than turning it into empty text.
      if (cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId_1);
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
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(cursor, "mobile");
    if (_cursorIndexOfMobile != -1) {
      final String _tmpMobile;
      if (cursor.isNull(_cursorIndexOfMobile)) {
        _tmpMobile = null;
      } else {
        _tmpMobile = cursor.getString(_cursorIndexOfMobile);
      }
      _entity.setMobile(_tmpMobile);
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
    }
    final int _cursorIndexOfLandline = CursorUtil.getColumnIndex(cursor, "landline");
    if (_cursorIndexOfLandline != -1) {
      final String _tmpLandline;
      if (cursor.isNull(_cursorIndexOfLandline)) {
        _tmpLandline = null;
      } else {
        _tmpLandline = cursor.getString(_cursorIndexOfLandline);
      }
      _entity.setLandline(_tmpLandline);
    }
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(cursor, "birth_date");
    if (_cursorIndexOfBirthDate != -1) {
      final String _tmpBirth_date;
      if (cursor.isNull(_cursorIndexOfBirthDate)) {
        _tmpBirth_date = null;
      } else {
        _tmpBirth_date = cursor.getString(_cursorIndexOfBirthDate);
      }
      _entity.setBirth_date(_tmpBirth_date);
    }
    final int _cursorIndexOfAnniversaryDate = CursorUtil.getColumnIndex(cursor, "anniversary_date");
    if (_cursorIndexOfAnniversaryDate != -1) {
      final String _tmpAnniversary_date;
      if (cursor.isNull(_cursorIndexOfAnniversaryDate)) {
        _tmpAnniversary_date = null;
      } else {
        _tmpAnniversary_date = cursor.getString(_cursorIndexOfAnniversaryDate);
      }
      _entity.setAnniversary_date(_tmpAnniversary_date);
    }
    final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndex(cursor, "house_no");
    if (_cursorIndexOfHouseNo != -1) {
      final String _tmpHouse_no;
      if (cursor.isNull(_cursorIndexOfHouseNo)) {
        _tmpHouse_no = null;
      } else {
        _tmpHouse_no = cursor.getString(_cursorIndexOfHouseNo);
      }
      _entity.setHouse_no(_tmpHouse_no);
    }
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(cursor, "street");
    if (_cursorIndexOfStreet != -1) {
      final String _tmpStreet;
      if (cursor.isNull(_cursorIndexOfStreet)) {
        _tmpStreet = null;
      } else {
        _tmpStreet = cursor.getString(_cursorIndexOfStreet);
      }
      _entity.setStreet(_tmpStreet);
    }
    final int _cursorIndexOfPostcode = CursorUtil.getColumnIndex(cursor, "postcode");
    if (_cursorIndexOfPostcode != -1) {
      final String _tmpPostcode;
      if (cursor.isNull(_cursorIndexOfPostcode)) {
        _tmpPostcode = null;
      } else {
        _tmpPostcode = cursor.getString(_cursorIndexOfPostcode);
      }
      _entity.setPostcode(_tmpPostcode);
    }
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(cursor, "distance");
    if (_cursorIndexOfDistance != -1) {
      final String _tmpDistance;
      if (cursor.isNull(_cursorIndexOfDistance)) {
        _tmpDistance = null;
      } else {
        _tmpDistance = cursor.getString(_cursorIndexOfDistance);
      }
      _entity.setDistance(_tmpDistance);
    }
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(cursor, "city");
    if (_cursorIndexOfCity != -1) {
      final String _tmpCity;
      if (cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
      _entity.setCity(_tmpCity);
    }
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
    if (_cursorIndexOfCountry != -1) {
      final String _tmpCountry;
      if (cursor.isNull(_cursorIndexOfCountry)) {
        _tmpCountry = null;
      } else {
        _tmpCountry = cursor.getString(_cursorIndexOfCountry);
      }
      _entity.setCountry(_tmpCountry);
    }
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    if (_cursorIndexOfState != -1) {
      final String _tmpState;
      if (cursor.isNull(_cursorIndexOfState)) {
        _tmpState = null;
      } else {
        _tmpState = cursor.getString(_cursorIndexOfState);
      }
      _entity.setState(_tmpState);
    }
    final int _cursorIndexOfMembershipNo = CursorUtil.getColumnIndex(cursor, "membership_no");
    if (_cursorIndexOfMembershipNo != -1) {
      final String _tmpMembership_no;
      if (cursor.isNull(_cursorIndexOfMembershipNo)) {
        _tmpMembership_no = null;
      } else {
        _tmpMembership_no = cursor.getString(_cursorIndexOfMembershipNo);
      }
      _entity.setMembership_no(_tmpMembership_no);
    }
    final int _cursorIndexOfMembershipPoints = CursorUtil.getColumnIndex(cursor, "membership_points");
    if (_cursorIndexOfMembershipPoints != -1) {
      final String _tmpMembership_points;
      if (cursor.isNull(_cursorIndexOfMembershipPoints)) {
        _tmpMembership_points = null;
      } else {
        _tmpMembership_points = cursor.getString(_cursorIndexOfMembershipPoints);
      }
      _entity.setMembership_points(_tmpMembership_points);
    }
    final int _cursorIndexOfAvailableCredit = CursorUtil.getColumnIndex(cursor, "available_credit");
    if (_cursorIndexOfAvailableCredit != -1) {
      final String _tmpAvailable_credit;
      if (cursor.isNull(_cursorIndexOfAvailableCredit)) {
        _tmpAvailable_credit = null;
      } else {
        _tmpAvailable_credit = cursor.getString(_cursorIndexOfAvailableCredit);
      }
      _entity.setAvailable_credit(_tmpAvailable_credit);
    }
    final int _cursorIndexOfNewsLetter = CursorUtil.getColumnIndex(cursor, "news_letter");
    if (_cursorIndexOfNewsLetter != -1) {
      final boolean _tmpNews_letter;
      // Any nonzero stored value reads as true, matching the 1 or 0 that both binders write.
      _tmpNews_letter = cursor.getInt(_cursorIndexOfNewsLetter) != 0;
      _entity.setNews_letter(_tmpNews_letter);
    }
    return _entity;
  }
}
