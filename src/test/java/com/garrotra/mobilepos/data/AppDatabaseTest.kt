/*
 * Exercises the app's Room database under Robolectric. Most tests take the database MyApp built at
 * start through open(), insert rows through the DAOs, and check the dashboard aggregates, relation
 * queries and upsert behaviour that the DAOs return. One test instead builds its own database,
 * through reopen(), over a file first written with raw SQLite: Room must accept a file that holds
 * only an unknown table, and reject one whose Floor table has only id and name. Each opened
 * database is kept in db so that close() can release it after the test. The tests then reach the
 * DAOs through db!!, so open() or reopen() must run first.
 */
package com.garrotra.mobilepos.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.data.model.Category
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.OrderItemIngredient
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.OrderSplit
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.DINE_IN
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room database that MyApp builds at start, through the hand-written AppDatabase_Impl and DAOs. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The database the test opened last, or null when there is nothing to close.
     */
    private var db: AppDatabase? = null

    /** The database that MyApp built at start. */
    private fun open(): AppDatabase = (app as MyApp).appDatabase.also { db = it }

    /** A second database built as MyApp builds it, over a file that was there before. */
    private fun reopen(): AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "epos_mobile_database")
        .addMigrations(AppDatabase.MIGRATION_1_2).addMigrations(AppDatabase.MIGRATION_2_3)
        .addMigrations(AppDatabase.MIGRATION_3_4).addMigrations(AppDatabase.MIGRATION_4_5)
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries().build().also { db = it; it.openHelper.writableDatabase }

    /**
     * Runs after every test, passing or failing, so no test leaves the database file open for the
     * next.
     */
    @After
    fun close() { db?.close() }

    /** An unversioned file that already holds tables goes through Room's schema check. */
    private fun preexisting(sql: String) {
        // Resolves the name to the same file that Room opens under "epos_mobile_database", so the
        // raw tables land where reopen() looks.
        val file = app.getDatabasePath("epos_mobile_database")
        // The directory is made first, so writing the file does not depend on an earlier database
        // having created it.
        file.parentFile!!.mkdirs()
        // The raw connection is closed before Room opens the file, so Room is the only one using
        // it.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { execSQL(sql); close() }
    }

    /** The file must be there before the app opens it: this one test runs without MyApp. */
    @Test
    @Config(application = Application::class)
    fun existingTablesAreValidatedAgainstTheEntities() {
        // First case: an unknown table. Because deleteAll() succeeds, an extra table does not fail
        // the check.
        preexisting("CREATE TABLE legacy (x INTEGER)")
        reopen().floorDao().deleteAll()
        db!!.close()
        // The file is deleted so that the second case starts with only the short Floor table.
        app.deleteDatabase("epos_mobile_database")
        preexisting("CREATE TABLE Floor (id TEXT NOT NULL PRIMARY KEY, name TEXT)")
        try {
            // reopen() forces the writable database open, so validation fails here rather than at
            // a later DAO call.
            reopen()
            fail("a Floor table without sequence passed validation")
        } catch (e: IllegalStateException) {
            // The message must name Floor, which shows that this table's check failed and not some
            // other part of opening.
            assertTrue(e.message, e.message!!.contains("Floor"))
        }
    }

    /**
     * Every order gets a total of 10; only the status id and the unique id vary between them.
     */
    private fun order(status: String, uniqueId: String) =
        Order(order_status_id = status, unique_id = uniqueId, socket_type = "", total = 10f)

    /**
     * The ids join the name and the order id, so the same product in two orders stays distinct:
     * Tea in order 3 gets "uTea3" and "iTea3". The total is 5 per unit, so Tea×2 gives 10.
     */
    private fun item(orderId: Int, name: String, qty: Int) = OrderItem(
        _order_id = orderId, unique_id = "u$name$orderId", item_unique_id = "i$name$orderId",
        product_name = name, product_short_name = name, quantity = qty, total = 5f * qty)

    @Test
    fun dashboardTotalsCountStoredOrders() {
        val dao = open().orderDao()
        // Status "1" is in the list passed to getLast5Orders below; status "10" is not.
        val open1 = dao.insert(order("1", "a")).toInt()
        val cancelled = dao.insert(order("10", "b")).toInt()
        db!!.orderItemDao().insert(item(open1, "Tea", 2))
        db!!.orderItemDao().insert(item(open1, "Cake", 1))
        // Tea×7 on the other order is left out of popularItems and totalProductSales: Tea sums to
        // 2, and the total is 2+1 = 3.
        db!!.orderItemDao().insert(item(cancelled, "Tea", 7))
        // Payments are summed per method name: Cash 4+6 = 10, Card 2.5.
        db!!.orderPaymentDao().insert(OrderPayment(_order_id = open1, payment_method_id = "1", payment_method_name = "Cash", amount = 4f))
        db!!.orderPaymentDao().insert(OrderPayment(_order_id = open1, payment_method_id = "1", payment_method_name = "Cash", amount = 6f))
        db!!.orderPaymentDao().insert(OrderPayment(_order_id = open1, payment_method_id = "2", payment_method_name = "Card", amount = 2.5f))

        val last = dao.getLast5Orders(listOf("1", "2"), false)
        assertEquals(listOf("a"), last.map { it.unique_id })
        // Callers get a concrete ArrayList, not just a List.
        assertTrue(last is ArrayList)
        val popular = db!!.orderItemDao().popularItems().associate { it.name to it.quntity_sum }
        assertEquals(mapOf("Cake" to 1, "Tea" to 2), popular)
        assertEquals(3, db!!.orderItemDao().totalProductSales())
        val byMethod = db!!.paymentMethodDao().totalOrders().associate { it.name to it.value!!.toFloat() }
        assertEquals(mapOf("Cash" to 10f, "Card" to 2.5f), byMethod)
        // 15 = Tea 2×5 + Cake 1×5, the items of open1 only.
        assertEquals(15f, dao.getItemSubTotal(open1), 0.001f)
        // Both stored orders count here, the one with status "10" included.
        assertEquals(2, dao.failedOrder())
    }

    @Test
    fun dashboardItemCountsFollowTheOrderTypeAndThePopularItemsAreTheMostSold() {
        val dao = open().orderDao()
        val dineIn = dao.insert(order("1", "a").apply { order_type_id = DINE_IN }).toInt()
        val collection = dao.insert(order("1", "b").apply { order_type_id = COLLECTION }).toInt()
        listOf("Tea" to 1, "Cake" to 2, "Soup" to 3).forEach { (name, qty) -> db!!.orderItemDao().insert(item(dineIn, name, qty)) }
        db!!.orderItemDao().insert(item(collection, "Pie", 4))

        // Quantities are Pie 4, Soup 3, Cake 2, Tea 1. The result holds the top three, highest
        // first, across both order types.
        assertEquals(listOf("Pie", "Soup", "Cake"), db!!.orderItemDao().popularItems().map { it.name })
        // 3 is the number of dine-in item rows (Tea, Cake, Soup), not their quantity sum of 6.
        // Pie's single row, with quantity 4, gives the 1 for other types below.
        assertEquals(3, db!!.orderItemDao().totalProductSalesOrderIn(DINE_IN))
        assertEquals(1, db!!.orderItemDao().totalProductSalesOrderOut(DINE_IN))
    }

    @Test
    fun orderWithItemsReturnsItsItemsSplitsAndPayments() {
        val dao = open().orderDao()
        val orderId = dao.insert(order("1", "a")).toInt()
        val splitId = db!!.orderSplitDao().insert(OrderSplit(_order_id = orderId, unique_id = "s")).toInt()
        // The item is tied to the split, as the payment below is too.
        val itemId = db!!.orderItemDao().insert(item(orderId, "Tea", 1).apply { _order_split_id = splitId }).toInt()
        db!!.orderItemAddonDao().insert(OrderItemAddon(_order_item_id = itemId, addon_id = "milk"))
        db!!.orderItemIngredientDao().insert(OrderItemIngredient(_order_item_id = itemId, ingredient_id = "sugar"))
        db!!.orderPaymentDao().insert(OrderPayment(_order_id = orderId, _order_split_id = splitId, amount = 3f))

        val full = dao.orderWithItems(orderId)!!
        assertEquals("a", full.order!!.unique_id)
        assertEquals(itemId, full.orderItems.single().orderItem!!._id)
        assertEquals("milk", (full.orderItems[0].orderItemAddons as ArrayList).single().addon_id)
        assertEquals("sugar", full.orderItems[0].orderItemIngredients.single().ingredient_id)
        assertEquals(splitId, (full.orderSplits as ArrayList).single()._id)
        assertEquals(3f, (full.orderPayments as ArrayList).single().amount, 0f)
        // An id with no order gives null, not an empty relation.
        assertNull(dao.orderWithItems(orderId + 1))

        // Deleting the order takes its item rows with it.
        dao.delete(full.order!!)
        assertEquals(0, db!!.orderItemDao().countByOrderId(orderId))
    }

    @Test
    fun topCategoriesComeWithTheirChildren() {
        // Inserted out of sequence. The listing puts top-level categories in sequence order (Food
        // 1, then Drinks 2) and nests each child under its parent_id.
        open().categoryDao().insertMultiple(listOf(
            Category(id = "2", name = "Drinks", sequence = 2),
            Category(id = "1", name = "Food", sequence = 1),
            Category(id = "11", parent_id = "1", name = "Starters"),
            Category(id = "21", parent_id = "2", name = "Hot")))
        val tree = db!!.categoryDao().listWithChild()
        assertEquals(listOf("Food", "Drinks"), tree.map { it.category!!.name })
        assertEquals(listOf("Starters"), tree[0].children.map { it.name })
        assertEquals(listOf("Hot"), tree[1].children.map { it.name })
    }

    @Test
    fun customerInsertKeepsLocalIdOnRepeat() {
        val dao = open().customerDao()
        // The returned row id is reused below, so the second insert replaces this row instead of
        // adding one.
        val id = dao.insert(Customer(id = "c1", name = "Ann")).toInt()
        dao.insert(Customer(_id = id, id = "c1", name = "Ann B"))
        assertEquals(listOf("c1"), dao.customerIds())
        assertEquals("Ann B", dao.view("c1")!!.name)
        // A customer with a blank name. deleteBlankNameAndMobileNumber("", null) removes it again,
        // which leaves only c1.
        dao.insert(Customer(name = ""))
        dao.deleteBlankNameAndMobileNumber("", null)
        assertEquals(1, dao.list().size)
    }
}
