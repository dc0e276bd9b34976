/*
 * Declares one batch write for print blocks, where a row whose key clashes with a stored row
 * replaces it.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.garrotra.mobilepos.data.model.PrintBlock;

import java.util.List;

@Dao
public interface PrintBlockDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<PrintBlock> printBlocks);
}
