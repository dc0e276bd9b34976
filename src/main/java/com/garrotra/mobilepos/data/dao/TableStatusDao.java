/*
 * Declares the two operations on the TableStatus table: a bulk insert that overwrites rows sharing
 * a primary key, and a read of every row.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.TableStatus;

import java.util.List;

@Dao
public interface TableStatusDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<TableStatus> tableStatuss);

  @Query("SELECT * FROM TableStatus")
  List<TableStatus> list();
}
