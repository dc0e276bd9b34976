/*
 * Room DAO that wipes seven tables, one method each: the order table, its item, addon, ingredient,
 * payment and split tables, and the reservation table.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface EmptyPulledDao {
  @Query("DELETE FROM `Order`")
  void nukeOrder();

  @Query("DELETE FROM OrderItem")
  void nukeOrderItem();

  @Query("DELETE FROM OrderItemAddon")
  void nukeOrderItemAddon();

  @Query("DELETE FROM OrderItemIngredient")
  void nukeOrderItemIngredient();

  @Query("DELETE FROM OrderPayment")
  void nukeOrderPayment();

  @Query("DELETE FROM OrderSplit")
  void nukeOrderSplit();

  @Query("DELETE FROM Reservation")
  void nukeReservations();
}
