package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue;
import com.garrotra.mobilepos.data.model.PaymentMethod;

import java.util.List;

@Dao
public interface PaymentMethodDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertMultiple(List<PaymentMethod> paymentMethods);

  @Query("SELECT * FROM PaymentMethod WHERE id=:id")
  PaymentMethod view(String id);

  // One row per payment method: its name and the sum of the payments stored with it.
  @Query("SELECT payment_method_name AS name, SUM(amount) AS value FROM OrderPayment GROUP BY payment_method_id")
  List<DaoReportNameTotalValue> totalOrders();
}
