/*
 * Declares the User table's operations: removing every row, inserting one user or many with
 * replace-on-conflict, and reading all stored users.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.model.User;

import java.util.List;

@Dao
public interface UserDao {
  @Query("DELETE FROM User")
  void deleteAllUser();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<User> users);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(User user);

  @Query("SELECT * FROM User")
  List<User> list();
}
