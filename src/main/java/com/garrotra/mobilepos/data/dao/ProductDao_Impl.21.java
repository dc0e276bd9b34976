package com.garrotra.mobilepos.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garrotra.mobilepos.data.model.Addon;
import com.garrotra.mobilepos.data.model.ProductAddon;
import com.garrotra.mobilepos.data.relations.AddonWithChildren;
import com.garrotra.mobilepos.data.relations.ProductAddonsWithAddon;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  // Appends to each key's list every Addon whose parent_id equals that key. The lists must be
  // present in the map beforehand, since rows are only added, never created.
  private void __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(final ArrayMap<String, ArrayList<Addon>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters by default, so larger key sets are split; for
    // example, 2500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      // Split into batches of at most 999 keys
      ArrayMap<String, ArrayList<Addon>> _tmpInnerMap = new ArrayMap<String, ArrayList<Addon>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the caller's own ArrayList objects, so rows added in a batch land in
        // the caller's lists and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Addon>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`sequence`,`disabled`,`created_at`,`name`,`top_color`,`bottom_color`,`price`,`web_price`,`takeaway_price`,`delivery_price`,`waiting_price`,`quantity` FROM `Addon` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are 1-based and follow the key set's iteration order, matching the placeholders
    // appended above.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _item.parent_id can be null
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column, the lists stay as given, with nothing added.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a null parent_id, or a parent_id not among the requested keys, are skipped.
        if (_tmpKey != null) {
          final ArrayList<Addon> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Addon _item_1;
            _item_1 = new Addon();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item_1.setId(_tmpId);
            final String _tmpParent_id;
            if (_cursor.isNull(1)) {
              _tmpParent_id = null;
            } else {
              _tmpParent_id = _cursor.getString(1);
            }
            _item_1.setParent_id(_tmpParent_id);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(2);
            _item_1.setSequence(_tmpSequence);
            final boolean _tmpDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // disabled is stored as an integer; any nonzero value reads as true.
            _tmpDisabled = _tmp != 0;
            _item_1.setDisabled(_tmpDisabled);
            final String _tmpCreated_at;
            if (_cursor.isNull(4)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(4);
            }
            _item_1.setCreated_at(_tmpCreated_at);
            final String _tmpName;
            if (_cursor.isNull(5)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(5);
            }
            _item_1.setName(_tmpName);
            final String _tmpTop_color;
            if (_cursor.isNull(6)) {
              _tmpTop_color = null;
            } else {
              _tmpTop_color = _cursor.getString(6);
            }
            _item_1.setTop_color(_tmpTop_color);
            final String _tmpBottom_color;
            if (_cursor.isNull(7)) {
              _tmpBottom_color = null;
            } else {
              _tmpBottom_color = _cursor.getString(7);
            }
            _item_1.setBottom_color(_tmpBottom_color);
            final float _tmpPrice;
            // A NULL price reads as 0 here, so a missing price and a zero price give the same
            // value.
            _tmpPrice = _cursor.getFloat(8);
            _item_1.setPrice(_tmpPrice);
            final float _tmpWeb_price;
            _tmpWeb_price = _cursor.getFloat(9);
            _item_1.setWeb_price(_tmpWeb_price);
            final float _tmpTakeaway_price;
            _tmpTakeaway_price = _cursor.getFloat(10);
            _item_1.setTakeaway_price(_tmpTakeaway_price);
            final float _tmpDelivery_price;
            _tmpDelivery_price = _cursor.getFloat(11);
            _item_1.setDelivery_price(_tmpDelivery_price);
            final float _tmpWaiting_price;
            _tmpWaiting_price = _cursor.getFloat(12);
            _item_1.setWaiting_price(_tmpWaiting_price);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(13);
            _item_1.setQuantity(_tmpQuantity);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key of the map with the Addon whose id is that key plus its child addons. Values
  // given in are ignored and replaced.
  private void __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(
      final ArrayMap<String, AddonWithChildren> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Split into batches of at most 999 keys and copy each batch's results back
      ArrayMap<String, AddonWithChildren> _tmpInnerMap = new ArrayMap<String, AddonWithChildren>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys go in with null values as placeholders; the recursive call replaces them for ids it
        // finds, and ids with no matching row stay null.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(_tmpInnerMap);
          // The recursive call stores new AddonWithChildren values into the batch map, not the
          // caller's map, so each batch's results must be copied back here or the caller would
          // keep only null values.
          _map.putAll((Map<String, AddonWithChildren>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AddonWithChildren>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(_tmpInnerMap);
        _map.putAll((Map<String, AddonWithChildren>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`sequence`,`disabled`,`created_at`,`name`,`top_color`,`bottom_color`,`price`,`web_price`,`takeaway_price`,`delivery_price`,`waiting_price`,`quantity` FROM `Addon` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passes true, unlike the parent_id fetch, because this cursor is walked twice and must still
    // hold every row after the rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<Addon>> _collectionChildrenList = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The key for the child lookup is the addon's own id in column 0, because child addons
        // point to their parent through parent_id.
        if (_cursor.isNull(0)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(0);
        }
        if (_tmpKey != null) {
          if (!_collectionChildrenList.containsKey(_tmpKey)) {
            _collectionChildrenList.put(_tmpKey, new ArrayList<Addon>());
          }
        }
      }
      // Rewinds so the same rows can be read a second time, after the children of every id on this
      // cursor are loaded.
      _cursor.moveToPosition(-1);
      // Children are fetched in one batched query before the second pass, so each row's child list
      // is ready when that row is built.
      __fetchRelationshipAddonAscomGarrotraMobileposDataModelAddon(_collectionChildrenList);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Only ids that were requested are filled; if several rows share an id, the last one
          // read wins.
          if (_map.containsKey(_tmpKey_1)) {
            final AddonWithChildren _item_1;
            final Addon _tmpAddon;
            // An Addon is built unless all fourteen columns are NULL; a row with only some columns
            // set still gives an Addon with the rest null or zero.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13))) {
              _tmpAddon = new Addon();
              final String _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(0);
              }
              _tmpAddon.setId(_tmpId);
              final String _tmpParent_id;
              if (_cursor.isNull(1)) {
                _tmpParent_id = null;
              } else {
                _tmpParent_id = _cursor.getString(1);
              }
              _tmpAddon.setParent_id(_tmpParent_id);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(2);
              _tmpAddon.setSequence(_tmpSequence);
              final boolean _tmpDisabled;
              final int _tmp;
              _tmp = _cursor.getInt(3);
              _tmpDisabled = _tmp != 0;
              _tmpAddon.setDisabled(_tmpDisabled);
              final String _tmpCreated_at;
              if (_cursor.isNull(4)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = _cursor.getString(4);
              }
              _tmpAddon.setCreated_at(_tmpCreated_at);
              final String _tmpName;
              if (_cursor.isNull(5)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(5);
              }
              _tmpAddon.setName(_tmpName);
              final String _tmpTop_color;
              if (_cursor.isNull(6)) {
                _tmpTop_color = null;
              } else {
                _tmpTop_color = _cursor.getString(6);
              }
              _tmpAddon.setTop_color(_tmpTop_color);
              final String _tmpBottom_color;
              if (_cursor.isNull(7)) {
                _tmpBottom_color = null;
              } else {
                _tmpBottom_color = _cursor.getString(7);
              }
              _tmpAddon.setBottom_color(_tmpBottom_color);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(8);
              _tmpAddon.setPrice(_tmpPrice);
              final float _tmpWeb_price;
              _tmpWeb_price = _cursor.getFloat(9);
              _tmpAddon.setWeb_price(_tmpWeb_price);
              final float _tmpTakeaway_price;
              _tmpTakeaway_price = _cursor.getFloat(10);
              _tmpAddon.setTakeaway_price(_tmpTakeaway_price);
              final float _tmpDelivery_price;
              _tmpDelivery_price = _cursor.getFloat(11);
              _tmpAddon.setDelivery_price(_tmpDelivery_price);
              final float _tmpWaiting_price;
              _tmpWaiting_price = _cursor.getFloat(12);
              _tmpAddon.setWaiting_price(_tmpWaiting_price);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(13);
              _tmpAddon.setQuantity(_tmpQuantity);
            } else {
              _tmpAddon = null;
            }
            final ArrayList<Addon> _tmpChildrenListCollection;
            // A row with a null id has no children to look up and gets an empty list instead.
            if (!_cursor.isNull(0)) {
              final String _tmpKey_2 = _cursor.getString(0);
              _tmpChildrenListCollection = _collectionChildrenList.get(_tmpKey_2);
            } else {
              _tmpChildrenListCollection = null;
            }
            final ArrayList<Addon> _tmpChildrenList;
            if (_tmpChildrenListCollection == null) {
              // Every AddonWithChildren gets a non-null list, empty when the addon has no
              // children.
              _tmpChildrenList = new ArrayList<Addon>();
            } else {
              _tmpChildrenList = _tmpChildrenListCollection;
            }
            _item_1 = new AddonWithChildren();
            _item_1.setAddon(_tmpAddon);
            _item_1.setChildrenList(_tmpChildrenList);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each product id's list one entry per ProductAddon row for that product, paired with
  // its addon and that addon's children.
  private void __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(
      final ArrayMap<String, ArrayList<ProductAddonsWithAddon>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Split into batches of at most 999 keys
      ArrayMap<String, ArrayList<ProductAddonsWithAddon>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductAddonsWithAddon>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductAddonsWithAddon>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipProductAddonAscomGarrotraMobileposDataRelationsProductAddonsWithAddon(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`addon_id`,`product_id`,`parent_id`,`sequence`,`min_quantity`,`max_quantity`,`disabled`,`created_at` FROM `ProductAddon` WHERE `product_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Passes true because this cursor is walked twice, once to collect addon ids and again after
    // the rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, AddonWithChildren> _collectionAddonWithChildren = new ArrayMap<>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 1 is addon_id; collecting each distinct one once keeps the nested query to one
        // parameter per addon.
        if (_cursor.isNull(1)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(1);
        }
        if (_tmpKey != null) {
          if (!_collectionAddonWithChildren.containsKey(_tmpKey)) {
            // Null marks the addon id as wanted; the nested fetch fills it in.
            _collectionAddonWithChildren.put(_tmpKey, null);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Loads every referenced addon and its children before the second pass; placeholders for ids
      // not found in Addon stay null.
      __fetchRelationshipAddonAscomGarrotraMobileposDataRelationsAddonWithChildren(_collectionAddonWithChildren);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          final ArrayList<ProductAddonsWithAddon> _tmpRelation = _map.get(_tmpKey_1);
          // Rows for product ids that were not requested are skipped; only existing lists receive
          // entries.
          if (_tmpRelation != null) {
            final ProductAddonsWithAddon _item_1;
            final ProductAddon _tmpProductAddon;
            // A ProductAddon is built unless all nine columns are NULL.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8))) {
              _tmpProductAddon = new ProductAddon();
              final String _tmpId;
              if (_cursor.isNull(0)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(0);
              }
              _tmpProductAddon.setId(_tmpId);
              final String _tmpAddon_id;
              if (_cursor.isNull(1)) {
                _tmpAddon_id = null;
              } else {
                _tmpAddon_id = _cursor.getString(1);
              }
              _tmpProductAddon.setAddon_id(_tmpAddon_id);
              final String _tmpProduct_id;
              if (_cursor.isNull(2)) {
                _tmpProduct_id = null;
              } else {
                _tmpProduct_id = _cursor.getString(2);
              }
              _tmpProductAddon.setProduct_id(_tmpProduct_id);
              final String _tmpParent_id;
              if (_cursor.isNull(3)) {
                _tmpParent_id = null;
              } else {
                _tmpParent_id = _cursor.getString(3);
              }
              _tmpProductAddon.setParent_id(_tmpParent_id);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(4);
              _tmpProductAddon.setSequence(_tmpSequence);
              final int _tmpMin_quantity;
              _tmpMin_quantity = _cursor.getInt(5);
              _tmpProductAddon.setMin_quantity(_tmpMin_quantity);
              final int _tmpMax_quantity;
              _tmpMax_quantity = _cursor.getInt(6);
              _tmpProductAddon.setMax_quantity(_tmpMax_quantity);
              final boolean _tmpDisabled;
              final int _tmp;
              _tmp = _cursor.getInt(7);
              _tmpDisabled = _tmp != 0;
              _tmpProductAddon.setDisabled(_tmpDisabled);
              final String _tmpCreated_at;
              if (_cursor.isNull(8)) {
                _tmpCreated_at = null;
              } else {
                _tmpCreated_at = _cursor.getString(8);
              }
              _tmpProductAddon.setCreated_at(_tmpCreated_at);
            } else {
              _tmpProductAddon = null;
            }
            final AddonWithChildren _tmpAddonWithChildren;
            if (!_cursor.isNull(1)) {
              final String _tmpKey_2 = _cursor.getString(1);
              // Stays null when the addon id has no row in Addon, so an entry can carry a
              // ProductAddon without its addon.
              _tmpAddonWithChildren = _collectionAddonWithChildren.get(_tmpKey_2);
            } else {
              _tmpAddonWithChildren = null;
            }
            _item_1 = new ProductAddonsWithAddon();
            _item_1.setProductAddon(_tmpProductAddon);
            _item_1.setAddonWithChildren(_tmpAddonWithChildren);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
