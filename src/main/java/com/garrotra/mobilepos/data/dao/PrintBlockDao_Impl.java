/*
 * Writes a list of print blocks to the PrintBlock table inside one transaction. The constructor
 * builds an insertion adapter that holds the INSERT OR REPLACE statement and binds id, name and
 * sequence from each block. insertMultiple opens the transaction, hands the whole list to the
 * adapter, and commits only if every row went in.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.PrintBlock;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of PrintBlockDao: the blocks that group items on printed tickets.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintBlockDao_Impl implements PrintBlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrintBlock> __insertionAdapterOfPrintBlock;

  public PrintBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintBlock = new EntityInsertionAdapter<PrintBlock>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PrintBlock` (`id`,`name`,`sequence`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrintBlock value) {
        // bindString is never given null here; a missing id or name is bound as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSequence());
      }
    };
  }

  @Override
  public void insertMultiple(final List<PrintBlock> printBlocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrintBlock.insert(printBlocks);
      // Reached only when insert did not throw; otherwise endTransaction rolls back and none of
      // the batch is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
