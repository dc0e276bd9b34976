/*
 * Declares the operations on the ingredient table: clear it, write a batch that replaces rows with
 * clashing keys, and list one product's enabled ingredients by ascending sequence.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.ProductIngredient;

import java.util.List;

@Dao
public interface ProductIngredientDao {
  @Query("DELETE FROM ProductIngredient")
  void deleteAll();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<ProductIngredient> productIngredients);

  @Query("SELECT * FROM ProductIngredient WHERE product_id=:productId AND disabled=0 ORDER BY sequence ASC")
  List<ProductIngredient> listByProduct(String productId);
}
