/*
 * Bulk-inserts preparation locations, replacing rows that clash on a key, and lists all of them
 * without a filter.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.PrepLocation;

import java.util.List;

@Dao
public interface PrepLocationDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<PrepLocation> prepLocations);

  @Query("SELECT * FROM PrepLocation")
  List<PrepLocation> list();
}
