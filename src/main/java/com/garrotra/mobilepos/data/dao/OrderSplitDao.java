/*
 * Declares the operations on OrderSplit rows. They are inserts, deletes by order, updates of order
 * id, totals, paid amount and service charge, and lookups by order, name, id or unique id.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.OrderSplit;

import java.util.List;

/** The members that OrderSplitDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface OrderSplitDao {
  long insert(OrderSplit orderSplit);
  void insertMultiple(List<OrderSplit> orderSplits);
  void delete(OrderSplit orderSplit);
  void update(OrderSplit orderSplit);
  void deleteAll(String orderId);
  void deleteAll(int orderId);
  void updateOrderId(int intOderId, String orderId);
  void updateTotalAmount(int orderId, int orderSplitId);
  void updatePaidAmount(int orderId);
  /**
   * This overload limits the paid-amount update to one split, where the form above takes only the
   * order.
   */
  void updatePaidAmount(int orderId, int splitId);
  void updateServiceCharge(float serviceCharge, int orderSplitId);
  List<OrderSplit> list(int orderId);
  List<OrderSplit> list(String orderId);
  OrderSplit find(String orderId, String name);
  OrderSplit view(int split_id);
  OrderSplit view(String split_id);
  OrderSplit viewByUniqueId(String unique_id);
  void deleteOtherIdsButNotThis(int orderId, List<String> ids);
}
