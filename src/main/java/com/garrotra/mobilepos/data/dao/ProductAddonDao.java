/*
 * Declares the operations on the addon-group table: clear it, write a batch that replaces rows
 * with clashing keys, and read one product's enabled top-level groups in ascending sequence order.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.ProductAddon;

import java.util.List;

@Dao
public interface ProductAddonDao {
  @Query("DELETE FROM ProductAddon")
  void deleteAll();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<ProductAddon> productAddons);

  // The top-level groups of the product: rows without a parent_id.
  @Query("SELECT * FROM ProductAddon WHERE product_id=:productId AND parent_id IS NULL AND disabled=0 ORDER BY sequence ASC")
  List<ProductAddon> getProductParentAddon(String productId);
}
