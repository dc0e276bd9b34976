/*
 * Declares a single report read that runs whatever query the caller builds and maps each result
 * row to a DaoReportNameTotalValue.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue;

import java.util.List;

@Dao
public interface ReportDao {
  @RawQuery
  List<DaoReportNameTotalValue> getOrderStatusReport(final SupportSQLiteQuery query);
}
