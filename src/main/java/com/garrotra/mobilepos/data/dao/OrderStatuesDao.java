/*
 * Clears, bulk-inserts and lists every OrderStatuses row. insertMultiple replaces rows whose key
 * conflicts, and neither query filters.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.OrderStatuses;

import java.util.List;

@Dao
public interface OrderStatuesDao {
  @Query("DELETE FROM OrderStatuses")
  void deleteAll();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<OrderStatuses> orderStatusess);

  @Query("SELECT * FROM OrderStatuses")
  List<OrderStatuses> list();
}
