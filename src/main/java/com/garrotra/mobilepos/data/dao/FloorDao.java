/*
 * Room DAO for the Floor table: clears every floor row, or writes a batch of floors, replacing any
 * row whose key already exists.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.Floor;

import java.util.List;

@Dao
public interface FloorDao {
  @Query("DELETE FROM Floor")
  void deleteAll();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<Floor> floors);
}
