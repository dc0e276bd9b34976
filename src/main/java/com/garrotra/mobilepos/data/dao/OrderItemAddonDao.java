/*
 * Declares the operations on OrderItemAddon rows: single and batch insert, update, deletes by
 * order item, and lookups by order item, by addon or by row. Several of them are overloaded to
 * take either an int or a String id.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.OrderItemAddon;

import java.util.List;

/** The members that OrderItemAddonDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface OrderItemAddonDao {
  long insert(OrderItemAddon orderItemAddon);
  void insertAll(List<OrderItemAddon> orderItemAddons);
  void update(OrderItemAddon orderItemAddon);
  void deleteAll(String orderItemId);
  void deleteAll(int orderItemId);
  void deleteIdWithNullValue(int orderItemId);
  List<OrderItemAddon> list(int orderItemId);
  List<OrderItemAddon> list(String orderItemId);
  /**
   * The row is matched on both the order item and the addon id, not on the addon alone.
   */
  OrderItemAddon find(int order_item_id, String productAddonId);
  OrderItemAddon view(String orderItemAddonId);
  OrderItemAddon view(int orderItemAddonId);
  void deleteOtherIdsButNotThis(int orderItemId, List<String> ids);
}
