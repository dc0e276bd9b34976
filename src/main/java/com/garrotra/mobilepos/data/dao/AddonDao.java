/*
 * Declares the Room operations on the Addon table: wipe every row, upsert a batch, fetch one addon
 * by id, and list the addons under one parent ordered by sequence.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.Addon;

import java.util.List;

@Dao
public interface AddonDao {
  @Query("DELETE FROM Addon")
  void deleteAll();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<Addon> addons);

  @Query("SELECT * FROM Addon WHERE id=:id")
  Addon view(String id);

  @Query("SELECT * FROM Addon WHERE parent_id=:parentId ORDER BY sequence ASC")
  List<Addon> list(String parentId);
}
