/*
 * Declares the Customer table operations: lookup by server id or by local _id, an upsert that
 * returns the row id, an update, deletion by id or by a name-and-mobile pair, and listings of all
 * ids or all rows.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrotra.mobilepos.data.model.Customer;

import java.util.List;

@Dao
public interface CustomerDao {
  @Query("SELECT * FROM Customer WHERE id=:id")
  Customer view(String id);

  @Query("SELECT * FROM Customer WHERE _id=:_id")
  Customer view(int _id);

  /**
   * Returns the rowid of the written row, which a caller can use as its _id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(Customer customer);

  @Update
  void update(Customer customer);

  @Query("DELETE FROM Customer WHERE id=:id")
  void delete(String id);

  // A null argument matches a NULL or empty column, so ("", null) removes customers without a name
  // and mobile.
  @Query("DELETE FROM Customer WHERE IFNULL(name,'')=IFNULL(:name,'') AND IFNULL(mobile,'')=IFNULL(:mobile,'')")
  void deleteBlankNameAndMobileNumber(String name, String mobile);

  @Query("SELECT id FROM Customer")
  List<String> customerIds();

  @Query("SELECT * FROM Customer")
  List<Customer> list();
}
