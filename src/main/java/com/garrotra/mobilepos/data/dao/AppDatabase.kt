/*
 * Declares the Room database for the point-of-sale data: the annotation lists each table entity
 * and the schema version, and the abstract getters are the DAOs Room generates. The companion
 * object holds step-by-step migrations that add columns, so data stored at versions 1 to 4
 * survives an upgrade to version 5. Room checks the migrated tables against the entity
 * declarations when the database opens.
 */
package com.garrotra.mobilepos.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garrotra.mobilepos.data.model.*
import com.garrotra.mobilepos.model.OrderExternalPayment
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.model.User

/**
 * Changing the columns of any entity listed here needs a higher version and a Migration for that
 * step; otherwise Room cannot open an existing older database unless a destructive fallback is
 * configured.
 */
@Database(
    entities = [
        Product::class, Category::class, ProductAddon::class,
        Order::class, OrderItem::class, PaymentMethod::class
        , OrderItemAddon::class, OrderItemIngredient::class, ProductIngredient::class,
        SiteSetting::class, OrderPayment::class
        , PrintBlock::class, PrepLocation::class, Floor::class, Table::class, TableStatus::class,
        User::class, Discount::class, OrderSplit::class,
        OrderStatuses::class, OrderExternalPayment::class, Reservation::class,
        Customer::class, Addon::class, Voucher::class
    ],
    version = 5,
    autoMigrations = [],
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body of each getter, and every returned DAO works on this one database
     * instance.
     */
    abstract fun categoryDao(): CategoryDao
    abstract fun productDao(): ProductDao
    abstract fun orderDao(): OrderDao
    abstract fun orderItemDao(): OrderItemDao
    abstract fun addonDao(): AddonDao
    abstract fun productAddonDao(): ProductAddonDao
    abstract fun paymentMethodDao(): PaymentMethodDao
    abstract fun orderItemAddonDao(): OrderItemAddonDao
    abstract fun orderItemIngredientDao(): OrderItemIngredientDao
    abstract fun productIngredientDao(): ProductIngredientDao
    abstract fun siteSettingDao(): SiteSettingDao
    abstract fun orderPaymentDao(): OrderPaymentDao
    abstract fun printBlockDao(): PrintBlockDao
    abstract fun prepLocationDao(): PrepLocationDao
    abstract fun floorDao(): FloorDao
    abstract fun tableDao(): TableDao
    abstract fun tableStatusDao(): TableStatusDao
    abstract fun userDao(): UserDao
    abstract fun discountDao(): DiscountDao
    abstract fun orderSplitDao(): OrderSplitDao
    abstract fun orderStatuesDao(): OrderStatuesDao
    abstract fun orderExternalPaymentDao(): OrderExternalPaymentDao
    abstract fun reportDao(): ReportDao
    abstract fun reservationDao(): ReservationDao
    abstract fun customerDao(): CustomerDao
    abstract fun emptyPulledDao(): EmptyPulledDao
    abstract fun voucherDao(): VoucherDao

    companion object {
        /**
         * A Migration runs only when it is passed to the database builder; Room chains them, so a
         * version 2 database goes through MIGRATION_2_3, MIGRATION_3_4 and MIGRATION_4_5 in that
         * order.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Order is quoted with backticks because ORDER is an SQL keyword, and SQLite needs
                // a default when adding a NOT NULL column, so existing orders get 0.
                database.execSQL(
                    "ALTER TABLE `Order`" +
                            " ADD i_auto_service_charge_remove INTEGER " +
                            " NOT NULL DEFAULT 0"
                )
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // parent_id is nullable, so rows already in ProductAddon read back as null.
                db.execSQL("ALTER TABLE `ProductAddon` ADD parent_id TEXT")
            }
        }
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `OrderItem` ADD created_at TEXT")
                db.execSQL("ALTER TABLE `OrderItem` ADD i_kitchen_ready INTEGER NOT NULL DEFAULT 0")
            }
        }
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Discount, gratuity and service charge each get the same four columns: an amount
                // on OrderSplit, a percentage and a type on Order, and an auto-remove flag on
                // OrderSplit; old rows get 0 or null.
                db.execSQL("ALTER TABLE `OrderSplit` ADD discount REAL NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `Order` ADD percentage_discount REAL NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `Order` ADD discount_type TEXT")
                db.execSQL("ALTER TABLE `OrderSplit` ADD auto_discount_remove INTEGER  NOT NULL DEFAULT 0")

                db.execSQL("ALTER TABLE `OrderSplit` ADD gratuity REAL NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `Order` ADD percentage_gratuity REAL NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `Order` ADD gratuity_type TEXT")
                db.execSQL("ALTER TABLE `OrderSplit` ADD auto_gratuity_remove INTEGER  NOT NULL DEFAULT 0")
                // Existing payments start as not refunded, stored as 0.
                db.execSQL("ALTER TABLE `OrderPayment` ADD i_refunded INTEGER  NOT NULL DEFAULT 0")

                db.execSQL("ALTER TABLE `OrderSplit` ADD service_charge REAL NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `Order` ADD percentage_service_charge REAL NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `Order` ADD service_charge_type TEXT")
                db.execSQL("ALTER TABLE `OrderSplit` ADD auto_service_charge_remove INTEGER  NOT NULL DEFAULT 0")
            }
        }
    }
}
