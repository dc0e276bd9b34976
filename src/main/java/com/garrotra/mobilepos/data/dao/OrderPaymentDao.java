/*
 * Declares the operations on OrderPayment rows: single and batch insert, update, deletes by order
 * or by payment method, and lookups by order, split, method, voucher or transaction id. Some
 * members rewrite split or order ids on existing payments.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.OrderPayment;

import java.util.List;

/** The members that OrderPaymentDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface OrderPaymentDao {
  long insert(OrderPayment orderPayment);
  void insertMultiple(List<OrderPayment> orderPayments);
  void delete(OrderPayment orderPayment);
  void update(OrderPayment orderPayment);
  void deletePaymentMethodPayment(int orderId, String paymentMethodId);
  void deleteAll(String orderId);
  void deleteAll(int orderId);
  void updateSplitIds(int orderId, int intSplitId, String splitId);
  void updateOrderId(int intOderId, String orderId);
  List<OrderPayment> list(int orderId);
  List<OrderPayment> list(String orderId);
  List<OrderPayment> listBySplit(int splitId);
  List<OrderPayment> listBySplit(String splitId);
  OrderPayment view(int paymentId);
  OrderPayment view(String paymentId);
  OrderPayment findByMethod(int orderId, String methodId);
  OrderPayment findVoucher(String voucherId, String methodId);
  /**
   * Both paid-amount totals return a primitive float, so each yields a number, not null.
   */
  float getTotalPaidAmount(int orderId);
  float getSplitTotalPaidAmount(int orderId, int splitId);
  OrderPayment viewByTransactionId(String txn_id);
  void deleteOtherIdsButNotThis(int orderId, List<String> ids);
}
