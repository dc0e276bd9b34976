/*
 * Declares the operations on OrderItemIngredient rows. It has the same shape as the addon DAO but
 * lacks deleteIdWithNullValue and an int overload of view. Inserts, update, deletes and lists are
 * keyed by order item, given as an int or a String.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.OrderItemIngredient;

import java.util.List;

/** The members that OrderItemIngredientDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface OrderItemIngredientDao {
  long insert(OrderItemIngredient orderItemIngredient);
  void insertAll(List<OrderItemIngredient> orderItemIngredients);
  void update(OrderItemIngredient orderItemIngredient);
  void deleteAll(String orderItemId);
  void deleteAll(int orderItemId);
  List<OrderItemIngredient> list(int orderItemId);
  List<OrderItemIngredient> list(String orderItemId);
  OrderItemIngredient view(String orderItemIngredientId);
  /**
   * The row is matched on both the order item and the ingredient id.
   */
  OrderItemIngredient find(int order_item_id, String productIngredientId);
  void deleteOtherIdsButNotThis(int orderItemId, List<String> ids);
}
