/*
 * Declares the reservation operations: single and batch writes, delete, update, a primary-key
 * reset and a full clear. It also declares reads by int or String id, a full list, a per-customer
 * count, the uploadable rows, date-range history, and lists joined with their customer.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.Reservation;
import com.garrotra.mobilepos.data.relations.ReservationWithCustomer;

import java.util.List;

/** The members that ReservationDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface ReservationDao {
  long insert(Reservation callLogs);
  void insertMultiple(List<Reservation> reservations);
  void delete(Reservation callLogs);
  int update(Reservation callLogs);
  void resetReservationPrimaryKey();
  void deleteAll();
  /**
   * view is overloaded; an int argument selects this one and a String argument the next.
   */
  Reservation view(int id);
  Reservation view(String id);
  List<Reservation> list();
  int customersTotalReservation(int customerId);
  List<Reservation> uploadableList();
  Reservation uploadableFirst();
  List<Reservation> historyList(String startDate, String endDate);
  List<ReservationWithCustomer> listWithCustomer();
  List<ReservationWithCustomer> historyListWithCustomer(String startDate, String endDate);
}
