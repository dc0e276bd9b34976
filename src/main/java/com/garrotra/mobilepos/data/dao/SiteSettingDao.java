/*
 * Declares the operations on the settings table: write a batch that replaces rows with clashing
 * keys, list every setting, and read one setting by its key.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.model.SiteSetting;

import java.util.List;

@Dao
public interface SiteSettingDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<SiteSetting> siteSettings);

  @Query("SELECT * FROM SiteSetting")
  List<SiteSetting> list();

  @Query("SELECT * FROM SiteSetting WHERE `key`=:key")
  SiteSetting view(String key);
}
