/*
 * Declares the operations on OrderItem rows. They cover inserts, including addon and ingredient
 * rows, updates, deletes, sales totals, and lookups by order, split, product or unique id. A large
 * family of list queries selects items per preparation location. It comes in plain, Delivery,
 * Collection and Banquet variants, each with a Kitchen form or a boolean overload. Several members
 * are overloaded to take either an int or a String order or item id.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue;
import com.garrotra.mobilepos.data.model.OrderItem;
import com.garrotra.mobilepos.data.model.OrderItemAddon;
import com.garrotra.mobilepos.data.model.OrderItemIngredient;

import java.util.List;

/** The members that OrderItemDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface OrderItemDao {
  long insert(OrderItem orderItem);
  void insertMultiple(List<OrderItem> orderItems);
  /**
   * Addon and ingredient rows can be written through this DAO as well as through their own DAOs.
   */
  void insert_addons(OrderItemAddon orderItemAddons);
  void insert_ingredients(OrderItemIngredient orderItemIngredients);
  void delete(OrderItem orderItem);
  int update(OrderItem orderItem);
  void update_ingredients(OrderItemIngredient ingredient);
  void deleteAll(String orderId);
  void deleteAll(int orderId);
  void deleteSingleOrderItem(int orderId, String productId);
  /**
   * The addon and ingredient prices are passed as floats.
   */
  void updateOrderItemTotal(int orderItemId, float addonsPrice, float ingredientsPrice);
  /**
   * Takes both an int split id and a String split id, so the two identifiers of one split can be
   * written together.
   */
  void updateSplitIds(int orderSplitId, String orderSplitServerId);
  /**
   * The boxed Integer return allows null, so a caller that unboxes it should check first.
   */
  Integer totalProductSales();
  List<DaoReportNameTotalValue> popularItems();
  Integer totalProductSalesOrderIn(String orderTypeId);
  Integer totalProductSalesOrderOut(String orderTypeId);
  List<OrderItem> list(int orderId);
  List<OrderItem> list(String orderId);
  OrderItem view(int id);
  OrderItem view(String orderItemId);
  OrderItem viewByOrderId(int orderId);
  OrderItem viewOrderProduct(int order_id, String product_id);
  OrderItem findOldItemToIncrement(int orderId, String prdId);
  OrderItem findOldItemToIncrementWithoutAddonsIngredient(int orderId, String prdId);
  List<OrderItem> findOldItemsToIncrementWithoutAddonsIngredient(int orderId, String prdId);
  List<OrderItem> listNonSplitItems(int order_id);
  /**
   * This count and the total below return primitives, so they always yield a number.
   */
  int listNonSplitItemsCount(int order_id);
  float listNonSplitTotal(int order_id);
  List<OrderItem> orderItemProductForPrepLocations(int order_id, String prep_id);
  List<OrderItem> orderItemProductForPrepLocationsKitchen(int order_id, String prep_id);
  List<OrderItem> orderItemsForPrepLocations(int order_id, String prep_id);
  List<OrderItem> orderItemsForPrepLocationsKitchen(int order_id, String prep_id);
  List<OrderItem> orderItemProductForPrepLocationsDelivery(int order_id, String prep_id);
  List<OrderItem> orderItemProductForPrepLocationsDeliveryKitchen(int order_id, String prep_id);
  List<OrderItem> orderItemsForPrepLocationsDelivery(int order_id, String prep_id);
  /**
   * This overload adds a boolean sentToKichen parameter to the two-argument form above. The
   * Collection and Banquet families follow the same pattern.
   */
  List<OrderItem> orderItemsForPrepLocationsDelivery(int order_id, String prep_id, boolean sentToKichen);
  List<OrderItem> orderItemProductForPrepLocationsCollection(int order_id, String prep_id);
  List<OrderItem> orderItemProductForPrepLocationsCollectionKitchen(int order_id, String prep_id);
  List<OrderItem> orderItemsForPrepLocationsCollection(int order_id, String prep_id);
  List<OrderItem> orderItemsForPrepLocationsCollection(int order_id, String prep_id, boolean sentToKichen);
  List<OrderItem> orderItemProductForPrepLocationsBanquet(int order_id, String prep_id);
  List<OrderItem> orderItemProductForPrepLocationsBanquetKitchen(int order_id, String prep_id);
  List<OrderItem> orderItemsForPrepLocationsBanquet(int order_id, String prep_id);
  List<OrderItem> orderItemsForPrepLocationsBanquet(int order_id, String prep_id, boolean sentToKichen);
  List<OrderItem> orderItemProductForPrint(int order_id);
  /**
   * The second overload narrows the print list to one split by its int id, and so does
   * orderItemsMiscForPrint below.
   */
  List<OrderItem> orderItemProductForPrint(int order_id, int split_id);
  List<OrderItem> orderItemsMiscForPrint(int order_id);
  List<OrderItem> orderItemsMiscForPrint(int order_id, int split_id);
  List<OrderItem> listSplitItems(int splitId);
  int count(int splitId);
  int countByOrderId(int orderId);
  List<OrderItem> getListOfItemsByProductId(int orderId, String prdId);
  OrderItem viewByUniqueId(String uniqueId);
  /**
   * Takes the item ids as Integers, while the addon, ingredient, payment and split DAOs take
   * theirs as Strings.
   */
  void deleteButNotTheseIds(int orderId, List<Integer> orderItemIds);
}
