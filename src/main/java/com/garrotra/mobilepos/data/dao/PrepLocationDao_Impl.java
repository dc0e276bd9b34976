package com.garrotra.mobilepos.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.PrepLocation;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of PrepLocationDao: the preparation locations (kitchen printers).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrepLocationDao_Impl implements PrepLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrepLocation> __insertionAdapterOfPrepLocation;

  public PrepLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrepLocation = new EntityInsertionAdapter<PrepLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PrepLocation` (`id`,`printer_id`,`name`,`cash_draw`,`disabled`,`created_at`,`printer_name`,`printer_ip`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrepLocation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPrinter_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrinter_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCash_draw() ? 1 : 0);
        if (value.getDisabled() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisabled());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreated_at());
        }
        if (value.getPrinter_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrinter_name());
        }
        if (value.getPrinter_ip() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrinter_ip());
        }
      }
    };
  }

  @Override
  public void insertMultiple(final List<PrepLocation> prepLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrepLocation.insert(prepLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
