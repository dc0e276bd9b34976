/*
 * Persists User rows through a RoomDatabase, using two objects built once in the constructor: a
 * shared DELETE statement and an insertion adapter that binds fourteen columns. deleteAllUser,
 * insert and insertMultiple each run in their own transaction, so a failure partway through leaves
 * the table as it was before the call. list maps every cursor row to a User by column name. Null
 * text columns become null fields, and the two integer flag columns become booleans. The insert's
 * column list and the reader's names must agree for a stored user to read back the same.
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

import com.garrotra.mobilepos.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of UserDao for the staff users pulled from the server. Inserts
 * replace a stored user with the same id, so a pull or a login can write a user back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // A pooled statement for the delete. deleteAllUser acquires it and must release it after the
  // transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
    // Each write replaces any stored user with the same primary key. The column list fixes bind
    // positions 1 to 14 used in bind below.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`id`,`name`,`username`,`email`,`mobile`,`password`,`user_type_id`,`user_group_id`,`image_url`,`thumb_url`,`preffix`,`string_permission`,`disabled`,`i_loggin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each nullable text getter is bound as SQL NULL when it returns null. The others are
        // bound as text at the position of their column in createQuery.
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
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getUser_type_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_type_id());
        }
        if (value.getUser_group_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_group_id());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage_url());
        }
        if (value.getThumb_url() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumb_url());
        }
        if (value.getPreffix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreffix());
        }
        if (value.getString_permission() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getString_permission());
        }
        // The two boolean flags are stored as integers. For example, disabled = true is written as
        // 1, and list later reads any nonzero value back as true.
        stmt.bindLong(13, value.getDisabled() ? 1 : 0);
        stmt.bindLong(14, value.getI_loggin() ? 1 : 0);
      }
    };
  }

  @Override
  public void deleteAllUser() {
    // Rejects a call made from a suspending transaction before this blocking one begins.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. In the finally block the transaction
    // ends first and the statement is then released, so a failing delete still hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The affected-row count that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  @Override
  public void insertMultiple(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    // A single transaction spans the list. If one user fails to bind or write, the users inserted
    // earlier in the same call are rolled back, because setTransactionSuccessful is never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same replace-on-conflict adapter as insertMultiple, so saving a user whose id
      // already exists overwrites every column of that row.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> list() {
    final String _sql = "SELECT * FROM User";
    // There are no bind arguments, hence 0. The statement is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count. With no users the result is an empty
      // list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGarrotraMobileposModelUser(_cursor));
      }
      return _result;
    } finally {
      // Cleanup runs even when building a User throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is text or an integer read as a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private User __entityCursorConverter_comGarrotraMobileposModelUser(Cursor cursor) {
    final User _entity = new User();
    // A column that the cursor lacks gives index -1, and its field is skipped. The same guard
    // repeats for each of the fourteen columns.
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
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    if (_cursorIndexOfUsername != -1) {
      final String _tmpUsername;
      if (cursor.isNull(_cursorIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = cursor.getString(_cursorIndexOfUsername);
      }
      _entity.setUsername(_tmpUsername);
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
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    if (_cursorIndexOfPassword != -1) {
      final String _tmpPassword;
      if (cursor.isNull(_cursorIndexOfPassword)) {
        _tmpPassword = null;
      } else {
        _tmpPassword = cursor.getString(_cursorIndexOfPassword);
      }
      _entity.setPassword(_tmpPassword);
    }
    final int _cursorIndexOfUserTypeId = CursorUtil.getColumnIndex(cursor, "user_type_id");
    if (_cursorIndexOfUserTypeId != -1) {
      final String _tmpUser_type_id;
      if (cursor.isNull(_cursorIndexOfUserTypeId)) {
        _tmpUser_type_id = null;
      } else {
        _tmpUser_type_id = cursor.getString(_cursorIndexOfUserTypeId);
      }
      _entity.setUser_type_id(_tmpUser_type_id);
    }
    final int _cursorIndexOfUserGroupId = CursorUtil.getColumnIndex(cursor, "user_group_id");
    if (_cursorIndexOfUserGroupId != -1) {
      final String _tmpUser_group_id;
      if (cursor.isNull(_cursorIndexOfUserGroupId)) {
        _tmpUser_group_id = null;
      } else {
        _tmpUser_group_id = cursor.getString(_cursorIndexOfUserGroupId);
      }
      _entity.setUser_group_id(_tmpUser_group_id);
    }
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(cursor, "image_url");
    if (_cursorIndexOfImageUrl != -1) {
      final String _tmpImage_url;
      if (cursor.isNull(_cursorIndexOfImageUrl)) {
        _tmpImage_url = null;
      } else {
        _tmpImage_url = cursor.getString(_cursorIndexOfImageUrl);
      }
      _entity.setImage_url(_tmpImage_url);
    }
    final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndex(cursor, "thumb_url");
    if (_cursorIndexOfThumbUrl != -1) {
      final String _tmpThumb_url;
      if (cursor.isNull(_cursorIndexOfThumbUrl)) {
        _tmpThumb_url = null;
      } else {
        _tmpThumb_url = cursor.getString(_cursorIndexOfThumbUrl);
      }
      _entity.setThumb_url(_tmpThumb_url);
    }
    final int _cursorIndexOfPreffix = CursorUtil.getColumnIndex(cursor, "preffix");
    if (_cursorIndexOfPreffix != -1) {
      final String _tmpPreffix;
      if (cursor.isNull(_cursorIndexOfPreffix)) {
        _tmpPreffix = null;
      } else {
        _tmpPreffix = cursor.getString(_cursorIndexOfPreffix);
      }
      _entity.setPreffix(_tmpPreffix);
    }
    final int _cursorIndexOfStringPermission = CursorUtil.getColumnIndex(cursor, "string_permission");
    if (_cursorIndexOfStringPermission != -1) {
      final String _tmpString_permission;
      if (cursor.isNull(_cursorIndexOfStringPermission)) {
        _tmpString_permission = null;
      } else {
        _tmpString_permission = cursor.getString(_cursorIndexOfStringPermission);
      }
      _entity.setString_permission(_tmpString_permission);
    }
    // The flags are read with getInt and have no isNull branch. A value of 0 gives false, and any
    // other value gives true.
    final int _cursorIndexOfDisabled = CursorUtil.getColumnIndex(cursor, "disabled");
    if (_cursorIndexOfDisabled != -1) {
      final boolean _tmpDisabled;
      _tmpDisabled = cursor.getInt(_cursorIndexOfDisabled) != 0;
      _entity.setDisabled(_tmpDisabled);
    }
    final int _cursorIndexOfILoggin = CursorUtil.getColumnIndex(cursor, "i_loggin");
    if (_cursorIndexOfILoggin != -1) {
      final boolean _tmpI_loggin;
      _tmpI_loggin = cursor.getInt(_cursorIndexOfILoggin) != 0;
      _entity.setI_loggin(_tmpI_loggin);
    }
    return _entity;
  }
}
