/*
 * Concrete Room database for the point-of-sale data. It builds the SQLite schema, checks an
 * existing file against that schema when it opens, and hands out one lazily built DAO of each
 * type. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create or drop all 25
 * tables, turn foreign keys on at open, and compare each live table with its expected TableInfo.
 * createInvalidationTracker and clearAllTables work from the same table list, so writes are
 * reported to observers and rows can be wiped in one transaction. The DAO getters share this
 * instance's monitor and cache each DAO in a volatile field, so every caller gets the same object.
 */
package com.garrotra.mobilepos.data.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass that Room instantiates in place of AppDatabase. It overrides each abstract DAO
 * accessor of the parent and supplies the helper, tracker and schema checks the parent needs.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached UserDao, built at most once by userDao(). The field is volatile so a thread that reads
  // it without the lock sees a fully constructed object, which the double-checked getters below
  // rely on.
  private volatile UserDao _userDao;

  // Holds the SiteSettingDao once siteSettingDao() first runs; it is null until then.
  private volatile SiteSettingDao _siteSettingDao;

  // Set by tableStatusDao(). Like every DAO field here, it is written only inside the shared lock
  // and read outside it.
  private volatile TableStatusDao _tableStatusDao;

  // Addon DAO cache. It stays null if addonDao() is never called, so an unused DAO is never
  // constructed.
  private volatile AddonDao _addonDao;

  // Product DAO cache, filled on the first productDao() call and never cleared in this class.
  private volatile ProductDao _productDao;

  // ProductAddon DAO cache, written under the lock by productAddonDao().
  private volatile ProductAddonDao _productAddonDao;

  // ProductIngredient DAO cache; the null test on this field decides whether
  // productIngredientDao() must lock.
  private volatile ProductIngredientDao _productIngredientDao;

  // Category DAO cache, shared by every caller of categoryDao() on this database instance.
  private volatile CategoryDao _categoryDao;

  // PrepLocation DAO cache, created lazily on first request.
  private volatile PrepLocationDao _prepLocationDao;

  // Discount DAO cache, built once per database instance.
  private volatile DiscountDao _discountDao;

  // Customer DAO cache; volatile for the same unlocked-read reason as _userDao.
  private volatile CustomerDao _customerDao;

  // Table DAO cache, filled by tableDao().
  private volatile TableDao _tableDao;

  // Floor DAO cache, filled by floorDao().
  private volatile FloorDao _floorDao;

  // Cache for the object returned by orderStatuesDao(); the name stands as spelled in the DAO
  // interface.
  private volatile OrderStatuesDao _orderStatuesDao;

  // PaymentMethod DAO cache, filled by paymentMethodDao().
  private volatile PaymentMethodDao _paymentMethodDao;

  // PrintBlock DAO cache, filled by printBlockDao().
  private volatile PrintBlockDao _printBlockDao;

  // Voucher DAO cache, filled by voucherDao().
  private volatile VoucherDao _voucherDao;

  // Reservation DAO cache, filled by reservationDao().
  private volatile ReservationDao _reservationDao;

  // Order DAO cache, filled by orderDao().
  private volatile OrderDao _orderDao;

  // OrderItemAddon DAO cache, filled by orderItemAddonDao().
  private volatile OrderItemAddonDao _orderItemAddonDao;

  // OrderSplit DAO cache, filled by orderSplitDao().
  private volatile OrderSplitDao _orderSplitDao;

  // OrderPayment DAO cache, filled by orderPaymentDao().
  private volatile OrderPaymentDao _orderPaymentDao;

  // OrderItem DAO cache, filled by orderItemDao().
  private volatile OrderItemDao _orderItemDao;

  // OrderItemIngredient DAO cache, filled by orderItemIngredientDao().
  private volatile OrderItemIngredientDao _orderItemIngredientDao;

  // EmptyPulled DAO cache. No table of that name is created in this class.
  private volatile EmptyPulledDao _emptyPulledDao;

  // OrderExternalPayment DAO cache, filled by orderExternalPaymentDao().
  private volatile OrderExternalPaymentDao _orderExternalPaymentDao;

  // Report DAO cache. Like _emptyPulledDao, no matching table name appears in the schema here.
  private volatile ReportDao _reportDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The RoomOpenHelper
  // callback carries the schema version, the create, drop and validate logic and two hashes, and
  // the factory from the configuration turns that into the concrete helper. The method only wires
  // objects together; no file is opened until a readable or writable database is first requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(5) declares schema version 5. On a new file RoomOpenHelper calls createAllTables
    // and then onCreate. When the stored version differs, it runs the configured migrations and
    // then onValidateSchema. On every open it compares the hash in room_master_table with the
    // first string passed after this delegate, and if that fails with the second, and throws when
    // neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs on a brand-new file, so every statement here is applied before any DAO can query. IF
      // NOT EXISTS lets it pass over tables that already exist instead of failing. SQLite resolves
      // a REFERENCES target only when rows are written, so a child table such as
      // OrderItemIngredient can be created before the OrderItem table it names.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Stands alone, with no foreign key and no index, so its rows survive when orders are
        // deleted. AUTOINCREMENT never reuses an id: if rows 1 to 3 exist and row 3 is deleted,
        // the next insert gets 4, not 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderExternalPayment` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payment_method_name` TEXT, `updater_id` TEXT, `payment_method_id` TEXT, `payment_status` TEXT, `amount` REAL NOT NULL)");
        // Each ingredient row hangs off one OrderItem through the integer _order_item_id. ON
        // DELETE CASCADE removes the row when that OrderItem is deleted, but only on a connection
        // where onOpen has turned foreign keys on. The text columns order_item_id and order_id
        // carry no constraint. `with` and `without` are backquoted because both are SQL keywords.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItemIngredient` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_item_id` INTEGER NOT NULL, `id` TEXT, `order_item_id` TEXT, `order_id` TEXT, `updater_id` TEXT, `product_ingredient_id` TEXT, `ingredient_id` TEXT, `ingredient_name` TEXT, `price` REAL NOT NULL, `total` REAL NOT NULL, `quantity` INTEGER NOT NULL, `with` INTEGER NOT NULL, `without` INTEGER NOT NULL, FOREIGN KEY(`_order_item_id`) REFERENCES `OrderItem`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of the foreign key. Each OrderItem delete looks up matching
        // ingredient rows for the cascade, and without this index that lookup scans the whole
        // table. The index name must match the one expected in onValidateSchema exactly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderItemIngredient__order_item_id` ON `OrderItemIngredient` (`_order_item_id`)");
        // Same parent link as OrderItemIngredient, so deleting an OrderItem also deletes its addon
        // rows through the cascade on _order_item_id. Here price, total and quantity are NOT NULL,
        // while every text column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItemAddon` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_item_id` INTEGER NOT NULL, `id` TEXT, `order_item_id` TEXT, `order_id` TEXT, `updater_id` TEXT, `addon_id` TEXT, `addon_name` TEXT, `special_instruction` TEXT, `price` REAL NOT NULL, `total` REAL NOT NULL, `quantity` INTEGER NOT NULL, FOREIGN KEY(`_order_item_id`) REFERENCES `OrderItem`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique, so one OrderItem may have any number of addon rows.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderItemAddon__order_item_id` ON `OrderItemAddon` (`_order_item_id`)");
        // Middle level of a two-step cascade. Deleting one Order row deletes its OrderItem rows
        // through _order_id, and each of those deletes in turn removes its ingredient and addon
        // rows. _order_split_id is NOT NULL but has no foreign key, so deleting an OrderSplit
        // leaves its items in place. unique_id and item_unique_id are NOT NULL with no default, so
        // an insert binding null to either fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItem` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_id` INTEGER NOT NULL, `_order_split_id` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, `item_unique_id` TEXT NOT NULL, `id` TEXT, `product_id` TEXT, `product_name` TEXT, `product_short_name` TEXT, `product_description` TEXT, `block_name` TEXT, `order_id` TEXT, `updater_id` TEXT, `order_split_id` TEXT, `preparation_location_id` TEXT, `collection_preparation_location_id` TEXT, `delivery_preparation_location_id` TEXT, `banquet_preparation_location_id` TEXT, `special_instruction` TEXT, `category_name` TEXT, `created_at` TEXT, `price` REAL NOT NULL, `sub_total` REAL NOT NULL, `addons_price` REAL NOT NULL, `ingredients_price` REAL NOT NULL, `instruction_price` REAL NOT NULL, `total` REAL NOT NULL, `web_price` REAL NOT NULL, `delivery_price` REAL NOT NULL, `takeaway_price` REAL NOT NULL, `waiting_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `sent_to_kitchen_quantity` INTEGER NOT NULL, `sent_to_kitchen` INTEGER NOT NULL, `misc` INTEGER NOT NULL, `block_id` TEXT, `i_delete` INTEGER NOT NULL, `i_kitchen_ready` INTEGER NOT NULL, FOREIGN KEY(`_order_id`) REFERENCES `Order`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets the cascade from Order, and any lookup by _order_id, use an index instead of
        // scanning every item.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderItem__order_id` ON `OrderItem` (`_order_id`)");
        // Payments cascade only from Order: removing an Order row removes its payments. The
        // _order_split_id value is never checked against OrderSplit. i_refunded is NOT NULL, so
        // every payment row must store a value for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderPayment` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_id` INTEGER NOT NULL, `_order_split_id` INTEGER NOT NULL, `id` TEXT, `payment_method_id` TEXT, `payment_method_name` TEXT, `updater_id` TEXT, `cheque_number` TEXT, `cc_number` TEXT, `order_id` TEXT, `txn_id` TEXT, `mode` TEXT, `order_split_id` TEXT, `voucher_id` TEXT, `amount` REAL NOT NULL, `unique_id` TEXT, `i_refunded` INTEGER NOT NULL, FOREIGN KEY(`_order_id`) REFERENCES `Order`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Backs the cascade from Order, which looks up payments by _order_id on every Order
        // delete.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderPayment__order_id` ON `OrderPayment` (`_order_id`)");
        // A separate single-column index rather than one composite index, so a lookup by split
        // alone can use it even though this column has no foreign key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderPayment__order_split_id` ON `OrderPayment` (`_order_split_id`)");
        // Root of the order data. OrderItem, OrderPayment and OrderSplit all reference this
        // table's _id with ON DELETE CASCADE, so one DELETE here can remove rows across five
        // tables. `Order` is a reserved word and must stay backquoted in every statement.
        // _customer_id is NOT NULL but not a foreign key, so it is never checked against Customer.
        // unique_id and socket_type are NOT NULL without defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_customer_id` INTEGER NOT NULL, `id` TEXT, `comment` TEXT, `created_at` TEXT, `updated_at` TEXT, `customer_id` TEXT, `customer_name` TEXT, `delivery_date` TEXT, `device_id` TEXT, `split_type` TEXT, `split_count` INTEGER NOT NULL, `order_action_id` TEXT, `order_status` TEXT, `order_status_id` TEXT, `order_type` TEXT, `order_type_id` TEXT, `preparation_location_id` TEXT, `table_id` TEXT, `table_number` TEXT, `display_order_id` TEXT, `sub_total` REAL NOT NULL, `due_amount` REAL NOT NULL, `gratuity` REAL NOT NULL, `service_charge` REAL NOT NULL, `delivery_charge` REAL NOT NULL, `discount` REAL NOT NULL, `tax` REAL NOT NULL, `total` REAL NOT NULL, `total_paid` REAL NOT NULL, `updater_id` TEXT, `no_guest` TEXT, `i_archived` INTEGER NOT NULL, `i_table_swap` INTEGER NOT NULL, `print_id` INTEGER NOT NULL, `i_auto_service_charge_remove` INTEGER NOT NULL, `i_uploaded_on_server` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, `socket_type` TEXT NOT NULL, `delivery_collection_time_slot` TEXT, `i_delivery_collection_ask` INTEGER NOT NULL, `percentage_service_charge` REAL NOT NULL, `percentage_discount` REAL NOT NULL, `percentage_gratuity` REAL NOT NULL, `service_charge_type` TEXT, `discount_type` TEXT, `gratuity_type` TEXT)");
        // Independent of orders and customers at the schema level: _customer_id is a plain NOT
        // NULL integer with no foreign key. Dates are TEXT, so comparing them in SQL compares
        // strings, which orders correctly only when all values share one fixed-width format.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Voucher` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_customer_id` INTEGER NOT NULL, `id` TEXT, `customer_id` TEXT, `order_type_id` TEXT, `week_day` TEXT, `voucher_code` TEXT, `start_date` TEXT, `end_date` TEXT, `customer_name` TEXT, `customer_mobile` TEXT, `customer_email` TEXT, `created_at` TEXT, `updated_at` TEXT, `voucher_amount` REAL NOT NULL, `minimum_order_value` REAL NOT NULL, `uploadable` INTEGER NOT NULL, `disabled` INTEGER NOT NULL)");
        // Splits cascade from Order like items and payments. The three auto_*_remove columns are
        // INTEGER NOT NULL, so each split stores an explicit value for all of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderSplit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_order_id` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, `id` TEXT, `order_id` TEXT, `group_name` TEXT, `total` REAL NOT NULL, `paid_amount` REAL NOT NULL, `service_charge` REAL NOT NULL, `discount` REAL NOT NULL, `gratuity` REAL NOT NULL, `auto_service_charge_remove` INTEGER NOT NULL, `auto_discount_remove` INTEGER NOT NULL, `auto_gratuity_remove` INTEGER NOT NULL, FOREIGN KEY(`_order_id`) REFERENCES `Order`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the split's parent column, used by the cascade when an Order row is deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderSplit__order_id` ON `OrderSplit` (`_order_id`)");
        // No foreign keys: table_id and customer_id are text values never checked against Table or
        // Customer, so a reservation row outlives the rows it names. Counts such as diners,
        // infants and children are INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reservation` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_customer_id` INTEGER NOT NULL, `id` TEXT, `customer_id` TEXT, `updater_id` TEXT, `table_id` TEXT, `reservation_type_id` TEXT, `reservation_status_id` TEXT, `reservation_confirmation_id` TEXT, `deposit_type_id` TEXT, `telephone` TEXT, `reference` TEXT, `start_time` TEXT, `end_time` TEXT, `reservation_date_time` TEXT, `created_at` TEXT, `customer_name` TEXT, `table_number` TEXT, `reservation_type` TEXT, `reservation_status` TEXT, `special_instruction` TEXT, `deposit_type` TEXT, `deposit_amount` REAL NOT NULL, `past_days` INTEGER NOT NULL, `diners` INTEGER NOT NULL, `infants` INTEGER NOT NULL, `children` INTEGER NOT NULL, `customer_sat` INTEGER NOT NULL, `uploadable` INTEGER NOT NULL, `online_reservation` INTEGER NOT NULL)");
        // Keyed by a caller-supplied text id rather than an autoincrement integer. Inserting a
        // second row with an id already present violates the primary key unless the insert uses a
        // replacing or ignoring conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrintBlock` (`id` TEXT NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same text-keyed shape as PrintBlock, with disabled stored as INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethod` (`id` TEXT NOT NULL, `name` TEXT, `disabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Text primary key id. Every other text column may be null, while disabled and i_loggin
        // must hold a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `name` TEXT, `username` TEXT, `email` TEXT, `mobile` TEXT, `password` TEXT, `user_type_id` TEXT, `user_group_id` TEXT, `image_url` TEXT, `thumb_url` TEXT, `preffix` TEXT, `string_permission` TEXT, `disabled` INTEGER NOT NULL, `i_loggin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the backquoted `key` column, not id. Here id is an ordinary nullable column, so
        // two settings may share one. `sequence` is TEXT in this table, so ordering by it is
        // lexical: "10" sorts before "9".
        db.execSQL("CREATE TABLE IF NOT EXISTS `SiteSetting` (`key` TEXT NOT NULL, `comment` TEXT, `created_at` TEXT, `data_type` TEXT, `expected_values` TEXT, `hint` TEXT, `id` TEXT, `i_editable` INTEGER NOT NULL, `name` TEXT, `sequence` TEXT, `setting_group` TEXT, `value` TEXT, PRIMARY KEY(`key`))");
        // Small lookup table keyed by text id; its colour columns are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableStatus` (`id` TEXT NOT NULL, `status` TEXT, `top_color` TEXT, `bottom_color` TEXT, PRIMARY KEY(`id`))");
        // Widest catalogue table: five REAL price columns and a run of INTEGER NOT NULL columns,
        // all of which must be bound on insert. category_id and the four preparation-location ids
        // are plain text with no foreign key, so a product may name a category or location that
        // has no row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `name` TEXT, `short_name` TEXT, `description` TEXT, `category_id` TEXT, `top_color` TEXT, `bottom_color` TEXT, `preparation_location_id` TEXT, `collection_preparation_location_id` TEXT, `delivery_preparation_location_id` TEXT, `banquet_preparation_location_id` TEXT, `image` TEXT, `image_url` TEXT, `thumb_url` TEXT, `barcode` TEXT, `price` REAL NOT NULL, `web_price` REAL NOT NULL, `delivery_price` REAL NOT NULL, `takeaway_price` REAL NOT NULL, `waiting_price` REAL NOT NULL, `favourite` INTEGER NOT NULL, `bar_favourite` INTEGER NOT NULL, `tax_included` INTEGER NOT NULL, `taxable` INTEGER NOT NULL, `auto_modify` INTEGER NOT NULL, `stockable` INTEGER NOT NULL, `i_banquet` INTEGER NOT NULL, `i_collection` INTEGER NOT NULL, `i_delivery` INTEGER NOT NULL, `i_dinein` INTEGER NOT NULL, `misc` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `auto_addon` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `total_addons` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // parent_id is nullable and indexed but is not a foreign key, so the database never checks
        // that the referenced row exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Addon` (`id` TEXT NOT NULL, `parent_id` TEXT, `sequence` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `created_at` TEXT, `name` TEXT, `top_color` TEXT, `bottom_color` TEXT, `price` REAL NOT NULL, `web_price` REAL NOT NULL, `takeaway_price` REAL NOT NULL, `delivery_price` REAL NOT NULL, `waiting_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Lets lookups of all rows with a given parent_id use the index. Rows with a null
        // parent_id are stored in it too.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Addon_parent_id` ON `Addon` (`parent_id`)");
        // product_id, addon_id and parent_id are neither checked nor indexed. min_quantity and
        // max_quantity are INTEGER NOT NULL, and the schema does not require min to be at most
        // max.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductAddon` (`id` TEXT NOT NULL, `addon_id` TEXT, `product_id` TEXT, `parent_id` TEXT, `sequence` INTEGER NOT NULL, `min_quantity` INTEGER NOT NULL, `max_quantity` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `created_at` TEXT, PRIMARY KEY(`id`))");
        // `sequence` is TEXT here, unlike Product and ProductAddon where it is INTEGER, so sorting
        // on it compares strings. price and price_without are REAL NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductIngredient` (`id` TEXT NOT NULL, `product_id` TEXT, `ingredient_id` TEXT, `with` INTEGER NOT NULL, `without` INTEGER NOT NULL, `sequence` TEXT, `disabled` INTEGER NOT NULL, `created_at` TEXT, `ingredient_name` TEXT, `price` REAL NOT NULL, `price_without` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by an autoincrement _id, with id kept as a nullable text column without a unique
        // constraint, so inserting the same status id twice stores two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OrderStatuses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `status` TEXT, `top_color` TEXT, `bottom_color` TEXT, `created_at` TEXT)");
        // Like Addon, parent_id is indexed but unchecked. print_block_id is plain text not tied to
        // PrintBlock, and product_count is INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `parent_id` TEXT, `name` TEXT, `description` TEXT, `disabled` INTEGER NOT NULL, `i_dinein` INTEGER NOT NULL, `i_delivery` INTEGER NOT NULL, `i_collection` INTEGER NOT NULL, `i_banquet` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `top_color` TEXT, `bottom_color` TEXT, `font_color` TEXT, `print_block_id` TEXT, `product_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index, so any number of categories may share one parent_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Category_parent_id` ON `Category` (`parent_id`)");
        // `disabled` is declared TEXT and nullable here, unlike the INTEGER NOT NULL disabled
        // columns of other tables. Validation also expects TEXT, so changing one without the other
        // makes onValidateSchema fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrepLocation` (`id` TEXT NOT NULL, `printer_id` TEXT, `name` TEXT, `cash_draw` INTEGER NOT NULL, `disabled` TEXT, `created_at` TEXT, `printer_name` TEXT, `printer_ip` TEXT, PRIMARY KEY(`id`))");
        // The only foreign key between catalogue tables: floor_id references Floor.id with ON
        // DELETE NO ACTION. With foreign keys on, deleting a Floor that still has Table rows fails
        // when the statement ends, or at commit when checks are deferred. A null floor_id is
        // allowed and skips the check. `Table` is a reserved word, hence the backquotes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table` (`id` TEXT NOT NULL, `floor_id` TEXT, `number` TEXT, `table_status_id` TEXT, `last_order_id` TEXT, `floor_name` TEXT, `status` TEXT, `sequence` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `last_order_total` REAL NOT NULL, `last_order_created_at` TEXT, `merge_table_id` TEXT, `merge_table_name` TEXT, `updater_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`floor_id`) REFERENCES `Floor`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the child column of the Floor foreign key, so the check made on each Floor
        // delete does not scan every row of Table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Table_floor_id` ON `Table` (`floor_id`)");
        // Parent of Table. It is created after Table, which SQLite allows because the reference is
        // resolved only when rows are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Floor` (`id` TEXT NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Text-keyed table. discount and minimum_value are REAL NOT NULL, and the date and weekday
        // columns are nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Discount` (`id` TEXT NOT NULL, `order_type_id` TEXT, `week_day` TEXT, `start_date` TEXT, `end_date` TEXT, `discount` REAL NOT NULL, `minimum_value` REAL NOT NULL, `discount_type` TEXT, PRIMARY KEY(`id`))");
        // Keyed by an autoincrement _id; id is nullable text without a unique constraint. Order,
        // Voucher and Reservation hold a _customer_id integer, but none has a foreign key to this
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `mobile` TEXT, `email` TEXT, `landline` TEXT, `birth_date` TEXT, `anniversary_date` TEXT, `house_no` TEXT, `street` TEXT, `postcode` TEXT, `distance` TEXT, `city` TEXT, `country` TEXT, `state` TEXT, `membership_no` TEXT, `membership_points` TEXT, `available_credit` TEXT, `news_letter` INTEGER NOT NULL)");
        // Room's bookkeeping table. This class never drops, tracks or clears it, so it survives
        // both clearAllTables and dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a single row at a fixed id. INSERT OR REPLACE overwrites
        // that row instead of adding a second one, and the open-time hash check reads it back.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa28c0f986c68664e9af7ae765df5d47')");
      }

      // Used by RoomOpenHelper for a destructive migration. It drops the same 25 tables
      // createAllTables builds, leaving room_master_table, and then notifies each registered
      // callback. The tables are recreated afterwards with IF NOT EXISTS, so a table missing from
      // this list would keep its old structure and rows.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `OrderExternalPayment`");
        db.execSQL("DROP TABLE IF EXISTS `OrderItemIngredient`");
        db.execSQL("DROP TABLE IF EXISTS `OrderItemAddon`");
        db.execSQL("DROP TABLE IF EXISTS `OrderItem`");
        db.execSQL("DROP TABLE IF EXISTS `OrderPayment`");
        db.execSQL("DROP TABLE IF EXISTS `Order`");
        db.execSQL("DROP TABLE IF EXISTS `Voucher`");
        db.execSQL("DROP TABLE IF EXISTS `OrderSplit`");
        db.execSQL("DROP TABLE IF EXISTS `Reservation`");
        db.execSQL("DROP TABLE IF EXISTS `PrintBlock`");
        db.execSQL("DROP TABLE IF EXISTS `PaymentMethod`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `SiteSetting`");
        db.execSQL("DROP TABLE IF EXISTS `TableStatus`");
        db.execSQL("DROP TABLE IF EXISTS `Product`");
        db.execSQL("DROP TABLE IF EXISTS `Addon`");
        db.execSQL("DROP TABLE IF EXISTS `ProductAddon`");
        db.execSQL("DROP TABLE IF EXISTS `ProductIngredient`");
        db.execSQL("DROP TABLE IF EXISTS `OrderStatuses`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `PrepLocation`");
        db.execSQL("DROP TABLE IF EXISTS `Table`");
        db.execSQL("DROP TABLE IF EXISTS `Floor`");
        db.execSQL("DROP TABLE IF EXISTS `Discount`");
        db.execSQL("DROP TABLE IF EXISTS `Customer`");
        // mCallbacks stays null when no callback was added to the builder, and the null check
        // stops a destructive migration from throwing in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file. The tables already exist, so builder
      // callbacks can insert seed rows here; this class seeds nothing itself.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration. mDatabase is assigned first, so the later
      // steps and the callbacks work on this connection.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection. It runs after mDatabase is
        // set and before the callbacks, so writes made by callbacks already go through a prepared
        // tracker.
        internalInitInvalidationTracker(db);
        // User callbacks run last, once foreign keys and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migrations run. DBUtil drops triggers that carry Room's FTS sync naming; no
      // table created here is an FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty, so nothing extra happens after a migration has passed validation.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file: columns, foreign keys and indexes. Tables are checked in creation order and
      // the method returns at the first mismatch, so only one table is reported and later tables
      // are not examined. RoomOpenHelper throws with the returned message when the result is
      // invalid, so a migration that forgets a column, a NOT NULL or an index fails at open rather
      // than at query time.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity matches the six columns put below. Each Column gives the name, declared
        // type, NOT NULL flag and primary-key position: 1 marks the sole key column and 0 a column
        // outside the key. The null default means no DEFAULT clause is required to match.
        final HashMap<String, TableInfo.Column> _columnsOrderExternalPayment = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderExternalPayment.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderExternalPayment.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderExternalPayment.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderExternalPayment.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderExternalPayment.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount must be REAL NOT NULL in the file too; a migration that added it as nullable
        // makes the comparison fail.
        _columnsOrderExternalPayment.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets are real expectations: the live table must have no foreign key and no index
        // made by CREATE INDEX, so an index added by hand to this table fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderExternalPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderExternalPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderExternalPayment = new TableInfo("OrderExternalPayment", _columnsOrderExternalPayment, _foreignKeysOrderExternalPayment, _indicesOrderExternalPayment);
        final TableInfo _existingOrderExternalPayment = TableInfo.read(db, "OrderExternalPayment");
        if (!_infoOrderExternalPayment.equals(_existingOrderExternalPayment)) {
          // The message names the entity class and prints both the expected and the found shape,
          // so the differing column or index can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "OrderExternalPayment(com.garrotra.mobilepos.model.OrderExternalPayment).\n"
                  + " Expected:\n" + _infoOrderExternalPayment + "\n"
                  + " Found:\n" + _existingOrderExternalPayment);
        }
        // Fourteen columns, as in the CREATE statement. `with` and `without` need no quoting here
        // because they are map keys and names, not SQL.
        final HashMap<String, TableInfo.Column> _columnsOrderItemIngredient = new HashMap<String, TableInfo.Column>(14);
        _columnsOrderItemIngredient.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("_order_item_id", new TableInfo.Column("_order_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("product_ingredient_id", new TableInfo.Column("product_ingredient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("ingredient_id", new TableInfo.Column("ingredient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("ingredient_name", new TableInfo.Column("ingredient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("with", new TableInfo.Column("with", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemIngredient.put("without", new TableInfo.Column("without", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItemIngredient = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // then the child and parent columns. Swapping CASCADE and NO ACTION here would report a
        // mismatch against the table as created.
        _foreignKeysOrderItemIngredient.add(new TableInfo.ForeignKey("OrderItem", "CASCADE", "NO ACTION", Arrays.asList("_order_item_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesOrderItemIngredient = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag, the columns and their sort orders. The
        // name must equal the one in createAllTables, so renaming the index in one place only
        // breaks validation.
        _indicesOrderItemIngredient.add(new TableInfo.Index("index_OrderItemIngredient__order_item_id", false, Arrays.asList("_order_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderItemIngredient = new TableInfo("OrderItemIngredient", _columnsOrderItemIngredient, _foreignKeysOrderItemIngredient, _indicesOrderItemIngredient);
        final TableInfo _existingOrderItemIngredient = TableInfo.read(db, "OrderItemIngredient");
        if (!_infoOrderItemIngredient.equals(_existingOrderItemIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItemIngredient(com.garrotra.mobilepos.data.model.OrderItemIngredient).\n"
                  + " Expected:\n" + _infoOrderItemIngredient + "\n"
                  + " Found:\n" + _existingOrderItemIngredient);
        }
        // Twelve columns with the same parent link as the ingredient table. Only price, total,
        // quantity and the two integer keys are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOrderItemAddon = new HashMap<String, TableInfo.Column>(12);
        _columnsOrderItemAddon.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("_order_item_id", new TableInfo.Column("_order_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("order_item_id", new TableInfo.Column("order_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("addon_id", new TableInfo.Column("addon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("addon_name", new TableInfo.Column("addon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("special_instruction", new TableInfo.Column("special_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemAddon.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItemAddon = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderItemAddon.add(new TableInfo.ForeignKey("OrderItem", "CASCADE", "NO ACTION", Arrays.asList("_order_item_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesOrderItemAddon = new HashSet<TableInfo.Index>(1);
        _indicesOrderItemAddon.add(new TableInfo.Index("index_OrderItemAddon__order_item_id", false, Arrays.asList("_order_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderItemAddon = new TableInfo("OrderItemAddon", _columnsOrderItemAddon, _foreignKeysOrderItemAddon, _indicesOrderItemAddon);
        final TableInfo _existingOrderItemAddon = TableInfo.read(db, "OrderItemAddon");
        if (!_infoOrderItemAddon.equals(_existingOrderItemAddon)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItemAddon(com.garrotra.mobilepos.data.model.OrderItemAddon).\n"
                  + " Expected:\n" + _infoOrderItemAddon + "\n"
                  + " Found:\n" + _existingOrderItemAddon);
        }
        // Thirty-eight columns, the largest child table. unique_id and item_unique_id are the only
        // text columns expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOrderItem = new HashMap<String, TableInfo.Column>(38);
        _columnsOrderItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("_order_id", new TableInfo.Column("_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("_order_split_id", new TableInfo.Column("_order_split_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("item_unique_id", new TableInfo.Column("item_unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_short_name", new TableInfo.Column("product_short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_description", new TableInfo.Column("product_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("block_name", new TableInfo.Column("block_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("order_split_id", new TableInfo.Column("order_split_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("preparation_location_id", new TableInfo.Column("preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("collection_preparation_location_id", new TableInfo.Column("collection_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("delivery_preparation_location_id", new TableInfo.Column("delivery_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("banquet_preparation_location_id", new TableInfo.Column("banquet_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("special_instruction", new TableInfo.Column("special_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("sub_total", new TableInfo.Column("sub_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("addons_price", new TableInfo.Column("addons_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("ingredients_price", new TableInfo.Column("ingredients_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("instruction_price", new TableInfo.Column("instruction_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("web_price", new TableInfo.Column("web_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("delivery_price", new TableInfo.Column("delivery_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("takeaway_price", new TableInfo.Column("takeaway_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("waiting_price", new TableInfo.Column("waiting_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("sent_to_kitchen_quantity", new TableInfo.Column("sent_to_kitchen_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("sent_to_kitchen", new TableInfo.Column("sent_to_kitchen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("misc", new TableInfo.Column("misc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("block_id", new TableInfo.Column("block_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("i_delete", new TableInfo.Column("i_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("i_kitchen_ready", new TableInfo.Column("i_kitchen_ready", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key only, to Order. The NOT NULL _order_split_id has no foreign key here
        // either, matching the table definition.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderItem.add(new TableInfo.ForeignKey("Order", "CASCADE", "NO ACTION", Arrays.asList("_order_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesOrderItem = new HashSet<TableInfo.Index>(1);
        _indicesOrderItem.add(new TableInfo.Index("index_OrderItem__order_id", false, Arrays.asList("_order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderItem = new TableInfo("OrderItem", _columnsOrderItem, _foreignKeysOrderItem, _indicesOrderItem);
        final TableInfo _existingOrderItem = TableInfo.read(db, "OrderItem");
        if (!_infoOrderItem.equals(_existingOrderItem)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItem(com.garrotra.mobilepos.data.model.OrderItem).\n"
                  + " Expected:\n" + _infoOrderItem + "\n"
                  + " Found:\n" + _existingOrderItem);
        }
        // Seventeen columns. unique_id is nullable here, while in Order, OrderItem and OrderSplit
        // it is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOrderPayment = new HashMap<String, TableInfo.Column>(17);
        _columnsOrderPayment.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("_order_id", new TableInfo.Column("_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("_order_split_id", new TableInfo.Column("_order_split_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("payment_method_id", new TableInfo.Column("payment_method_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("cheque_number", new TableInfo.Column("cheque_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("cc_number", new TableInfo.Column("cc_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("txn_id", new TableInfo.Column("txn_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("order_split_id", new TableInfo.Column("order_split_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("voucher_id", new TableInfo.Column("voucher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPayment.put("i_refunded", new TableInfo.Column("i_refunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderPayment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderPayment.add(new TableInfo.ForeignKey("Order", "CASCADE", "NO ACTION", Arrays.asList("_order_id"), Arrays.asList("_id")));
        // Capacity two for the two indexes: one on _order_id, which backs the cascade, and one on
        // _order_split_id, which has no foreign key of its own.
        final HashSet<TableInfo.Index> _indicesOrderPayment = new HashSet<TableInfo.Index>(2);
        _indicesOrderPayment.add(new TableInfo.Index("index_OrderPayment__order_id", false, Arrays.asList("_order_id"), Arrays.asList("ASC")));
        _indicesOrderPayment.add(new TableInfo.Index("index_OrderPayment__order_split_id", false, Arrays.asList("_order_split_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderPayment = new TableInfo("OrderPayment", _columnsOrderPayment, _foreignKeysOrderPayment, _indicesOrderPayment);
        final TableInfo _existingOrderPayment = TableInfo.read(db, "OrderPayment");
        if (!_infoOrderPayment.equals(_existingOrderPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderPayment(com.garrotra.mobilepos.data.model.OrderPayment).\n"
                  + " Expected:\n" + _infoOrderPayment + "\n"
                  + " Found:\n" + _existingOrderPayment);
        }
        // Forty-seven columns. The money columns from sub_total to total_paid and the three
        // percentage columns are REAL NOT NULL, and unique_id and socket_type are the NOT NULL
        // text columns.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(47);
        _columnsOrder.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("_customer_id", new TableInfo.Column("_customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("delivery_date", new TableInfo.Column("delivery_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("split_type", new TableInfo.Column("split_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("split_count", new TableInfo.Column("split_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_action_id", new TableInfo.Column("order_action_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_status", new TableInfo.Column("order_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_status_id", new TableInfo.Column("order_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_type_id", new TableInfo.Column("order_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("preparation_location_id", new TableInfo.Column("preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("table_id", new TableInfo.Column("table_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("table_number", new TableInfo.Column("table_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("display_order_id", new TableInfo.Column("display_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("sub_total", new TableInfo.Column("sub_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("due_amount", new TableInfo.Column("due_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("gratuity", new TableInfo.Column("gratuity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("service_charge", new TableInfo.Column("service_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("delivery_charge", new TableInfo.Column("delivery_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("total_paid", new TableInfo.Column("total_paid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("no_guest", new TableInfo.Column("no_guest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("i_archived", new TableInfo.Column("i_archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("i_table_swap", new TableInfo.Column("i_table_swap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("print_id", new TableInfo.Column("print_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("i_auto_service_charge_remove", new TableInfo.Column("i_auto_service_charge_remove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("i_uploaded_on_server", new TableInfo.Column("i_uploaded_on_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("socket_type", new TableInfo.Column("socket_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("delivery_collection_time_slot", new TableInfo.Column("delivery_collection_time_slot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("i_delivery_collection_ask", new TableInfo.Column("i_delivery_collection_ask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("percentage_service_charge", new TableInfo.Column("percentage_service_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("percentage_discount", new TableInfo.Column("percentage_discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("percentage_gratuity", new TableInfo.Column("percentage_gratuity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("service_charge_type", new TableInfo.Column("service_charge_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("gratuity_type", new TableInfo.Column("gratuity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Order references nothing, so both sets are empty. The cascades point at it from the
        // child tables and are checked in their blocks instead.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(db, "Order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "Order(com.garrotra.mobilepos.data.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // Eighteen columns with no key beyond _id. uploadable and disabled are expected INTEGER
        // NOT NULL, and the two money columns REAL NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVoucher = new HashMap<String, TableInfo.Column>(18);
        _columnsVoucher.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("_customer_id", new TableInfo.Column("_customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("order_type_id", new TableInfo.Column("order_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("week_day", new TableInfo.Column("week_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("voucher_code", new TableInfo.Column("voucher_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("customer_mobile", new TableInfo.Column("customer_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("customer_email", new TableInfo.Column("customer_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("voucher_amount", new TableInfo.Column("voucher_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("minimum_order_value", new TableInfo.Column("minimum_order_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("uploadable", new TableInfo.Column("uploadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucher = new TableInfo("Voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher);
        final TableInfo _existingVoucher = TableInfo.read(db, "Voucher");
        if (!_infoVoucher.equals(_existingVoucher)) {
          return new RoomOpenHelper.ValidationResult(false, "Voucher(com.garrotra.mobilepos.data.model.Voucher).\n"
                  + " Expected:\n" + _infoVoucher + "\n"
                  + " Found:\n" + _existingVoucher);
        }
        // Fourteen columns. This block expects the cascade to Order and its index, as for
        // OrderItem and OrderPayment.
        final HashMap<String, TableInfo.Column> _columnsOrderSplit = new HashMap<String, TableInfo.Column>(14);
        _columnsOrderSplit.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("_order_id", new TableInfo.Column("_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("paid_amount", new TableInfo.Column("paid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("service_charge", new TableInfo.Column("service_charge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("gratuity", new TableInfo.Column("gratuity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("auto_service_charge_remove", new TableInfo.Column("auto_service_charge_remove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("auto_discount_remove", new TableInfo.Column("auto_discount_remove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSplit.put("auto_gratuity_remove", new TableInfo.Column("auto_gratuity_remove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSplit = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderSplit.add(new TableInfo.ForeignKey("Order", "CASCADE", "NO ACTION", Arrays.asList("_order_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesOrderSplit = new HashSet<TableInfo.Index>(1);
        _indicesOrderSplit.add(new TableInfo.Index("index_OrderSplit__order_id", false, Arrays.asList("_order_id"), Arrays.asList("ASC")));
        final TableInfo _infoOrderSplit = new TableInfo("OrderSplit", _columnsOrderSplit, _foreignKeysOrderSplit, _indicesOrderSplit);
        final TableInfo _existingOrderSplit = TableInfo.read(db, "OrderSplit");
        if (!_infoOrderSplit.equals(_existingOrderSplit)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderSplit(com.garrotra.mobilepos.data.model.OrderSplit).\n"
                  + " Expected:\n" + _infoOrderSplit + "\n"
                  + " Found:\n" + _existingOrderSplit);
        }
        // Thirty columns, none linked to another table, so table_id and customer_id are checked
        // only for type and nullability.
        final HashMap<String, TableInfo.Column> _columnsReservation = new HashMap<String, TableInfo.Column>(30);
        _columnsReservation.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("_customer_id", new TableInfo.Column("_customer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("table_id", new TableInfo.Column("table_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reservation_type_id", new TableInfo.Column("reservation_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reservation_status_id", new TableInfo.Column("reservation_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reservation_confirmation_id", new TableInfo.Column("reservation_confirmation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("deposit_type_id", new TableInfo.Column("deposit_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reservation_date_time", new TableInfo.Column("reservation_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("table_number", new TableInfo.Column("table_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reservation_type", new TableInfo.Column("reservation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reservation_status", new TableInfo.Column("reservation_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("special_instruction", new TableInfo.Column("special_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("deposit_type", new TableInfo.Column("deposit_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("deposit_amount", new TableInfo.Column("deposit_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("past_days", new TableInfo.Column("past_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("diners", new TableInfo.Column("diners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("infants", new TableInfo.Column("infants", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("customer_sat", new TableInfo.Column("customer_sat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("uploadable", new TableInfo.Column("uploadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("online_reservation", new TableInfo.Column("online_reservation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservation = new TableInfo("Reservation", _columnsReservation, _foreignKeysReservation, _indicesReservation);
        final TableInfo _existingReservation = TableInfo.read(db, "Reservation");
        if (!_infoReservation.equals(_existingReservation)) {
          return new RoomOpenHelper.ValidationResult(false, "Reservation(com.garrotra.mobilepos.data.model.Reservation).\n"
                  + " Expected:\n" + _infoReservation + "\n"
                  + " Found:\n" + _existingReservation);
        }
        // The text-keyed tables start here: id is TEXT at primary-key position 1 and NOT NULL,
        // instead of the INTEGER _id used by the order tables.
        final HashMap<String, TableInfo.Column> _columnsPrintBlock = new HashMap<String, TableInfo.Column>(3);
        _columnsPrintBlock.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintBlock.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintBlock.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrintBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrintBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintBlock = new TableInfo("PrintBlock", _columnsPrintBlock, _foreignKeysPrintBlock, _indicesPrintBlock);
        final TableInfo _existingPrintBlock = TableInfo.read(db, "PrintBlock");
        if (!_infoPrintBlock.equals(_existingPrintBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "PrintBlock(com.garrotra.mobilepos.data.model.PrintBlock).\n"
                  + " Expected:\n" + _infoPrintBlock + "\n"
                  + " Found:\n" + _existingPrintBlock);
        }
        // Three columns, with disabled expected INTEGER NOT NULL and name nullable.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(3);
        _columnsPaymentMethod.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethod.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethod = new TableInfo("PaymentMethod", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
        final TableInfo _existingPaymentMethod = TableInfo.read(db, "PaymentMethod");
        if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentMethod(com.garrotra.mobilepos.data.model.PaymentMethod).\n"
                  + " Expected:\n" + _infoPaymentMethod + "\n"
                  + " Found:\n" + _existingPaymentMethod);
        }
        // Fourteen columns. The message below names the entity in the model package rather than
        // data.model, which shows where to look when this block fails.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_type_id", new TableInfo.Column("user_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_group_id", new TableInfo.Column("user_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("preffix", new TableInfo.Column("preffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("string_permission", new TableInfo.Column("string_permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("i_loggin", new TableInfo.Column("i_loggin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.garrotra.mobilepos.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The primary key is `key` at position 1. `sequence` is expected TEXT, so changing it to
        // INTEGER in the entity alone fails this check until a migration rebuilds the column.
        final HashMap<String, TableInfo.Column> _columnsSiteSetting = new HashMap<String, TableInfo.Column>(12);
        _columnsSiteSetting.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("data_type", new TableInfo.Column("data_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("expected_values", new TableInfo.Column("expected_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("i_editable", new TableInfo.Column("i_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("setting_group", new TableInfo.Column("setting_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteSetting = new TableInfo("SiteSetting", _columnsSiteSetting, _foreignKeysSiteSetting, _indicesSiteSetting);
        final TableInfo _existingSiteSetting = TableInfo.read(db, "SiteSetting");
        if (!_infoSiteSetting.equals(_existingSiteSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "SiteSetting(com.garrotra.mobilepos.model.SiteSetting).\n"
                  + " Expected:\n" + _infoSiteSetting + "\n"
                  + " Found:\n" + _existingSiteSetting);
        }
        // Four columns, all nullable text except the key.
        final HashMap<String, TableInfo.Column> _columnsTableStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsTableStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStatus.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStatus.put("top_color", new TableInfo.Column("top_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableStatus.put("bottom_color", new TableInfo.Column("bottom_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableStatus = new TableInfo("TableStatus", _columnsTableStatus, _foreignKeysTableStatus, _indicesTableStatus);
        final TableInfo _existingTableStatus = TableInfo.read(db, "TableStatus");
        if (!_infoTableStatus.equals(_existingTableStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "TableStatus(com.garrotra.mobilepos.data.model.TableStatus).\n"
                  + " Expected:\n" + _infoTableStatus + "\n"
                  + " Found:\n" + _existingTableStatus);
        }
        // Thirty-five columns, with no foreign key or index beyond the text primary key. Each
        // INTEGER NOT NULL column must match; a nullable boxed field in the entity would change
        // the NOT NULL flag and fail here.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(35);
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("top_color", new TableInfo.Column("top_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bottom_color", new TableInfo.Column("bottom_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("preparation_location_id", new TableInfo.Column("preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("collection_preparation_location_id", new TableInfo.Column("collection_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("delivery_preparation_location_id", new TableInfo.Column("delivery_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("banquet_preparation_location_id", new TableInfo.Column("banquet_preparation_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("web_price", new TableInfo.Column("web_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("delivery_price", new TableInfo.Column("delivery_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("takeaway_price", new TableInfo.Column("takeaway_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("waiting_price", new TableInfo.Column("waiting_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bar_favourite", new TableInfo.Column("bar_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("tax_included", new TableInfo.Column("tax_included", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("taxable", new TableInfo.Column("taxable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("auto_modify", new TableInfo.Column("auto_modify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("stockable", new TableInfo.Column("stockable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("i_banquet", new TableInfo.Column("i_banquet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("i_collection", new TableInfo.Column("i_collection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("i_delivery", new TableInfo.Column("i_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("i_dinein", new TableInfo.Column("i_dinein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("misc", new TableInfo.Column("misc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("auto_addon", new TableInfo.Column("auto_addon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("total_addons", new TableInfo.Column("total_addons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "Product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.garrotra.mobilepos.data.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Expects the index on parent_id but no foreign key, matching the created table.
        final HashMap<String, TableInfo.Column> _columnsAddon = new HashMap<String, TableInfo.Column>(14);
        _columnsAddon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("top_color", new TableInfo.Column("top_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("bottom_color", new TableInfo.Column("bottom_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("web_price", new TableInfo.Column("web_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("takeaway_price", new TableInfo.Column("takeaway_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("delivery_price", new TableInfo.Column("delivery_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("waiting_price", new TableInfo.Column("waiting_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddon.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddon = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity one for the single parent_id index; its name must match the CREATE INDEX
        // statement.
        final HashSet<TableInfo.Index> _indicesAddon = new HashSet<TableInfo.Index>(1);
        _indicesAddon.add(new TableInfo.Index("index_Addon_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoAddon = new TableInfo("Addon", _columnsAddon, _foreignKeysAddon, _indicesAddon);
        final TableInfo _existingAddon = TableInfo.read(db, "Addon");
        if (!_infoAddon.equals(_existingAddon)) {
          return new RoomOpenHelper.ValidationResult(false, "Addon(com.garrotra.mobilepos.data.model.Addon).\n"
                  + " Expected:\n" + _infoAddon + "\n"
                  + " Found:\n" + _existingAddon);
        }
        // Nine columns, with no index or foreign key expected on addon_id or product_id.
        final HashMap<String, TableInfo.Column> _columnsProductAddon = new HashMap<String, TableInfo.Column>(9);
        _columnsProductAddon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("addon_id", new TableInfo.Column("addon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("min_quantity", new TableInfo.Column("min_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("max_quantity", new TableInfo.Column("max_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductAddon.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductAddon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductAddon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductAddon = new TableInfo("ProductAddon", _columnsProductAddon, _foreignKeysProductAddon, _indicesProductAddon);
        final TableInfo _existingProductAddon = TableInfo.read(db, "ProductAddon");
        if (!_infoProductAddon.equals(_existingProductAddon)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductAddon(com.garrotra.mobilepos.data.model.ProductAddon).\n"
                  + " Expected:\n" + _infoProductAddon + "\n"
                  + " Found:\n" + _existingProductAddon);
        }
        // Eleven columns. `sequence` is nullable TEXT, as in SiteSetting.
        final HashMap<String, TableInfo.Column> _columnsProductIngredient = new HashMap<String, TableInfo.Column>(11);
        _columnsProductIngredient.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("ingredient_id", new TableInfo.Column("ingredient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("with", new TableInfo.Column("with", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("without", new TableInfo.Column("without", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("sequence", new TableInfo.Column("sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("ingredient_name", new TableInfo.Column("ingredient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredient.put("price_without", new TableInfo.Column("price_without", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductIngredient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductIngredient = new TableInfo("ProductIngredient", _columnsProductIngredient, _foreignKeysProductIngredient, _indicesProductIngredient);
        final TableInfo _existingProductIngredient = TableInfo.read(db, "ProductIngredient");
        if (!_infoProductIngredient.equals(_existingProductIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductIngredient(com.garrotra.mobilepos.data.model.ProductIngredient).\n"
                  + " Expected:\n" + _infoProductIngredient + "\n"
                  + " Found:\n" + _existingProductIngredient);
        }
        // Six columns keyed by the INTEGER _id. The text id is expected nullable, which matches
        // its lack of a unique constraint.
        final HashMap<String, TableInfo.Column> _columnsOrderStatuses = new HashMap<String, TableInfo.Column>(6);
        _columnsOrderStatuses.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatuses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatuses.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatuses.put("top_color", new TableInfo.Column("top_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatuses.put("bottom_color", new TableInfo.Column("bottom_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStatuses.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderStatuses = new TableInfo("OrderStatuses", _columnsOrderStatuses, _foreignKeysOrderStatuses, _indicesOrderStatuses);
        final TableInfo _existingOrderStatuses = TableInfo.read(db, "OrderStatuses");
        if (!_infoOrderStatuses.equals(_existingOrderStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderStatuses(com.garrotra.mobilepos.data.model.OrderStatuses).\n"
                  + " Expected:\n" + _infoOrderStatuses + "\n"
                  + " Found:\n" + _existingOrderStatuses);
        }
        // Fifteen columns and one index on parent_id, with no foreign key.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(15);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("i_dinein", new TableInfo.Column("i_dinein", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("i_delivery", new TableInfo.Column("i_delivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("i_collection", new TableInfo.Column("i_collection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("i_banquet", new TableInfo.Column("i_banquet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("top_color", new TableInfo.Column("top_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("bottom_color", new TableInfo.Column("bottom_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("font_color", new TableInfo.Column("font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("print_block_id", new TableInfo.Column("print_block_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("product_count", new TableInfo.Column("product_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
        _indicesCategory.add(new TableInfo.Index("index_Category_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.garrotra.mobilepos.data.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // `disabled` is expected TEXT and nullable, while cash_draw is INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPrepLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsPrepLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("printer_id", new TableInfo.Column("printer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("cash_draw", new TableInfo.Column("cash_draw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("disabled", new TableInfo.Column("disabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("printer_name", new TableInfo.Column("printer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrepLocation.put("printer_ip", new TableInfo.Column("printer_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrepLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrepLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrepLocation = new TableInfo("PrepLocation", _columnsPrepLocation, _foreignKeysPrepLocation, _indicesPrepLocation);
        final TableInfo _existingPrepLocation = TableInfo.read(db, "PrepLocation");
        if (!_infoPrepLocation.equals(_existingPrepLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "PrepLocation(com.garrotra.mobilepos.data.model.PrepLocation).\n"
                  + " Expected:\n" + _infoPrepLocation + "\n"
                  + " Found:\n" + _existingPrepLocation);
        }
        // Fifteen columns. This block expects the Floor foreign key with NO ACTION on both delete
        // and update, plus its index on floor_id.
        final HashMap<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(15);
        _columnsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("floor_id", new TableInfo.Column("floor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("table_status_id", new TableInfo.Column("table_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("last_order_id", new TableInfo.Column("last_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("floor_name", new TableInfo.Column("floor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("last_order_total", new TableInfo.Column("last_order_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("last_order_created_at", new TableInfo.Column("last_order_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("merge_table_id", new TableInfo.Column("merge_table_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("merge_table_name", new TableInfo.Column("merge_table_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("updater_id", new TableInfo.Column("updater_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(1);
        // The single foreign key compared here; the file must declare NO ACTION for both actions,
        // or validation fails.
        _foreignKeysTable.add(new TableInfo.ForeignKey("Floor", "NO ACTION", "NO ACTION", Arrays.asList("floor_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(1);
        _indicesTable.add(new TableInfo.Index("index_Table_floor_id", false, Arrays.asList("floor_id"), Arrays.asList("ASC")));
        final TableInfo _infoTable = new TableInfo("Table", _columnsTable, _foreignKeysTable, _indicesTable);
        final TableInfo _existingTable = TableInfo.read(db, "Table");
        if (!_infoTable.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Table(com.garrotra.mobilepos.data.model.Table).\n"
                  + " Expected:\n" + _infoTable + "\n"
                  + " Found:\n" + _existingTable);
        }
        // Three columns; as a parent table it expects no foreign keys of its own.
        final HashMap<String, TableInfo.Column> _columnsFloor = new HashMap<String, TableInfo.Column>(3);
        _columnsFloor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFloor.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFloor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFloor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFloor = new TableInfo("Floor", _columnsFloor, _foreignKeysFloor, _indicesFloor);
        final TableInfo _existingFloor = TableInfo.read(db, "Floor");
        if (!_infoFloor.equals(_existingFloor)) {
          return new RoomOpenHelper.ValidationResult(false, "Floor(com.garrotra.mobilepos.data.model.Floor).\n"
                  + " Expected:\n" + _infoFloor + "\n"
                  + " Found:\n" + _existingFloor);
        }
        // Eight columns, with discount and minimum_value REAL NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(8);
        _columnsDiscount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("order_type_id", new TableInfo.Column("order_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("week_day", new TableInfo.Column("week_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("minimum_value", new TableInfo.Column("minimum_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscount = new TableInfo("Discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
        final TableInfo _existingDiscount = TableInfo.read(db, "Discount");
        if (!_infoDiscount.equals(_existingDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "Discount(com.garrotra.mobilepos.data.model.Discount).\n"
                  + " Expected:\n" + _infoDiscount + "\n"
                  + " Found:\n" + _existingDiscount);
        }
        // Nineteen columns. Apart from _id, only news_letter is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(19);
        _columnsCustomer.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("landline", new TableInfo.Column("landline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("anniversary_date", new TableInfo.Column("anniversary_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("house_no", new TableInfo.Column("house_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("membership_no", new TableInfo.Column("membership_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("membership_points", new TableInfo.Column("membership_points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("available_credit", new TableInfo.Column("available_credit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("news_letter", new TableInfo.Column("news_letter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(db, "Customer");
        if (!_infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "Customer(com.garrotra.mobilepos.data.model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Reached only when all 25 tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fa28c0f986c68664e9af7ae765df5d47", "5a5d568754affb4a693e47345ac43a6e");
    // The name comes from the configuration. SQLiteOpenHelper treats a null name as an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is taken from the configuration, so a builder that sets another
    // SupportSQLiteOpenHelper.Factory changes how connections are made without touching this
    // class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch so observable queries rerun after writes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views, so every name
    // below is tracked as a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker gets exactly the 25 entity table names. A query observing a table left off this
    // list would not be notified of writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderExternalPayment","OrderItemIngredient","OrderItemAddon","OrderItem","OrderPayment","Order","Voucher","OrderSplit","Reservation","PrintBlock","PaymentMethod","User","SiteSetting","TableStatus","Product","Addon","ProductAddon","ProductIngredient","OrderStatuses","Category","PrepLocation","Table","Floor","Discount","Customer");
  }

  // Empties every entity table in one transaction, keeping the schema and room_master_table, then
  // reclaims file space when no outer transaction is open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Goes through the RoomDatabase transaction methods rather than _db directly; endTransaction
      // in finally pairs with this call.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Same 25 tables as the tracker list. A table added to the schema but not to these deletes
      // keeps its rows after clearAllTables.
      _db.execSQL("DELETE FROM `OrderExternalPayment`");
      _db.execSQL("DELETE FROM `OrderItemIngredient`");
      _db.execSQL("DELETE FROM `OrderItemAddon`");
      _db.execSQL("DELETE FROM `OrderItem`");
      _db.execSQL("DELETE FROM `OrderPayment`");
      _db.execSQL("DELETE FROM `Order`");
      _db.execSQL("DELETE FROM `Voucher`");
      _db.execSQL("DELETE FROM `OrderSplit`");
      _db.execSQL("DELETE FROM `Reservation`");
      _db.execSQL("DELETE FROM `PrintBlock`");
      _db.execSQL("DELETE FROM `PaymentMethod`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `SiteSetting`");
      _db.execSQL("DELETE FROM `TableStatus`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `Addon`");
      _db.execSQL("DELETE FROM `ProductAddon`");
      _db.execSQL("DELETE FROM `ProductIngredient`");
      _db.execSQL("DELETE FROM `OrderStatuses`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `PrepLocation`");
      _db.execSQL("DELETE FROM `Table`");
      _db.execSQL("DELETE FROM `Floor`");
      _db.execSQL("DELETE FROM `Discount`");
      _db.execSQL("DELETE FROM `Customer`");
      // Marks success only after all 25 deletes. If any of them throws, endTransaction rolls every
      // delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction never stays open after an
      // exception.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, that transaction is still open here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 27 DAO interfaces to the converter classes its implementation declares.
  // RoomDatabase reads this map to check that converters which must be supplied through the
  // builder are actually present.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteSettingDao.class, SiteSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableStatusDao.class, TableStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddonDao.class, AddonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductAddonDao.class, ProductAddonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductIngredientDao.class, ProductIngredientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrepLocationDao.class, PrepLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountDao.class, DiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FloorDao.class, FloorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderStatuesDao.class, OrderStatuesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodDao.class, PaymentMethodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrintBlockDao.class, PrintBlockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoucherDao.class, VoucherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationDao.class, ReservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemAddonDao.class, OrderItemAddonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderSplitDao.class, OrderSplitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderPaymentDao.class, OrderPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemDao.class, OrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemIngredientDao.class, OrderItemIngredientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmptyPulledDao.class, EmptyPulledDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderExternalPaymentDao.class, OrderExternalPaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportDao.class, ReportDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, so the builder need not supply any AutoMigrationSpec instance.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist. Moving a file from an older version to 5 depends entirely on
  // migrations given to the builder, or on destructive fallback through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy construction. After the first call the unlocked read returns at once, and
  // the second check inside the lock stops two threads that both saw null from building two
  // UserDao_Impl objects. The DAO receives this database, so its work runs through this instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Locks on this database object, the monitor every DAO getter here uses. Two threads building
  // different DAOs for the first time wait for each other, but calls after that never lock.
  @Override
  public SiteSettingDao siteSettingDao() {
    if (_siteSettingDao != null) {
      return _siteSettingDao;
    } else {
      synchronized(this) {
        if(_siteSettingDao == null) {
          _siteSettingDao = new SiteSettingDao_Impl(this);
        }
        return _siteSettingDao;
      }
    }
  }

  // Nothing in this class resets _tableStatusDao, so once it is set the same object is returned
  // for the life of this database instance.
  @Override
  public TableStatusDao tableStatusDao() {
    if (_tableStatusDao != null) {
      return _tableStatusDao;
    } else {
      synchronized(this) {
        if(_tableStatusDao == null) {
          _tableStatusDao = new TableStatusDao_Impl(this);
        }
        return _tableStatusDao;
      }
    }
  }

  // The return sits inside the synchronized block, so the value returned is the one this thread
  // found or stored while holding the lock.
  @Override
  public AddonDao addonDao() {
    if (_addonDao != null) {
      return _addonDao;
    } else {
      synchronized(this) {
        if(_addonDao == null) {
          _addonDao = new AddonDao_Impl(this);
        }
        return _addonDao;
      }
    }
  }

  // Suppose two threads both read null. The first to get the lock builds ProductDao_Impl; the
  // second then finds the field set, skips construction and returns that same instance.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // If the ProductAddonDao_Impl constructor throws, the field stays null and the next call tries
  // again.
  @Override
  public ProductAddonDao productAddonDao() {
    if (_productAddonDao != null) {
      return _productAddonDao;
    } else {
      synchronized(this) {
        if(_productAddonDao == null) {
          _productAddonDao = new ProductAddonDao_Impl(this);
        }
        return _productAddonDao;
      }
    }
  }

  // Each AppDatabase_Impl keeps its own field, so two database instances over the same file hand
  // out two separate ProductIngredientDao objects.
  @Override
  public ProductIngredientDao productIngredientDao() {
    if (_productIngredientDao != null) {
      return _productIngredientDao;
    } else {
      synchronized(this) {
        if(_productIngredientDao == null) {
          _productIngredientDao = new ProductIngredientDao_Impl(this);
        }
        return _productIngredientDao;
      }
    }
  }

  // The first caller pays the construction cost while holding the lock; later callers only do a
  // volatile read.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Returns the interface type, so callers never depend on the implementation class built here.
  @Override
  public PrepLocationDao prepLocationDao() {
    if (_prepLocationDao != null) {
      return _prepLocationDao;
    } else {
      synchronized(this) {
        if(_prepLocationDao == null) {
          _prepLocationDao = new PrepLocationDao_Impl(this);
        }
        return _prepLocationDao;
      }
    }
  }

  // Never returns null: either the field was already set, or this thread sets it before leaving
  // the lock.
  @Override
  public DiscountDao discountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  // Reading the volatile field once outside the lock and again inside keeps the common path
  // lock-free. Without the outer check, every call would synchronize.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Built on first request under the shared lock and returned unchanged afterwards.
  @Override
  public TableDao tableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  // Because the lock is this instance, outside code that synchronizes on the database object also
  // blocks first-time DAO creation here.
  @Override
  public FloorDao floorDao() {
    if (_floorDao != null) {
      return _floorDao;
    } else {
      synchronized(this) {
        if(_floorDao == null) {
          _floorDao = new FloorDao_Impl(this);
        }
        return _floorDao;
      }
    }
  }

  // Returns the single OrderStatuesDao for this database, created on demand under the shared lock.
  @Override
  public OrderStatuesDao orderStatuesDao() {
    if (_orderStatuesDao != null) {
      return _orderStatuesDao;
    } else {
      synchronized(this) {
        if(_orderStatuesDao == null) {
          _orderStatuesDao = new OrderStatuesDao_Impl(this);
        }
        return _orderStatuesDao;
      }
    }
  }

  // If paymentMethodDao() is never called, no PaymentMethodDao_Impl is ever created.
  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  // The unlocked null test may race with another thread's write without harm: a stale null only
  // sends this thread into the lock, where the second check sees the real value.
  @Override
  public PrintBlockDao printBlockDao() {
    if (_printBlockDao != null) {
      return _printBlockDao;
    } else {
      synchronized(this) {
        if(_printBlockDao == null) {
          _printBlockDao = new PrintBlockDao_Impl(this);
        }
        return _printBlockDao;
      }
    }
  }

  // The DAO gets this database rather than a connection, so it uses whatever connection the open
  // helper provides when each call is made.
  @Override
  public VoucherDao voucherDao() {
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao_Impl(this);
        }
        return _voucherDao;
      }
    }
  }

  // One ReservationDao per database instance, created the first time it is asked for.
  @Override
  public ReservationDao reservationDao() {
    if (_reservationDao != null) {
      return _reservationDao;
    } else {
      synchronized(this) {
        if(_reservationDao == null) {
          _reservationDao = new ReservationDao_Impl(this);
        }
        return _reservationDao;
      }
    }
  }

  // One OrderDao per database instance, created on demand with the same lock-then-recheck steps.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Lazily built and then shared by every caller on this database instance.
  @Override
  public OrderItemAddonDao orderItemAddonDao() {
    if (_orderItemAddonDao != null) {
      return _orderItemAddonDao;
    } else {
      synchronized(this) {
        if(_orderItemAddonDao == null) {
          _orderItemAddonDao = new OrderItemAddonDao_Impl(this);
        }
        return _orderItemAddonDao;
      }
    }
  }

  // Same cached construction; the split DAO is created only when first requested.
  @Override
  public OrderSplitDao orderSplitDao() {
    if (_orderSplitDao != null) {
      return _orderSplitDao;
    } else {
      synchronized(this) {
        if(_orderSplitDao == null) {
          _orderSplitDao = new OrderSplitDao_Impl(this);
        }
        return _orderSplitDao;
      }
    }
  }

  // Same cached construction; once built, the payment DAO is reused for every later call.
  @Override
  public OrderPaymentDao orderPaymentDao() {
    if (_orderPaymentDao != null) {
      return _orderPaymentDao;
    } else {
      synchronized(this) {
        if(_orderPaymentDao == null) {
          _orderPaymentDao = new OrderPaymentDao_Impl(this);
        }
        return _orderPaymentDao;
      }
    }
  }

  // Same cached construction, built under the shared lock on the first call only.
  @Override
  public OrderItemDao orderItemDao() {
    if (_orderItemDao != null) {
      return _orderItemDao;
    } else {
      synchronized(this) {
        if(_orderItemDao == null) {
          _orderItemDao = new OrderItemDao_Impl(this);
        }
        return _orderItemDao;
      }
    }
  }

  // Same cached construction; the ingredient DAO is reused after its first build.
  @Override
  public OrderItemIngredientDao orderItemIngredientDao() {
    if (_orderItemIngredientDao != null) {
      return _orderItemIngredientDao;
    } else {
      synchronized(this) {
        if(_orderItemIngredientDao == null) {
          _orderItemIngredientDao = new OrderItemIngredientDao_Impl(this);
        }
        return _orderItemIngredientDao;
      }
    }
  }

  // No table named EmptyPulled is created or tracked in this class; the DAO is still built on this
  // database in the same way.
  @Override
  public EmptyPulledDao emptyPulledDao() {
    if (_emptyPulledDao != null) {
      return _emptyPulledDao;
    } else {
      synchronized(this) {
        if(_emptyPulledDao == null) {
          _emptyPulledDao = new EmptyPulledDao_Impl(this);
        }
        return _emptyPulledDao;
      }
    }
  }

  // Same cached construction for the DAO tied to the standalone OrderExternalPayment table.
  @Override
  public OrderExternalPaymentDao orderExternalPaymentDao() {
    if (_orderExternalPaymentDao != null) {
      return _orderExternalPaymentDao;
    } else {
      synchronized(this) {
        if(_orderExternalPaymentDao == null) {
          _orderExternalPaymentDao = new OrderExternalPaymentDao_Impl(this);
        }
        return _orderExternalPaymentDao;
      }
    }
  }

  // Like emptyPulledDao(), no table of this name appears in the schema above, and the DAO is
  // cached in the same way.
  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }
}
