package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.Voucher;

import java.util.List;

/** The members that VoucherDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface VoucherDao {
  long insert(Voucher discount);
  void insertMultiple(List<Voucher> discounts);
  void deleteMultiple(List<Voucher> discounts);
  void delete(int id);
  void deleteAll();
  List<Voucher> list();
  List<Voucher> list(String startDate, String endDate);
  List<Voucher> listWithDate(String startDate, String endDate);
  Voucher view(int id);
  Voucher view(String id);
  Voucher find(String voucherNo);
  void deleteButNotThisIds(List<String> ids);
}
