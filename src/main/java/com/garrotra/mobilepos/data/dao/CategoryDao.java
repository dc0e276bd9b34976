/*
 * Gives callers one interface over category data: single and batch writes, deletes, lookups that
 * return plain Category rows or CategoryWithChildren groupings, and id and count queries. No
 * member carries a query annotation, so none of these signatures fixes its own SQL.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.Category;
import com.garrotra.mobilepos.data.model.CategoryWithChildren;

import java.util.List;

/** The members that CategoryDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface CategoryDao {
  void insert(Category category);
  void insertMultiple(List<Category> categories);
  void deleteMultiple(List<Category> categories);
  void deleteAll();
  List<Category> listAll();
  List<Category> list(String parentId);
  List<CategoryWithChildren> listWithChild();
  List<CategoryWithChildren> listWithChild(String print_block_id);
  CategoryWithChildren viewWithChild(String parentId);
  List<Category> viewSubCategory(String parentId);
  Category view(String id);
  List<CategoryWithChildren> collectionCategory(boolean is);
  List<CategoryWithChildren> deliveryCategory(boolean is);
  List<CategoryWithChildren> dineInCategory(boolean isDineIn);
  List<CategoryWithChildren> waitingCategory(boolean is);
  /**
   * Takes a list of category names, not ids, and returns a single int count.
   */
  int getProductCount(List<String> nameOfCategory);
  List<String> viewSubCategoryId(String parentId);
}
