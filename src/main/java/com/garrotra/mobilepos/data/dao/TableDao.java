package com.garrotra.mobilepos.data.dao;

import androidx.room.Dao;

import com.garrotra.mobilepos.data.model.Table;

import java.util.List;

/** The members that TableDao_Impl implements; the SQL of each stands in the Impl. */
@Dao
public interface TableDao {
  void insert(Table floor);
  void insertMultiple(List<Table> floors);
  void deleteMultiple(List<Table> floors);
  void freeAllTables();
  void deleteAll();
  List<Table> list(String floorId);
  List<Table> list(String floorId, String statusId);
  List<Table> list();
  List<Table> listAllTable(String statusId);
  List<Table> listWithoutGivenTableId(String tableId);
  Table view(String id);
  List<Table> viewByMergedTableId(String id);
}
