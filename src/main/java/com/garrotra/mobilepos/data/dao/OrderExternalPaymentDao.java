/*
 * Declares one write for OrderExternalPayment rows. Its insert replaces any stored row whose key
 * conflicts with the new one.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.garrotra.mobilepos.model.OrderExternalPayment;

@Dao
public interface OrderExternalPaymentDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(OrderExternalPayment orderExternalPayment);
}
