/*
 * Runs MainActivity under Robolectric and checks what the dashboard shows and does once data has
 * been written straight into the app database and preferences. Each test calls StubServer.url()
 * before it builds the activity. It then navigates to the dashboard destination and reads views
 * from the current fragment. The dashboard loads in the background, so the tests poll with waitFor
 * and idle the main looper rather than asserting right after navigation. The orders, items and
 * payments are inserted before the dashboard opens, so its first load already sees them.
 */
package com.garrotra.mobilepos.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.TableStatus
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.EPOS_NEW_ORDER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The dashboard sums what the database holds: pending orders, popular items and sales per payment kind. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Test
    fun theDashboardShowsPendingOrdersPopularItemsAndSalesFromStoredOrders() {
        // Set before buildActivity so that it applies when this activity is created.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Called for its effect before the activity is built; the returned value is not used here.
        StubServer.url()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val app = MyApp.ourInstance
        // The business name set here is what the header is expected to show later.
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        app.myPreferences.saveBusinessId("1")
        val db = app.appDatabase
        // Inserts a dine-in order with a total of 25 and returns its new row id as an Int, which
        // the items and payments below use as _order_id.
        fun order(status: String, table: String) = db.orderDao().insert(
            Order(order_status_id = status, order_type_id = DINE_IN, order_type = "Dine In", table_number = table, total = 25f)
        ).toInt()
        // The status "1" order is the only one the list is expected to hold; the status "5" order
        // is left out of it.
        val pending = order("1", "T4")
        val completed = order("5", "T9")
        // Burger has quantity 3 and Chips has quantity 1, so Burger is expected to rank first with
        // "#3" and Chips second.
        db.orderItemDao().insert(OrderItem(_order_id = pending, product_name = "Burger", product_short_name = "Burger", quantity = 3))
        db.orderItemDao().insert(OrderItem(_order_id = completed, product_name = "Chips", product_short_name = "Chips", quantity = 1))
        // Each element is ((method id, method name), amount) and is destructured into a pair and a
        // Float. Cash 40 plus card 60 gives the expected £100.00; the voucher's 10 is not counted.
        listOf("1" to "Cash" to 40f, "2" to "Card" to 60f, "3" to "Voucher" to 10f).forEach { (method, amount) ->
            db.orderPaymentDao().insert(OrderPayment(_order_id = completed, payment_method_id = method.first, payment_method_name = method.second, amount = amount))
        }

        activity.navController.navigate(R.id.dashboard)
        // Looks up the NavHostFragment's last child fragment, which is the current destination, on
        // every call, so a view taken before the resume is never reused.
        val screen = { activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last().requireView() }
        fun text(id: Int) = screen().findViewById<TextView>(id).text.toString()
        // Opening starts three reloads at once, and MyApp's lock is never created, so their sums can
        // add up. Once they are done, a resume reloads once more on its own.
        waitFor("the popular items") { screen().findViewById<View>(R.id.rl1).visibility == View.VISIBLE }
        // The sleep gives the other background reloads time to finish, and the idle then runs what
        // they posted to the main thread.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // Blanking the sales text gives the wait after the resume something to detect: only a load
        // that runs after this line can fill it in again.
        screen().findViewById<TextView>(R.id.tvPound).text = ""
        controller.pause().resume()
        waitFor("the sales after the resume") { text(R.id.tvPound) != "" }

        // Only the pending order is listed; the completed one still counts for items and sales.
        val list = screen().findViewById<RecyclerView>(R.id.rvOrders)
        // One row: the order with status "1".
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Stub Bistro", text(R.id.tvRestaurantName))
        assertEquals("Burger", text(R.id.txtPopularName1))
        assertEquals("#3", text(R.id.txtPopularQuntity1))
        assertEquals("Chips", text(R.id.txtPopularName2))
        assertEquals("2", text(R.id.tvTotal))
        // Cash and card count towards sales; a voucher does not.
        assertEquals("£100.00", text(R.id.tvPound))
        // Tapping the cash tile narrows the sales to method "1" (40). The card tile then shows
        // method "2" (60).
        screen().findViewById<View>(R.id.constCash).performClick()
        assertEquals("£40.00", text(R.id.tvPound))
        screen().findViewById<View>(R.id.constCard).performClick()
        assertEquals("£60.00", text(R.id.tvPound))
    }

    @Test
    fun anOrderDeletedOnTheServerLeavesTheDashboardAndNoOtherOrdersRows() {
        StubServer.url()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val app = MyApp.ourInstance
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        val db = app.appDatabase
        // The server id "srv-9" is the one the delete broadcast below names.
        val deleted = db.orderDao().insert(Order(id = "srv-9", order_status_id = "1", order_type_id = DINE_IN, order_type = "Dine In", table_number = "T2")).toInt()
        val kept = db.orderDao().insert(Order(order_status_id = "1", order_type_id = DINE_IN, order_type = "Dine In", table_number = "T5")).toInt()
        // An item of the other order whose row id happens to equal the deleted order's row id.
        db.orderItemDao().insert(OrderItem(_id = deleted, _order_id = kept, product_name = "Tea"))
        // This addon belongs to the item whose _id equals the deleted order's row id. It must
        // still be there afterwards, so the delete does not clear addons by that number.
        val keptAddon = db.orderItemAddonDao().insert(OrderItemAddon(_order_item_id = deleted, addon_name = "Milk")).toInt()
        activity.navController.navigate(R.id.dashboard)
        val list = { activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last()
            .requireView().findViewById<RecyclerView>(R.id.rvOrders) }
        // Both orders have status "1", so both are listed before the delete.
        waitFor("both orders") { list().adapter?.itemCount == 2 }

        app.shallWeRefreshOrders = true
        // The extras mark this as a delete notification for the server id "srv-9".
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(EPOS_NEW_ORDER).putExtra("refresh", true)
            .putExtra("notification_section", "order_delete").putExtra("order_id", "srv-9"))
        // The test waits until the row has left both the list and the database, where view returns
        // null.
        waitFor("the deleted order to leave") { list().adapter?.itemCount == 1 && db.orderDao().view(deleted) == null }
        assertEquals("Milk", db.orderItemAddonDao().view(keptAddon).addon_name)
        StubServer.stop(controller)
    }

    @Test
    fun anOrderWithoutATypeShowsNothingOfTheOrderItsRowShowedBefore() {
        StubServer.url()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val db = MyApp.ourInstance.appDatabase
        val first = db.orderDao().insert(Order(order_status_id = "1", order_type_id = DINE_IN, order_type = "Dine In", table_number = "T2")).toInt()
        activity.navController.navigate(R.id.dashboard)
        val row = { activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last()
            .requireView().findViewById<RecyclerView>(R.id.rvOrders).getChildAt(0)?.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        waitFor("the dine-in order") { row() == "T2" }

        // The dine-in order is replaced by one with no type and no table. After the resume, the
        // same first row must read "", not keep the "T2" it showed before.
        db.orderDao().delete(db.orderDao().view(first))
        db.orderDao().insert(Order(order_status_id = "1", total = 5f))
        controller.pause().resume()
        waitFor("the order without a type in that row") { row() == "" }
        StubServer.stop(controller)
    }

    @Test
    fun aBlankNumberSettingKeepsItsDefaultAndTheLaterSettingsAndTableStatusesStillLoad() {
        StubServer.url()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = MyApp.ourInstance
        // The blank value comes first and a readable "2" comes after it, so a blank that stopped
        // the loading would leave receiptPrinterCopy unset.
        app.appDatabase.siteSettingDao().insertMultiple(listOf(SiteSetting(key = "dispatch_ticket_copy", value = ""),
            SiteSetting(key = "receipt_printer_copy", value = "2")))
        app.appDatabase.tableStatusDao().insertMultiple(listOf(TableStatus(id = "1", status = "Vacant")))
        controller.get().navController.navigate(R.id.dashboard)
        // The wait needs both the later setting and the table statuses, which shows that loading
        // went on past the blank entry.
        waitFor("the setting after the blank one and the table statuses") { app.receiptPrinterCopy == 2 && app.tableStatuses.isNotEmpty() }
        // The blank setting leaves dispatchCopyCount at 0.
        assertEquals(0, app.dispatchCopyCount)
        StubServer.stop(controller)
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp") // a POS tablet, tall enough for the whole menu
    fun theSideMenuListsItsTenEntriesAndSettingsOpensTheSettingsScreen() {
        StubServer.url()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        MyApp.ourInstance.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        activity.navController.navigate(R.id.dashboard)
        // The idle completes the navigation before the drawer is opened.
        shadowOf(Looper.getMainLooper()).idle()

        // The drawer is shown as a dialog, so its list is read from the latest dialog.
        activity.openDrawer()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvNavItems)
        // Only bound children are read. The tall qualifiers let all ten rows exist as children of
        // the list.
        val entries = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.tvSideDashboard).text.toString() }
        assertEquals(
            listOf("Dashboard", "New Order", "Current Orders", "Order History", "Pull Data",
                "Reservations", "Reports", "Take A Payment", "Customer Messages", "Settings"),
            entries
        )
        // Position 9 is the last entry, "Settings".
        menu.getChildAt(9).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsActivity, activity.navController.currentDestination!!.id)
        StubServer.stop(controller)
    }
}
