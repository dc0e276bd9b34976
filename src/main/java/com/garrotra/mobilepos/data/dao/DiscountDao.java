package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.Discount;

import java.util.List;

/** The members that DiscountDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface DiscountDao {
  void insert(Discount discount);
  void insertMultiple(List<Discount> discounts);
  void deleteMultiple(List<Discount> discounts);
  void deleteAll();
  List<Discount> list();
  Discount view(String id);
  List<Discount> eligibleDiscounts(String week_days, String order_type_id, float minimum_value, String start_date, String end_date);
}
