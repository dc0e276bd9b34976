/*
 * Stores and reads Category rows through Room, turning each row into a Category object and back
 * one column at a time. Writes go through three helpers built once in the constructor: an
 * insert-or-replace adapter, a delete-by-id adapter and a shared delete-all statement, each run
 * inside its own transaction. Reads query the Category table, most of them dropping disabled rows
 * and sorting by sequence. The CategoryWithChildren queries work in two passes. They first collect
 * the ids of the matched rows, then one private method loads every row whose parent_id is among
 * those ids and appends it to that parent's child list. getProductCount is the only query here
 * that reads the product table.
 */
package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrotra.mobilepos.data.model.Category;
import com.garrotra.mobilepos.data.model.CategoryWithChildren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements every CategoryDao operation on top of one RoomDatabase handle. The statement helpers
 * are created once per instance and reused on each call. Read methods build their own
 * RoomSQLiteQuery per call and release it in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database every method runs against. It supplies the transaction calls and the cursors used
  // below, and each adapter and shared statement is bound to it.
  private final RoomDatabase __db;

  // Insert helper used by insert and insertMultiple. Its SQL and its bind method must list the
  // columns in the same order, because placeholder positions 1 to 15 are filled by index.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Delete helper used by deleteMultiple. It binds only the id, so the other fields of the
  // Category passed in play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  // Holds the compiled "DELETE FROM Category" statement for reuse between deleteAll calls. Each
  // call must acquire it and release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three statement helpers. The helpers only hold SQL text and binding code at this
  // point, so construction does no database work.
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery gives the SQL and whose bind fills the placeholders for
    // one Category at a time.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing row on a unique key replace
        // that row instead of failing. Re-inserting a Category with a known id therefore
        // overwrites it.
        return "INSERT OR REPLACE INTO `Category` (`id`,`parent_id`,`name`,`description`,`disabled`,`i_dinein`,`i_delivery`,`i_collection`,`i_banquet`,`sequence`,`top_color`,`bottom_color`,`font_color`,`print_block_id`,`product_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the 15 fields into placeholders 1 to 15 in the same order as the column list above.
      // Moving a column in one place and not the other would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Nullable text fields bind SQL NULL when the getter returns null, because bindString is
        // not used for null values. The same pattern repeats for parent_id, name, description, the
        // three colour fields and print_block_id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Booleans become integers: true binds 1 and false binds 0. The read methods undo this by
        // testing the stored integer against zero.
        final int _tmp;
        _tmp = value.getDisabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getI_dinein() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getI_delivery() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getI_collection() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getI_banquet() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // sequence is bound as a number with no null check, so a Category always writes a numeric
        // sequence. The list queries order by this value.
        stmt.bindLong(10, value.getSequence());
        if (value.getTop_color() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTop_color());
        }
        if (value.getBottom_color() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBottom_color());
        }
        if (value.getFont_color() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFont_color());
        }
        if (value.getPrint_block_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrint_block_id());
        }
        // product_count is bound the same way as sequence: as a plain number that can never be
        // NULL.
        stmt.bindLong(15, value.getProduct_count());
      }
    };
    // Anonymous delete helper. Room runs its query once for each entity passed to handleMultiple.
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Matches a single row by id. An entity whose id is not in the table deletes nothing, and
        // no error is raised.
        return "DELETE FROM `Category` WHERE `id` = ?";
      }

      // Binds only placeholder 1. A null id binds NULL, and `id = NULL` is never true in SQL, so
      // such an entity removes no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Shared statement for deleteAll. Room compiles it once and hands the same compiled statement
    // out again after each release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Category row is removed, disabled or not and parent or child.
        final String _query = "DELETE FROM Category";
        return _query;
      }
    };
  }

  // Inserts or replaces one Category. The whole write sits in a transaction that commits only if
  // the adapter returns normally.
  @Override
  public void insert(final Category category) {
    // Room check that this blocking call is not being made from inside a coroutine-based
    // transaction, where it is not allowed.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction. Every path out of this method must reach endTransaction in the
    // finally block below.
    __db.beginTransaction();
    try {
      // Binds the Category's fields and executes the INSERT OR REPLACE.
      __insertionAdapterOfCategory.insert(category);
      // Marks the work for commit. If the insert throws, this line is skipped and endTransaction
      // rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case: it commits if setTransactionSuccessful was reached,
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Inserts or replaces a whole list in one transaction. Either all rows are written or, if any
  // insert throws, none are. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertMultiple(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and reuses one compiled statement, binding each Category
      // in turn. If the list holds two entries with the same id, the later one is written last, so
      // it replaces the earlier one.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed Category by id inside a single transaction. Entries whose id matches no
  // row are skipped quietly, and all deletes roll back together if one fails.
  @Override
  public void deleteMultiple(final List<Category> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the DELETE once per entity. Only the id of each Category
      // decides which row goes.
      __deletionAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the Category table in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction starts. The finally block must hand it
    // back even if the delete fails, or it cannot be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. The count of removed rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement only after the transaction has ended, so the next deleteAll call
      // can take the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row that is not disabled, top-level categories and children alike, as one flat
  // list. No child lists are built. If nothing matches, the list is empty.
  @Override
  public List<Category> listAll() {
    // disabled=0 keeps only rows whose flag is stored as 0. Rows with equal sequence values have
    // no set order relative to each other.
    final String _sql = "SELECT * FROM Category WHERE disabled=0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single read with no transaction. The false flag tells DBUtil it does not need to copy the
    // cursor, because the rows are walked only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so the column order that SELECT *
      // returns does not matter. getColumnIndexOrThrow throws if the table lacks one of the named
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
      final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      // Sized from the row count so the list does not have to grow while rows are added.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      // Builds one new Category per row, in the order the query returned them.
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final String _tmpId;
        // A NULL text column becomes a null field rather than an empty string. The same rule holds
        // for every nullable text column read below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpParent_id;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParent_id = null;
        } else {
          _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParent_id(_tmpParent_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        // Stored integers are turned back into booleans by testing against zero. For example 0
        // gives false, while 1 or any other non-zero value gives true.
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpI_dinein;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIDinein);
        _tmpI_dinein = _tmp_1 != 0;
        _item.setI_dinein(_tmpI_dinein);
        final boolean _tmpI_delivery;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelivery);
        _tmpI_delivery = _tmp_2 != 0;
        _item.setI_delivery(_tmpI_delivery);
        final boolean _tmpI_collection;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfICollection);
        _tmpI_collection = _tmp_3 != 0;
        _item.setI_collection(_tmpI_collection);
        final boolean _tmpI_banquet;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIBanquet);
        _tmpI_banquet = _tmp_4 != 0;
        _item.setI_banquet(_tmpI_banquet);
        // sequence is read with getInt, so a value too big for an int does not survive the round
        // trip intact.
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpTop_color;
        if (_cursor.isNull(_cursorIndexOfTopColor)) {
          _tmpTop_color = null;
        } else {
          _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
        }
        _item.setTop_color(_tmpTop_color);
        final String _tmpBottom_color;
        if (_cursor.isNull(_cursorIndexOfBottomColor)) {
          _tmpBottom_color = null;
        } else {
          _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
        }
        _item.setBottom_color(_tmpBottom_color);
        final String _tmpFont_color;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFont_color = null;
        } else {
          _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
        }
        _item.setFont_color(_tmpFont_color);
        final String _tmpPrint_block_id;
        if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
          _tmpPrint_block_id = null;
        } else {
          _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
        }
        _item.setPrint_block_id(_tmpPrint_block_id);
        final int _tmpProduct_count;
        _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
        _item.setProduct_count(_tmpProduct_count);
        // Each fully filled Category is added to the result in cursor order.
        _result.add(_item);
      }
      // Returned before the finally block runs, but the finally block still closes the cursor and
      // releases the query before control reaches the caller.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns both to Room's pools. Both run on
      // success and on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the direct children of parentId that are not disabled, sorted by sequence. A null
  // parentId binds NULL, and `parent_id=NULL` never matches, so the result is then an empty list.
  @Override
  public List<Category> list(final String parentId) {
    // The query matches parent_id by equality only. Top-level rows, whose parent_id is NULL, can
    // never appear in this result.
    final String _sql = "SELECT * FROM Category  WHERE parent_id=? AND disabled=0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 gets either NULL or the id string. No other arguments are bound.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    // A single query with no surrounding transaction. The cursor is read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
      final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      // Row mapping from here on is the same as in listAll. Only the selection of rows differs.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpParent_id;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParent_id = null;
        } else {
          _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParent_id(_tmpParent_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _item.setDisabled(_tmpDisabled);
        final boolean _tmpI_dinein;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIDinein);
        _tmpI_dinein = _tmp_1 != 0;
        _item.setI_dinein(_tmpI_dinein);
        final boolean _tmpI_delivery;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelivery);
        _tmpI_delivery = _tmp_2 != 0;
        _item.setI_delivery(_tmpI_delivery);
        final boolean _tmpI_collection;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfICollection);
        _tmpI_collection = _tmp_3 != 0;
        _item.setI_collection(_tmpI_collection);
        final boolean _tmpI_banquet;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIBanquet);
        _tmpI_banquet = _tmp_4 != 0;
        _item.setI_banquet(_tmpI_banquet);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpTop_color;
        if (_cursor.isNull(_cursorIndexOfTopColor)) {
          _tmpTop_color = null;
        } else {
          _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
        }
        _item.setTop_color(_tmpTop_color);
        final String _tmpBottom_color;
        if (_cursor.isNull(_cursorIndexOfBottomColor)) {
          _tmpBottom_color = null;
        } else {
          _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
        }
        _item.setBottom_color(_tmpBottom_color);
        final String _tmpFont_color;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFont_color = null;
        } else {
          _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
        }
        _item.setFont_color(_tmpFont_color);
        final String _tmpPrint_block_id;
        if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
          _tmpPrint_block_id = null;
        } else {
          _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
        }
        _item.setPrint_block_id(_tmpPrint_block_id);
        final int _tmpProduct_count;
        _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
        _item.setProduct_count(_tmpProduct_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the top-level, non-disabled categories, each paired with the list of rows whose
  // parent_id equals its id. Two SQL reads run inside one transaction, so the parents and their
  // children come from the same database state.
  @Override
  public List<CategoryWithChildren> listWithChild() {
    // Top-level means parent_id is NULL or compares equal to 0. Only the parents are filtered by
    // disabled here; the children are loaded later without that filter.
    final String _sql = "SELECT * FROM Category  WHERE (parent_id==0 OR parent_id IS NULL) AND disabled=0 ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction holds the parent query and the child query together. A write that lands
    // between the two reads cannot leave children that do not match their parents.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil replace the cursor with an in-memory copy when needed. That
      // matters because this cursor is walked twice: once to gather ids and once to build results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
        final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
        final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
        final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
        final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
        final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
        final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
        final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
        final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
        // Maps each parent id to the list that will hold its children. The lists stored here are
        // the same objects later attached to the results, so filling them fills the results.
        final androidx.collection.ArrayMap<String, ArrayList<Category>> _collectionChildren = new androidx.collection.ArrayMap<String, ArrayList<Category>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL id get no map entry, because no child can be looked up by a missing
          // key.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            // A duplicate id reuses the list already stored. For example, if two rows carry id
            // "7", both map to one shared list and the child query is asked for "7" only once.
            ArrayList<Category> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
            if (_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<Category>();
              _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
            }
          }
        }
        // Rewinds to just before the first row, so the second loop's moveToNext starts again at
        // row 0.
        _cursor.moveToPosition(-1);
        // Fills every list in the map with its children. This must run before the second loop,
        // because that loop takes the already-filled lists out of the map.
        __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_collectionChildren);
        // One CategoryWithChildren per parent row, in the same sequence order as the query.
        final List<CategoryWithChildren> _result = new ArrayList<CategoryWithChildren>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Category _tmpCategory;
          // Builds a Category unless all 15 columns of the row are NULL. In that case the item
          // holds a null category but still gets a child list.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfPrintBlockId) && _cursor.isNull(_cursorIndexOfProductCount))) {
            _tmpCategory = new Category();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpCategory.setId(_tmpId);
            final String _tmpParent_id;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            }
            _tmpCategory.setParent_id(_tmpParent_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpCategory.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpCategory.setDescription(_tmpDescription);
            final boolean _tmpDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisabled);
            _tmpDisabled = _tmp != 0;
            _tmpCategory.setDisabled(_tmpDisabled);
            final boolean _tmpI_dinein;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIDinein);
            _tmpI_dinein = _tmp_1 != 0;
            _tmpCategory.setI_dinein(_tmpI_dinein);
            final boolean _tmpI_delivery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIDelivery);
            _tmpI_delivery = _tmp_2 != 0;
            _tmpCategory.setI_delivery(_tmpI_delivery);
            final boolean _tmpI_collection;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfICollection);
            _tmpI_collection = _tmp_3 != 0;
            _tmpCategory.setI_collection(_tmpI_collection);
            final boolean _tmpI_banquet;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIBanquet);
            _tmpI_banquet = _tmp_4 != 0;
            _tmpCategory.setI_banquet(_tmpI_banquet);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpCategory.setSequence(_tmpSequence);
            final String _tmpTop_color;
            if (_cursor.isNull(_cursorIndexOfTopColor)) {
              _tmpTop_color = null;
            } else {
              _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
            }
            _tmpCategory.setTop_color(_tmpTop_color);
            final String _tmpBottom_color;
            if (_cursor.isNull(_cursorIndexOfBottomColor)) {
              _tmpBottom_color = null;
            } else {
              _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
            }
            _tmpCategory.setBottom_color(_tmpBottom_color);
            final String _tmpFont_color;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFont_color = null;
            } else {
              _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
            }
            _tmpCategory.setFont_color(_tmpFont_color);
            final String _tmpPrint_block_id;
            if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
              _tmpPrint_block_id = null;
            } else {
              _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
            }
            _tmpCategory.setPrint_block_id(_tmpPrint_block_id);
            final int _tmpProduct_count;
            _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
            _tmpCategory.setProduct_count(_tmpProduct_count);
          }  else  {
            _tmpCategory = null;
          }
          // Takes this row's filled child list out of the map by its id. Rows with a NULL id skip
          // the lookup.
          ArrayList<Category> _tmpChildrenCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
          }
          // A parent with a NULL id gets a fresh, empty list, so callers never receive a null
          // children list.
          if (_tmpChildrenCollection_1 == null) {
            _tmpChildrenCollection_1 = new ArrayList<Category>();
          }
          final CategoryWithChildren _item = new CategoryWithChildren();
          _item.setCategory(_tmpCategory);
          _item.setChildren(_tmpChildrenCollection_1);
          _result.add(_item);
        }
        // Marks the read-only transaction as successful. Reaching this line means both queries and
        // all mapping finished without throwing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the outer transaction after the inner finally has already closed the cursor and
      // released the query.
      __db.endTransaction();
    }
  }

  // Same two-pass parent-and-children build as listWithChild(), limited to top-level rows with the
  // given print_block_id. Here top-level means only parent_id IS NULL; the `==0` alternative used
  // in the no-argument version is absent.
  @Override
  public List<CategoryWithChildren> listWithChild(final String print_block_id) {
    // Rows whose parent_id is 0 rather than NULL do not appear here, although the no-argument
    // listWithChild includes them.
    final String _sql = "SELECT * FROM Category  WHERE parent_id IS NULL AND disabled=0 AND print_block_id=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null print_block_id binds NULL, which equality never matches, so the call returns an empty
    // list.
    if (print_block_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, print_block_id);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction again spans the parent query and the child query issued by the fetch helper.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
        final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
        final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
        final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
        final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
        final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
        final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
        final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
        final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
        // Collects the matched parent ids. The child lists gathered here are later attached by id
        // in the second pass.
        final androidx.collection.ArrayMap<String, ArrayList<Category>> _collectionChildren = new androidx.collection.ArrayMap<String, ArrayList<Category>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<Category> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
            if (_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<Category>();
              _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
            }
          }
        }
        // Moves back before the first row so the build loop sees every parent again.
        _cursor.moveToPosition(-1);
        // One child lookup covers all matched parents. The helper splits the work into several
        // queries only when there are very many ids.
        __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_collectionChildren);
        final List<CategoryWithChildren> _result = new ArrayList<CategoryWithChildren>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Category _tmpCategory;
          // Builds a Category unless every column of the row is NULL, exactly as in the other
          // child-list queries.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfPrintBlockId) && _cursor.isNull(_cursorIndexOfProductCount))) {
            _tmpCategory = new Category();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpCategory.setId(_tmpId);
            final String _tmpParent_id;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            }
            _tmpCategory.setParent_id(_tmpParent_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpCategory.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpCategory.setDescription(_tmpDescription);
            final boolean _tmpDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisabled);
            _tmpDisabled = _tmp != 0;
            _tmpCategory.setDisabled(_tmpDisabled);
            final boolean _tmpI_dinein;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIDinein);
            _tmpI_dinein = _tmp_1 != 0;
            _tmpCategory.setI_dinein(_tmpI_dinein);
            final boolean _tmpI_delivery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIDelivery);
            _tmpI_delivery = _tmp_2 != 0;
            _tmpCategory.setI_delivery(_tmpI_delivery);
            final boolean _tmpI_collection;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfICollection);
            _tmpI_collection = _tmp_3 != 0;
            _tmpCategory.setI_collection(_tmpI_collection);
            final boolean _tmpI_banquet;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIBanquet);
            _tmpI_banquet = _tmp_4 != 0;
            _tmpCategory.setI_banquet(_tmpI_banquet);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpCategory.setSequence(_tmpSequence);
            final String _tmpTop_color;
            if (_cursor.isNull(_cursorIndexOfTopColor)) {
              _tmpTop_color = null;
            } else {
              _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
            }
            _tmpCategory.setTop_color(_tmpTop_color);
            final String _tmpBottom_color;
            if (_cursor.isNull(_cursorIndexOfBottomColor)) {
              _tmpBottom_color = null;
            } else {
              _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
            }
            _tmpCategory.setBottom_color(_tmpBottom_color);
            final String _tmpFont_color;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFont_color = null;
            } else {
              _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
            }
            _tmpCategory.setFont_color(_tmpFont_color);
            final String _tmpPrint_block_id;
            if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
              _tmpPrint_block_id = null;
            } else {
              _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
            }
            _tmpCategory.setPrint_block_id(_tmpPrint_block_id);
            final int _tmpProduct_count;
            _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
            _tmpCategory.setProduct_count(_tmpProduct_count);
          }  else  {
            _tmpCategory = null;
          }
          // The child list comes from the map whenever the row has an id. Duplicate ids receive
          // the same list object.
          ArrayList<Category> _tmpChildrenCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
          }
          // Falls back to an empty list so that setChildren always receives a non-null value.
          if (_tmpChildrenCollection_1 == null) {
            _tmpChildrenCollection_1 = new ArrayList<Category>();
          }
          final CategoryWithChildren _item = new CategoryWithChildren();
          _item.setCategory(_tmpCategory);
          _item.setChildren(_tmpChildrenCollection_1);
          _result.add(_item);
        }
        // Commits the read-only transaction just before returning the built list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one non-disabled top-level category by its id and attaches its children. parentId is
  // bound to the id column, not to parent_id, and the result is null when no row matches.
  @Override
  public CategoryWithChildren viewWithChild(final String parentId) {
    // id=? narrows the result to the row with that id. If a non-NULL parent_id or a non-zero
    // disabled flag disqualifies that row, the method returns null rather than the row.
    final String _sql = "SELECT * FROM Category  WHERE parent_id IS NULL AND disabled=0 AND id=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, and `id=NULL` matches nothing, so the result is null.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the copy-allowed cursor, because the cursor is walked once to gather ids and then
      // moved again to read the first row.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
        final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
        final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
        final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
        final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
        final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
        final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
        final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
        final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
        // Usually holds at most the one requested id. If several rows share that id, only one key
        // exists and they share one list.
        final androidx.collection.ArrayMap<String, ArrayList<Category>> _collectionChildren = new androidx.collection.ArrayMap<String, ArrayList<Category>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<Category> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
            if (_tmpChildrenCollection == null) {
              _tmpChildrenCollection = new ArrayList<Category>();
              _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
            }
          }
        }
        // Rewinds the cursor. The moveToFirst below positions it on row 0 again in any case.
        _cursor.moveToPosition(-1);
        __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_collectionChildren);
        final CategoryWithChildren _result;
        // Only the first row is turned into the result. An empty cursor makes the method return
        // null.
        if(_cursor.moveToFirst()) {
          final Category _tmpCategory;
          // Every column being NULL is the only case that leaves the wrapped category null. All
          // other rows are fully mapped.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfPrintBlockId) && _cursor.isNull(_cursorIndexOfProductCount)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = new Category();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpCategory.setId(_tmpId);
            final String _tmpParent_id;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            }
            _tmpCategory.setParent_id(_tmpParent_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _tmpCategory.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _tmpCategory.setDescription(_tmpDescription);
            final boolean _tmpDisabled;
            // Reads the flag and tests it against zero in a single step. Any non-zero stored value
            // gives true.
            _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled) != 0;
            _tmpCategory.setDisabled(_tmpDisabled);
            final boolean _tmpI_dinein;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIDinein);
            _tmpI_dinein = _tmp != 0;
            _tmpCategory.setI_dinein(_tmpI_dinein);
            final boolean _tmpI_delivery;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIDelivery);
            _tmpI_delivery = _tmp_1 != 0;
            _tmpCategory.setI_delivery(_tmpI_delivery);
            final boolean _tmpI_collection;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfICollection);
            _tmpI_collection = _tmp_2 != 0;
            _tmpCategory.setI_collection(_tmpI_collection);
            final boolean _tmpI_banquet;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIBanquet);
            _tmpI_banquet = _tmp_3 != 0;
            _tmpCategory.setI_banquet(_tmpI_banquet);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpCategory.setSequence(_tmpSequence);
            final String _tmpTop_color;
            if (_cursor.isNull(_cursorIndexOfTopColor)) {
              _tmpTop_color = null;
            } else {
              _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
            }
            _tmpCategory.setTop_color(_tmpTop_color);
            final String _tmpBottom_color;
            if (_cursor.isNull(_cursorIndexOfBottomColor)) {
              _tmpBottom_color = null;
            } else {
              _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
            }
            _tmpCategory.setBottom_color(_tmpBottom_color);
            final String _tmpFont_color;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFont_color = null;
            } else {
              _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
            }
            _tmpCategory.setFont_color(_tmpFont_color);
            final String _tmpPrint_block_id;
            if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
              _tmpPrint_block_id = null;
            } else {
              _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
            }
            _tmpCategory.setPrint_block_id(_tmpPrint_block_id);
            final int _tmpProduct_count;
            _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
            _tmpCategory.setProduct_count(_tmpProduct_count);
          }
          // Looks up the child list filled by the fetch helper, using this row's id as the key.
          ArrayList<Category> _tmpChildrenCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
          }
          // A row with no id still gets an empty list rather than null children.
          if (_tmpChildrenCollection_1 == null) {
            _tmpChildrenCollection_1 = new ArrayList<Category>();
          }
          _result = new CategoryWithChildren();
          _result.setCategory(_tmpCategory);
          _result.setChildren(_tmpChildrenCollection_1);
        } else {
          // No matching row: the method returns null instead of an empty CategoryWithChildren.
          _result = null;
        }
        // Commits even when the result is null, because a failed match is not an error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the non-disabled children of parentId as a flat list sorted by sequence, without their
  // own children. The query runs inside a transaction, which commits once mapping completes.
  @Override
  public List<Category> viewSubCategory(final String parentId) {
    // The IS NOT NULL test repeats what parent_id=? already requires, because equality never
    // matches a NULL column. A null parentId therefore returns an empty list.
    final String _sql = "SELECT * FROM Category  WHERE parent_id IS NOT NULL AND disabled=0 AND parent_id=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction around a single read. It commits only after every row has been mapped.
    __db.beginTransaction();
    try {
      // A single walk over the cursor, so no copy is requested.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
        final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
        final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
        final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
        final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
        final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
        final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
        final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
        final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
        // Sized from the cursor's row count. Mapping follows the same per-column rules as listAll.
        final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Category _item;
          _item = new Category();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
          }
          _item.setParent_id(_tmpParent_id);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDisabled);
          _tmpDisabled = _tmp != 0;
          _item.setDisabled(_tmpDisabled);
          final boolean _tmpI_dinein;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIDinein);
          _tmpI_dinein = _tmp_1 != 0;
          _item.setI_dinein(_tmpI_dinein);
          final boolean _tmpI_delivery;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIDelivery);
          _tmpI_delivery = _tmp_2 != 0;
          _item.setI_delivery(_tmpI_delivery);
          final boolean _tmpI_collection;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfICollection);
          _tmpI_collection = _tmp_3 != 0;
          _item.setI_collection(_tmpI_collection);
          final boolean _tmpI_banquet;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIBanquet);
          _tmpI_banquet = _tmp_4 != 0;
          _item.setI_banquet(_tmpI_banquet);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _item.setSequence(_tmpSequence);
          final String _tmpTop_color;
          if (_cursor.isNull(_cursorIndexOfTopColor)) {
            _tmpTop_color = null;
          } else {
            _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
          }
          _item.setTop_color(_tmpTop_color);
          final String _tmpBottom_color;
          if (_cursor.isNull(_cursorIndexOfBottomColor)) {
            _tmpBottom_color = null;
          } else {
            _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
          }
          _item.setBottom_color(_tmpBottom_color);
          final String _tmpFont_color;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFont_color = null;
          } else {
            _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
          }
          _item.setFont_color(_tmpFont_color);
          final String _tmpPrint_block_id;
          if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
            _tmpPrint_block_id = null;
          } else {
            _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
          }
          _item.setPrint_block_id(_tmpPrint_block_id);
          final int _tmpProduct_count;
          _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
          _item.setProduct_count(_tmpProduct_count);
          _result.add(_item);
        }
        // Commits the transaction after all rows are in the list and just before the list is
        // returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fetches one Category by id, with no disabled filter, so disabled rows are returned too. The
  // result is null when nothing matches or when id is null.
  @Override
  public Category view(final String id) {
    // Matches by id only. If several rows ever shared an id, the first one the cursor returns
    // would win.
    final String _sql = "SELECT * FROM Category where `id`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // A single read without a transaction, because only one query runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
      final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final Category _result;
      // moveToFirst fails on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new Category();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpParent_id;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParent_id = null;
        } else {
          _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParent_id(_tmpParent_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final boolean _tmpDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp != 0;
        _result.setDisabled(_tmpDisabled);
        final boolean _tmpI_dinein;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIDinein);
        _tmpI_dinein = _tmp_1 != 0;
        _result.setI_dinein(_tmpI_dinein);
        final boolean _tmpI_delivery;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIDelivery);
        _tmpI_delivery = _tmp_2 != 0;
        _result.setI_delivery(_tmpI_delivery);
        final boolean _tmpI_collection;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfICollection);
        _tmpI_collection = _tmp_3 != 0;
        _result.setI_collection(_tmpI_collection);
        final boolean _tmpI_banquet;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIBanquet);
        _tmpI_banquet = _tmp_4 != 0;
        _result.setI_banquet(_tmpI_banquet);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final String _tmpTop_color;
        if (_cursor.isNull(_cursorIndexOfTopColor)) {
          _tmpTop_color = null;
        } else {
          _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
        }
        _result.setTop_color(_tmpTop_color);
        final String _tmpBottom_color;
        if (_cursor.isNull(_cursorIndexOfBottomColor)) {
          _tmpBottom_color = null;
        } else {
          _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
        }
        _result.setBottom_color(_tmpBottom_color);
        final String _tmpFont_color;
        if (_cursor.isNull(_cursorIndexOfFontColor)) {
          _tmpFont_color = null;
        } else {
          _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
        }
        _result.setFont_color(_tmpFont_color);
        final String _tmpPrint_block_id;
        if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
          _tmpPrint_block_id = null;
        } else {
          _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
        }
        _result.setPrint_block_id(_tmpPrint_block_id);
        final int _tmpProduct_count;
        _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
        _result.setProduct_count(_tmpProduct_count);
      } else {
        // Null means "not found". Callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Top-level, non-disabled categories whose i_collection flag equals `is`, each with its child
  // list. The parent query and the child query each run on their own, without a shared
  // transaction.
  @SuppressWarnings("unchecked")
  @Override
  public List<CategoryWithChildren> collectionCategory(final boolean is) {
    // Passing false selects the rows whose i_collection flag is 0. Passing true selects the rows
    // where it is 1.
    final String _sql = "SELECT * FROM Category WHERE (parent_id==0 OR parent_id IS NULL) AND disabled=0 AND i_collection=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Maps the argument to 1 or 0 to match how the insert adapter stores booleans. A row whose
    // flag is stored as, say, 2 matches neither argument.
    _tmp = is ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Copy-allowed cursor, because the rows are read twice: first for ids, then for building the
    // results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
      final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      // Each matched parent id gets an empty list, to be filled by the fetch helper.
      final androidx.collection.ArrayMap<String, ArrayList<Category>> _collectionChildren = new androidx.collection.ArrayMap<String, ArrayList<Category>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Category> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
          if (_tmpChildrenCollection == null) {
            _tmpChildrenCollection = new ArrayList<Category>();
            _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
          }
        }
      }
      // Returns the cursor to before row 0 after the id pass.
      _cursor.moveToPosition(-1);
      // Loads every row whose parent_id is one of the collected ids. The child rows are not
      // filtered by disabled or by i_collection.
      __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_collectionChildren);
      final List<CategoryWithChildren> _result = new ArrayList<CategoryWithChildren>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _tmpCategory;
        // Builds the Category, or leaves it null when all 15 columns are NULL, as in
        // listWithChild.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfPrintBlockId) && _cursor.isNull(_cursorIndexOfProductCount))) {
          _tmpCategory = new Category();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpCategory.setId(_tmpId);
          final String _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
          }
          _tmpCategory.setParent_id(_tmpParent_id);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCategory.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpCategory.setDescription(_tmpDescription);
          final boolean _tmpDisabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
          _tmpDisabled = _tmp_1 != 0;
          _tmpCategory.setDisabled(_tmpDisabled);
          final boolean _tmpI_dinein;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIDinein);
          _tmpI_dinein = _tmp_2 != 0;
          _tmpCategory.setI_dinein(_tmpI_dinein);
          final boolean _tmpI_delivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIDelivery);
          _tmpI_delivery = _tmp_3 != 0;
          _tmpCategory.setI_delivery(_tmpI_delivery);
          final boolean _tmpI_collection;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfICollection);
          _tmpI_collection = _tmp_4 != 0;
          _tmpCategory.setI_collection(_tmpI_collection);
          final boolean _tmpI_banquet;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIBanquet);
          _tmpI_banquet = _tmp_5 != 0;
          _tmpCategory.setI_banquet(_tmpI_banquet);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _tmpCategory.setSequence(_tmpSequence);
          final String _tmpTop_color;
          if (_cursor.isNull(_cursorIndexOfTopColor)) {
            _tmpTop_color = null;
          } else {
            _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
          }
          _tmpCategory.setTop_color(_tmpTop_color);
          final String _tmpBottom_color;
          if (_cursor.isNull(_cursorIndexOfBottomColor)) {
            _tmpBottom_color = null;
          } else {
            _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
          }
          _tmpCategory.setBottom_color(_tmpBottom_color);
          final String _tmpFont_color;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFont_color = null;
          } else {
            _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
          }
          _tmpCategory.setFont_color(_tmpFont_color);
          final String _tmpPrint_block_id;
          if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
            _tmpPrint_block_id = null;
          } else {
            _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
          }
          _tmpCategory.setPrint_block_id(_tmpPrint_block_id);
          final int _tmpProduct_count;
          _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
          _tmpCategory.setProduct_count(_tmpProduct_count);
        }  else  {
          _tmpCategory = null;
        }
        // Pairs the parent with its child list from the map. The list stays empty if the parent
        // has no id.
        ArrayList<Category> _tmpChildrenCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
        }
        if (_tmpChildrenCollection_1 == null) {
          _tmpChildrenCollection_1 = new ArrayList<Category>();
        }
        final CategoryWithChildren _item = new CategoryWithChildren();
        _item.setCategory(_tmpCategory);
        _item.setChildren(_tmpChildrenCollection_1);
        _result.add(_item);
      }
      // The cursor and the query are freed in the finally block below after the list is handed
      // back.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as collectionCategory but filtered on i_delivery. It returns top-level,
  // non-disabled categories whose flag equals `is`, each with its children.
  @SuppressWarnings("unchecked")
  @Override
  public List<CategoryWithChildren> deliveryCategory(final boolean is) {
    // Top-level again means parent_id NULL or equal to 0. The ordering is by sequence, with ties
    // in no set order.
    final String _sql = "SELECT * FROM Category WHERE (parent_id==0 OR parent_id IS NULL) AND disabled=0 AND i_delivery=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, so each call returns one side of the delivery flag.
    _tmp = is ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The cursor may be copied into memory, because the id pass and the build pass both walk it.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
      final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final androidx.collection.ArrayMap<String, ArrayList<Category>> _collectionChildren = new androidx.collection.ArrayMap<String, ArrayList<Category>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Category> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
          if (_tmpChildrenCollection == null) {
            _tmpChildrenCollection = new ArrayList<Category>();
            _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
          }
        }
      }
      // Rewinds so the build loop visits every parent from the first row.
      _cursor.moveToPosition(-1);
      // Fills the child lists before any CategoryWithChildren is built, because the build loop
      // reads the lists out of the map.
      __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_collectionChildren);
      final List<CategoryWithChildren> _result = new ArrayList<CategoryWithChildren>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _tmpCategory;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfPrintBlockId) && _cursor.isNull(_cursorIndexOfProductCount))) {
          _tmpCategory = new Category();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpCategory.setId(_tmpId);
          final String _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
          }
          _tmpCategory.setParent_id(_tmpParent_id);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCategory.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpCategory.setDescription(_tmpDescription);
          final boolean _tmpDisabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
          _tmpDisabled = _tmp_1 != 0;
          _tmpCategory.setDisabled(_tmpDisabled);
          final boolean _tmpI_dinein;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIDinein);
          _tmpI_dinein = _tmp_2 != 0;
          _tmpCategory.setI_dinein(_tmpI_dinein);
          final boolean _tmpI_delivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIDelivery);
          _tmpI_delivery = _tmp_3 != 0;
          _tmpCategory.setI_delivery(_tmpI_delivery);
          final boolean _tmpI_collection;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfICollection);
          _tmpI_collection = _tmp_4 != 0;
          _tmpCategory.setI_collection(_tmpI_collection);
          final boolean _tmpI_banquet;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIBanquet);
          _tmpI_banquet = _tmp_5 != 0;
          _tmpCategory.setI_banquet(_tmpI_banquet);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _tmpCategory.setSequence(_tmpSequence);
          final String _tmpTop_color;
          if (_cursor.isNull(_cursorIndexOfTopColor)) {
            _tmpTop_color = null;
          } else {
            _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
          }
          _tmpCategory.setTop_color(_tmpTop_color);
          final String _tmpBottom_color;
          if (_cursor.isNull(_cursorIndexOfBottomColor)) {
            _tmpBottom_color = null;
          } else {
            _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
          }
          _tmpCategory.setBottom_color(_tmpBottom_color);
          final String _tmpFont_color;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFont_color = null;
          } else {
            _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
          }
          _tmpCategory.setFont_color(_tmpFont_color);
          final String _tmpPrint_block_id;
          if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
            _tmpPrint_block_id = null;
          } else {
            _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
          }
          _tmpCategory.setPrint_block_id(_tmpPrint_block_id);
          final int _tmpProduct_count;
          _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
          _tmpCategory.setProduct_count(_tmpProduct_count);
        }  else  {
          _tmpCategory = null;
        }
        // A parent with an id gets its filled list. A duplicate id shares one list object with the
        // other row that has the same id.
        ArrayList<Category> _tmpChildrenCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
        }
        if (_tmpChildrenCollection_1 == null) {
          _tmpChildrenCollection_1 = new ArrayList<Category>();
        }
        final CategoryWithChildren _item = new CategoryWithChildren();
        _item.setCategory(_tmpCategory);
        _item.setChildren(_tmpChildrenCollection_1);
        _result.add(_item);
      }
      // The returned list is empty when no top-level category has the requested flag value.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same two-pass build as collectionCategory, selected on i_dinein: top-level, non-disabled
  // categories whose flag equals isDineIn, each with its children.
  @SuppressWarnings("unchecked")
  @Override
  public List<CategoryWithChildren> dineInCategory(final boolean isDineIn) {
    // The only change from the sibling queries is the flag column tested, here i_dinein.
    final String _sql = "SELECT * FROM Category WHERE (parent_id==0 OR parent_id IS NULL) AND disabled=0 AND i_dinein=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // isDineIn true binds 1, so only rows stored with a dine-in flag of 1 match.
    _tmp = isDineIn ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Copy-allowed cursor, because it is read in two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
      final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final androidx.collection.ArrayMap<String, ArrayList<Category>> _collectionChildren = new androidx.collection.ArrayMap<String, ArrayList<Category>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Category> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
          if (_tmpChildrenCollection == null) {
            _tmpChildrenCollection = new ArrayList<Category>();
            _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
          }
        }
      }
      // Back to before the first row after the keys have been gathered.
      _cursor.moveToPosition(-1);
      __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_collectionChildren);
      final List<CategoryWithChildren> _result = new ArrayList<CategoryWithChildren>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _tmpCategory;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfPrintBlockId) && _cursor.isNull(_cursorIndexOfProductCount))) {
          _tmpCategory = new Category();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpCategory.setId(_tmpId);
          final String _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
          }
          _tmpCategory.setParent_id(_tmpParent_id);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCategory.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpCategory.setDescription(_tmpDescription);
          final boolean _tmpDisabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
          _tmpDisabled = _tmp_1 != 0;
          _tmpCategory.setDisabled(_tmpDisabled);
          final boolean _tmpI_dinein;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIDinein);
          _tmpI_dinein = _tmp_2 != 0;
          _tmpCategory.setI_dinein(_tmpI_dinein);
          final boolean _tmpI_delivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIDelivery);
          _tmpI_delivery = _tmp_3 != 0;
          _tmpCategory.setI_delivery(_tmpI_delivery);
          final boolean _tmpI_collection;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfICollection);
          _tmpI_collection = _tmp_4 != 0;
          _tmpCategory.setI_collection(_tmpI_collection);
          final boolean _tmpI_banquet;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIBanquet);
          _tmpI_banquet = _tmp_5 != 0;
          _tmpCategory.setI_banquet(_tmpI_banquet);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _tmpCategory.setSequence(_tmpSequence);
          final String _tmpTop_color;
          if (_cursor.isNull(_cursorIndexOfTopColor)) {
            _tmpTop_color = null;
          } else {
            _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
          }
          _tmpCategory.setTop_color(_tmpTop_color);
          final String _tmpBottom_color;
          if (_cursor.isNull(_cursorIndexOfBottomColor)) {
            _tmpBottom_color = null;
          } else {
            _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
          }
          _tmpCategory.setBottom_color(_tmpBottom_color);
          final String _tmpFont_color;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFont_color = null;
          } else {
            _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
          }
          _tmpCategory.setFont_color(_tmpFont_color);
          final String _tmpPrint_block_id;
          if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
            _tmpPrint_block_id = null;
          } else {
            _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
          }
          _tmpCategory.setPrint_block_id(_tmpPrint_block_id);
          final int _tmpProduct_count;
          _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
          _tmpCategory.setProduct_count(_tmpProduct_count);
        }  else  {
          _tmpCategory = null;
        }
        // Child list lookup by parent id. The fallback below gives an empty list for a row with no
        // id.
        ArrayList<Category> _tmpChildrenCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
        }
        if (_tmpChildrenCollection_1 == null) {
          _tmpChildrenCollection_1 = new ArrayList<Category>();
        }
        final CategoryWithChildren _item = new CategoryWithChildren();
        _item.setCategory(_tmpCategory);
        _item.setChildren(_tmpChildrenCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same two-pass build as the other flag queries, tested against the i_banquet column: top-level,
  // non-disabled categories whose i_banquet equals `is`, each with its children.
  @SuppressWarnings("unchecked")
  @Override
  public List<CategoryWithChildren> waitingCategory(final boolean is) {
    // Selects on i_banquet. Apart from that column, the query matches the collection, delivery and
    // dine-in versions.
    final String _sql = "SELECT * FROM Category WHERE (parent_id==0 OR parent_id IS NULL) AND disabled=0 AND i_banquet=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Converts the argument to 1 or 0 in the same way the insert adapter wrote the flag.
    _tmp = is ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // The cursor is read twice, so copying is allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfIDinein = CursorUtil.getColumnIndexOrThrow(_cursor, "i_dinein");
      final int _cursorIndexOfIDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "i_delivery");
      final int _cursorIndexOfICollection = CursorUtil.getColumnIndexOrThrow(_cursor, "i_collection");
      final int _cursorIndexOfIBanquet = CursorUtil.getColumnIndexOrThrow(_cursor, "i_banquet");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfTopColor = CursorUtil.getColumnIndexOrThrow(_cursor, "top_color");
      final int _cursorIndexOfBottomColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_color");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "font_color");
      final int _cursorIndexOfPrintBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "print_block_id");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final androidx.collection.ArrayMap<String, ArrayList<Category>> _collectionChildren = new androidx.collection.ArrayMap<String, ArrayList<Category>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<Category> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
          if (_tmpChildrenCollection == null) {
            _tmpChildrenCollection = new ArrayList<Category>();
            _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
          }
        }
      }
      // Rewinds after the key pass so the build loop starts at the first parent again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_collectionChildren);
      final List<CategoryWithChildren> _result = new ArrayList<CategoryWithChildren>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _tmpCategory;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDisabled) && _cursor.isNull(_cursorIndexOfIDinein) && _cursor.isNull(_cursorIndexOfIDelivery) && _cursor.isNull(_cursorIndexOfICollection) && _cursor.isNull(_cursorIndexOfIBanquet) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTopColor) && _cursor.isNull(_cursorIndexOfBottomColor) && _cursor.isNull(_cursorIndexOfFontColor) && _cursor.isNull(_cursorIndexOfPrintBlockId) && _cursor.isNull(_cursorIndexOfProductCount))) {
          _tmpCategory = new Category();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpCategory.setId(_tmpId);
          final String _tmpParent_id;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParent_id = null;
          } else {
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
          }
          _tmpCategory.setParent_id(_tmpParent_id);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCategory.setName(_tmpName);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpCategory.setDescription(_tmpDescription);
          final boolean _tmpDisabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
          _tmpDisabled = _tmp_1 != 0;
          _tmpCategory.setDisabled(_tmpDisabled);
          final boolean _tmpI_dinein;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIDinein);
          _tmpI_dinein = _tmp_2 != 0;
          _tmpCategory.setI_dinein(_tmpI_dinein);
          final boolean _tmpI_delivery;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIDelivery);
          _tmpI_delivery = _tmp_3 != 0;
          _tmpCategory.setI_delivery(_tmpI_delivery);
          final boolean _tmpI_collection;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfICollection);
          _tmpI_collection = _tmp_4 != 0;
          _tmpCategory.setI_collection(_tmpI_collection);
          final boolean _tmpI_banquet;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIBanquet);
          _tmpI_banquet = _tmp_5 != 0;
          _tmpCategory.setI_banquet(_tmpI_banquet);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          _tmpCategory.setSequence(_tmpSequence);
          final String _tmpTop_color;
          if (_cursor.isNull(_cursorIndexOfTopColor)) {
            _tmpTop_color = null;
          } else {
            _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
          }
          _tmpCategory.setTop_color(_tmpTop_color);
          final String _tmpBottom_color;
          if (_cursor.isNull(_cursorIndexOfBottomColor)) {
            _tmpBottom_color = null;
          } else {
            _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
          }
          _tmpCategory.setBottom_color(_tmpBottom_color);
          final String _tmpFont_color;
          if (_cursor.isNull(_cursorIndexOfFontColor)) {
            _tmpFont_color = null;
          } else {
            _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
          }
          _tmpCategory.setFont_color(_tmpFont_color);
          final String _tmpPrint_block_id;
          if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
            _tmpPrint_block_id = null;
          } else {
            _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
          }
          _tmpCategory.setPrint_block_id(_tmpPrint_block_id);
          final int _tmpProduct_count;
          _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
          _tmpCategory.setProduct_count(_tmpProduct_count);
        }  else  {
          _tmpCategory = null;
        }
        // Fetches the child list filled by the fetch helper for this parent's id.
        ArrayList<Category> _tmpChildrenCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
        }
        if (_tmpChildrenCollection_1 == null) {
          _tmpChildrenCollection_1 = new ArrayList<Category>();
        }
        final CategoryWithChildren _item = new CategoryWithChildren();
        _item.setCategory(_tmpCategory);
        _item.setChildren(_tmpChildrenCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts product rows whose category_id is in the given list. Each list element becomes one
  // bound placeholder, and the count comes back as an int.
  @Override
  public int getProductCount(final List<String> nameOfCategory) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built to fit the input size: one "?" per element. The SQL text therefore
    // changes with the length of the list.
    _stringBuilder.append("SELECT COUNT(id) from product where category_id IN (");
    final int _inputSize = nameOfCategory.size();
    // For example, three ids give "IN (?,?,?)". An empty list gives an empty IN list with no
    // placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of bound arguments equals the list length, because the query has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements in list order, starting at index 1. A null element binds NULL, and NULL
    // never matches inside IN. Duplicate ids are matched once, because IN tests membership and
    // does not add up repeats.
    for (String _item : nameOfCategory) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // A single aggregate read with no transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT without GROUP BY yields a single row, and column 0 holds the number. COUNT(id) skips
      // product rows whose id is NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Returns 0 if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the ids of the non-disabled children of parentId, sorted by sequence, so that
  // callers can use them without building full Category objects.
  @Override
  public List<String> viewSubCategoryId(final String parentId) {
    // Same filter as viewSubCategory, but with a single column selected. A null parentId again
    // matches no rows.
    final String _sql = "SELECT id from Category  WHERE parent_id IS NOT NULL AND disabled=0 AND parent_id=? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    // Wraps the single read in a transaction, which commits after the list is filled.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Sized from the row count, with one string per child row.
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _item;
          // Column 0 is the only selected column. A NULL id is added as a null entry rather than
          // skipped, so the list length always equals the row count.
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getString(0);
          }
          _result.add(_item);
        }
        // Commits after every id has been read and before the list is returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters. The empty list fits, because every field maps
  // directly to a text or integer column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the Category rows whose parent_id equals that list's key. Callers
  // pass a map from parent id to an empty list and read the lists afterwards. Nothing is returned;
  // all results arrive through the lists themselves.
  private void __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(
      final androidx.collection.ArrayMap<String, ArrayList<Category>> _map) {
    // The key set drives both the placeholders and the bound values, so the two stay the same
    // size.
    final Set<String> __mapKeySet = _map.keySet();
    // No parent ids means no query at all. This also avoids building an IN clause with nothing in
    // it.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The smaller map holds at most one chunk of keys. Its values are the same list objects as
      // in _map, so children found through the chunk land in the caller's lists.
      ArrayMap<String, ArrayList<Category>> _tmpInnerMap = new ArrayMap<String, ArrayList<Category>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Copies key and list by position. For example, with a limit of 999, 2500 keys are sent in
        // chunks of 999, 999 and 502.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once by a recursive call, which now takes the single-query
        // path because its map is within the limit.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_tmpInnerMap);
          // A fresh map starts the next chunk. Clearing the old one instead would be unsafe,
          // because the recursive call has already finished with it and no shared list is lost
          // this way either.
          _tmpInnerMap = new ArrayMap<String, ArrayList<Category>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, if any keys are left after the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipCategoryAscomGarrotraMobileposDataModelCategory(_tmpInnerMap);
      }
      // All chunks are handled, so the single-query code below must not also run for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names the 15 columns in a fixed order, which lets the loop below read them by position.
    // Children are neither filtered by disabled nor sorted, so they arrive in whatever order
    // SQLite returns them.
    _stringBuilder.append("SELECT `id`,`parent_id`,`name`,`description`,`disabled`,`i_dinein`,`i_delivery`,`i_collection`,`i_banquet`,`sequence`,`top_color`,`bottom_color`,`font_color`,`print_block_id`,`product_count` FROM `Category` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per parent id, matching the argument count used to acquire the query.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each parent id in key-set order. A NULL key would bind NULL and could match no child.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This query runs in whatever transaction the caller has open. Some callers open one and some
    // do not.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the column that links each child row back to its parent list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the column is missing, the lists stay empty and the method returns. The finally block
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 14 follow the order of the explicit SELECT column list. Reordering
      // that list without changing these numbers would scramble the fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfDisabled = 4;
      final int _cursorIndexOfIDinein = 5;
      final int _cursorIndexOfIDelivery = 6;
      final int _cursorIndexOfICollection = 7;
      final int _cursorIndexOfIBanquet = 8;
      final int _cursorIndexOfSequence = 9;
      final int _cursorIndexOfTopColor = 10;
      final int _cursorIndexOfBottomColor = 11;
      final int _cursorIndexOfFontColor = 12;
      final int _cursorIndexOfPrintBlockId = 13;
      final int _cursorIndexOfProductCount = 14;
      while (_cursor.moveToNext()) {
        // Child rows with a NULL parent_id are skipped, because they cannot belong to any key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Finds the list for this child's parent. For example, a child with parent_id "7" goes
          // into the list stored under key "7".
          final ArrayList<Category> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose parent is in the map are added. With the IN filter, every returned row
          // should find its list.
          if (_tmpRelation != null) {
            final Category _item_1;
            _item_1 = new Category();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpParent_id;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            }
            _item_1.setParent_id(_tmpParent_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final boolean _tmpDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisabled);
            _tmpDisabled = _tmp != 0;
            _item_1.setDisabled(_tmpDisabled);
            final boolean _tmpI_dinein;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIDinein);
            _tmpI_dinein = _tmp_1 != 0;
            _item_1.setI_dinein(_tmpI_dinein);
            final boolean _tmpI_delivery;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIDelivery);
            _tmpI_delivery = _tmp_2 != 0;
            _item_1.setI_delivery(_tmpI_delivery);
            final boolean _tmpI_collection;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfICollection);
            _tmpI_collection = _tmp_3 != 0;
            _item_1.setI_collection(_tmpI_collection);
            final boolean _tmpI_banquet;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIBanquet);
            _tmpI_banquet = _tmp_4 != 0;
            _item_1.setI_banquet(_tmpI_banquet);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _item_1.setSequence(_tmpSequence);
            final String _tmpTop_color;
            if (_cursor.isNull(_cursorIndexOfTopColor)) {
              _tmpTop_color = null;
            } else {
              _tmpTop_color = _cursor.getString(_cursorIndexOfTopColor);
            }
            _item_1.setTop_color(_tmpTop_color);
            final String _tmpBottom_color;
            if (_cursor.isNull(_cursorIndexOfBottomColor)) {
              _tmpBottom_color = null;
            } else {
              _tmpBottom_color = _cursor.getString(_cursorIndexOfBottomColor);
            }
            _item_1.setBottom_color(_tmpBottom_color);
            final String _tmpFont_color;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmpFont_color = null;
            } else {
              _tmpFont_color = _cursor.getString(_cursorIndexOfFontColor);
            }
            _item_1.setFont_color(_tmpFont_color);
            final String _tmpPrint_block_id;
            if (_cursor.isNull(_cursorIndexOfPrintBlockId)) {
              _tmpPrint_block_id = null;
            } else {
              _tmpPrint_block_id = _cursor.getString(_cursorIndexOfPrintBlockId);
            }
            _item_1.setPrint_block_id(_tmpPrint_block_id);
            final int _tmpProduct_count;
            _tmpProduct_count = _cursor.getInt(_cursorIndexOfProductCount);
            _item_1.setProduct_count(_tmpProduct_count);
            // Appends the child to its parent's list. Rows arrive in cursor order, so siblings
            // keep the order in which SQLite returned them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the parent_id column is
      // missing.
      _cursor.close();
    }
  }
}
