/*
 * Declares the product operations: writes of one or many products, batch delete and full clear,
 * and reads of every product or of lists filtered by a category id, an int argument or both. The
 * lists are split into delivery, collection, dine-in and banquet variants. Other reads bring a
 * product's addons along, and one finds the print block for a product id.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.PrintBlock;
import com.garrotra.mobilepos.data.model.Product;
import com.garrotra.mobilepos.data.relations.ProductWithProductAddons;

import java.util.List;

/** The members that ProductDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface ProductDao {
  void insert(Product product);
  void insertMultiple(List<Product> products);
  void deleteMultiple(List<Product> products);
  void deleteAll();
  List<Product> list();
  /**
   * Three overloads share this name and Java picks one by argument types, so listByCategory("c1")
   * calls this one, listByCategory("c1", 1) the next and listByCategory(1) the third.
   */
  List<Product> listByCategory(String categoryId);
  List<Product> listByCategory(String categoryID, int is_banquet);
  List<Product> listByCategory(int banquetType);
  List<Product> listDeliveryProductByCategory(String categoryId);
  List<Product> listDeliveryProductByCategory(String categoryId, int banquetType);
  List<Product> listDeliveryProductByCategory();
  List<Product> listDeliveryProductByCategory(int banquetType);
  List<Product> listCollectionProductByCategory(String categoryId);
  List<Product> listCollectionProductByCategory(String cat_id, int key);
  List<Product> listCollectionProductByCategory();
  List<Product> listCollectionProductByCategory(int type);
  List<Product> listDineinProductByCategory(String categoryId);
  List<Product> listDineinProductByCategory(String categoryId, int banquetType);
  List<Product> listDineinProductByCategory();
  List<Product> listDineinProductByCategory(int type);
  List<Product> listBanquetProductByCategory(int banquetType);
  List<ProductWithProductAddons> listByCategoryRelation(String categoryId);
  Product view(String id);
  ProductWithProductAddons viewWithChild(String id);
  PrintBlock getBlockName(String productId);
}
