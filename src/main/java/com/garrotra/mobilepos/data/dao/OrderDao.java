package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.garrotra.mobilepos.data.model.Order;
import com.garrotra.mobilepos.data.relations.OrderWithItems;

import java.util.List;

@Dao
public interface OrderDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(Order order);

  @Update
  void update(Order order);

  @Delete
  void delete(Order order);

  @Query("DELETE FROM `Order` WHERE unique_id=:uniqueId")
  void deleteByUniqueId(String uniqueId);

  @Query("UPDATE `Order` SET i_uploaded_on_server=1 WHERE unique_id=:uniqueId")
  void updateIsUploadedOnServer(String uniqueId);

  @Query("SELECT * FROM `Order` WHERE _id=:_id")
  Order view(int _id);

  @Query("SELECT * FROM `Order` WHERE unique_id=:uniqueId")
  Order viewByUniqueId(String uniqueId);

  // The number of orders that have not reached the server yet.
  @Query("SELECT COUNT(*) FROM `Order` WHERE i_uploaded_on_server=0")
  Integer failedOrder();

  // The newest open order of a table: not completed (5), cancelled (10) or archived.
  @Query("SELECT * FROM `Order` WHERE table_id=:tableId AND order_status_id NOT IN ('5','10') AND i_archived=0 ORDER BY _id DESC LIMIT 1")
  Order findLastOrderOfTable(String tableId);

  @Query("SELECT * FROM `Order` WHERE table_id=:tableId AND order_status_id NOT IN ('5','10') AND i_archived=0 ORDER BY _id DESC LIMIT 2")
  List<Order> findLast2OrderOfTable(String tableId);

  @Query("SELECT * FROM `Order` WHERE order_status_id IN (:statusIds) AND i_archived=:archived ORDER BY _id DESC")
  List<Order> getAllOrders(List<String> statusIds, boolean archived);

  @Query("SELECT * FROM `Order` WHERE order_status_id IN (:statusIds) AND i_archived=:archived ORDER BY _id DESC LIMIT 5")
  List<Order> getLast5Orders(List<String> statusIds, boolean archived);

  // The sum of the totals of the order's items that are not deleted.
  @Query("SELECT IFNULL(SUM(total),0) FROM OrderItem WHERE _order_id=:orderId AND i_delete=0")
  float getItemSubTotal(int orderId);

  @Query("SELECT * FROM `Order` ORDER BY updated_at DESC LIMIT 1")
  Order lastUpdatedOrder();

  @Query("SELECT * FROM `Order` WHERE order_type_id=:orderTypeId ORDER BY updated_at DESC LIMIT 1")
  Order lastUpdatedOrder(String orderTypeId);

  @Query("SELECT MAX(updated_at) FROM `Order`")
  String lastUpdatedOrderTimeStamp();

  @Query("SELECT * FROM `Order` WHERE id IN (:ids)")
  List<Order> listWithOnlineIds(List<String> ids);

  @Query("SELECT * FROM `Order` WHERE unique_id IN (:ids)")
  List<Order> listWithOnlineIdsWithUniqueId(List<String> ids);

  // Restarts the _id counters of the order tables; used after they have been emptied.
  @Query("DELETE FROM `sqlite_sequence` WHERE `name` IN ('Order','OrderItem','OrderItemAddon','OrderItemIngredient','OrderPayment','OrderSplit')")
  void resetOrderRelatedPrimaryKey();

  // The order with its items (each with its addons and ingredients), payments and splits; null when
  // no order has this _id. Every list is an ArrayList.
  @Transaction
  OrderWithItems orderWithItems(final int orderId);
}
