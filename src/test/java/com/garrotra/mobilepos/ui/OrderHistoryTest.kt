/*
 * Tests the orders screen reached from the side menu of MainActivity. Each test first seeds the
 * app database, and sometimes the stub server over plain HTTP. It then calls open(), which builds
 * the activity, goes to the dashboard and taps a drawer entry. After that it reads the three
 * section lists or the order details dialog. Every test calls open() directly or through
 * openDetails(), because open() sets the controller that end() uses to stop the stub server. Views
 * come from screen(), which finds the current destination fragment on every call. Background loads
 * are awaited with waitFor.
 */
package com.garrotra.mobilepos.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderItemAddon
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.data.model.TableStatus
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.PrintSetting
import com.garrotra.mobilepos.model.PrintStructure
import com.garrotra.mobilepos.model.PrintStyle
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.service.SingleOrderUploaderService
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.NewOrder
import com.garrotra.mobilepos.utils.COLLECTION
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.DELIVERY
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.EPOS_NEW_ORDER
import com.garrotra.mobilepos.utils.EPOS_ORDER_UPDATE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

/** The orders screen, reached from the side menu: its sections, an order's details, cancelling, reopening and uploading again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class OrderHistoryTest {
    /**
     * Assigned in open(). end() reads it after every test, so a test that never opened the screen
     * would fail there on an uninitialised lateinit.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * These are getters, so they read MyApp.ourInstance each time they are used rather than once
     * when the test class is constructed.
     */
    private val app get() = MyApp.ourInstance
    private val db get() = app.appDatabase

    @After
    fun end() = StubServer.stop(controller)

    /**
     * The name goes into both table_number and customer_name, so tvName shows it in any section.
     * unique_id becomes "local-<name>", which the server-copy test reuses to match its posts to
     * stored orders. A type missing from the map leaves order_type null. The helper returns the
     * new row id.
     */
    private fun order(status: String, type: String, name: String, table: String? = null, uploaded: Boolean = true) =
        db.orderDao().insert(Order(
            order_status_id = status, order_status = "Status $status", order_type_id = type,
            order_type = mapOf(DINE_IN to "Dine In", COLLECTION to "Collection", DELIVERY to "Delivery")[type],
            table_number = name, table_id = table, customer_name = name, unique_id = "local-$name", total = 10f,
            i_uploaded_on_server = uploaded
        )).toInt()

    /** Opens the side menu entry "Current Orders" (2) or "Order History" (3) and returns the orders screen. */
    private fun open(entry: Int, business: Business = Business(id = "1", name = "Stub Bistro")): View {
        StubServer.url()
        // Registered before the activity is built.
        PrinterHost.registerSunmiPrinterService()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = business))
        app.myPreferences.saveBusinessId("1")
        // The drawer is opened from the dashboard, so the dashboard comes first.
        activity.navController.navigate(R.id.dashboard)
        activity.openDrawer()
        // The idle lets the drawer dialog appear before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        // entry is a position in the drawer list: 2 is "Current Orders" and 3 is "Order History",
        // following the order the dashboard test checks.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvNavItems).getChildAt(entry).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen()
    }

    private fun screen() = controller.get().supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last().requireView()

    private fun View.names(list: Int): List<String> {
        val rv = findViewById<RecyclerView>(list)
        // A hidden list counts as empty, so sections() reports a section that is not shown as [].
        if (rv.visibility != View.VISIBLE) return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    /**
     * The order is tables, delivery, takeaway. Every sections() comparison below depends on it.
     */
    private fun View.sections() = listOf(R.id.rvCurrentTables, R.id.rvCurrentDelivery, R.id.rvCurrentTakeaway).map { names(it) }

    private fun View.tapOrder(list: Int, position: Int) {
        findViewById<RecyclerView>(list).getChildAt(position).performClick()
        // The idle runs whatever the click posts, such as a dialog or navigation, before the
        // caller looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user's pull on the list: SwipeRefreshLayout hands it to its listener. */
    private fun View.pullDown() {
        // SwipeRefreshLayout has no public getter for its listener. The private field is read by
        // reflection and onRefresh is called directly, which runs the screen's refresh as a pull
        // would.
        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * The path is appended to the stub server's base URL. For codes of 400 and above the error
     * stream is read, so a failure returns its body instead of throwing from getInputStream.
     */
    private fun http(method: String, path: String, body: String? = null): String {
        val c = URL(StubServer.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        // A body is written only when one is given, and doOutput is turned on first.
        if (body != null) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    @Test
    fun storedAndServerOrdersAppearInTheirSectionsForTheChosenDate() {
        // The sync mode is saved before the screen opens, so the pull-down below works in "auto"
        // mode.
        app.myPreferences.saveOrderSyncMode("auto")
        // T4 (status 2, dine-in) and Dan (status 1, delivery) are current orders. Bob (status 5)
        // is expected only under history.
        order("2", DINE_IN, "T4")
        order("1", DELIVERY, "Dan")
        order("5", COLLECTION, "Bob")
        // An order that exists only on the server, with a collection type, for the pull-down to
        // fetch.
        http("POST", "epos/orders", """{"unique_id":"web-1","business_id":"1","order_type_id":"2","order_type":"Collection",
            "order_status_id":"1","order_status":"Taking Order","total":12,"customer":{"name":"Ann"}}""")

        val screen = open(2)
        // The date label starts at today's date in "MMM dd, yyyy" form.
        assertEquals(SimpleDateFormat("MMM dd, yyyy").format(Date()), screen.findViewById<TextView>(R.id.tvSelectedDate).text)
        waitFor("the stored orders") { screen.sections() == listOf(listOf("T4"), listOf("Dan"), emptyList()) }

        // Pulling down fetches today's orders from the server and files the new one under takeaways.
        screen.pullDown()
        waitFor("the server's order") { "Ann" in screen.names(R.id.rvCurrentTakeaway) }
        // The orders that were already stored stay in their sections after the fetch.
        assertEquals(listOf(listOf("T4"), listOf("Dan")), screen.sections().take(2))

        // Switching to the history tab leaves only the completed order, which is listed under
        // takeaways.
        screen.findViewById<View>(R.id.clOrderHistory).performClick()
        // (Other tests' orders, kept by the same server, may be listed beside it.)
        waitFor("the completed order") { screen.sections().let { it.take(2) == listOf(emptyList<String>(), emptyList()) && "Bob" in it[2] } }
    }

    @Test
    fun aServerCopyNeitherOverwritesAnOrderWaitingForUploadNorReopensACompletedOne() {
        app.myPreferences.saveOrderSyncMode("auto")
        // Pia has not been uploaded yet and keeps a local total of 10. Cy has status "5".
        val pending = order("2", COLLECTION, "Pia", uploaded = false)
        val completed = order("5", COLLECTION, "Cy")
        // The server copies reuse the "local-<name>" unique ids with status "2" and a total of 20.
        // "New" has no local match.
        for ((name, status) in listOf("Pia" to "2", "Cy" to "2", "New" to "1")) {
            http("POST", "epos/orders", """{"unique_id":"local-$name","business_id":"1","order_type_id":"2","order_type":"Collection",
                "order_status_id":"$status","total":20,"customer_name":"$name","customer":{"name":"$name"}}""")
        }
        val screen = open(2)
        screen.pullDown()
        // The arrival of "New" shows that the fetch has finished before the stored rows are
        // checked.
        waitFor("the new server order") { "New" in screen.names(R.id.rvCurrentTakeaway) }
        // The copy waiting for upload keeps its local total of 10, not the server's 20.
        assertEquals(10f, db.orderDao().view(pending).total)
        // The completed order keeps status "5" and is not set back to the server's "2".
        assertEquals("5", db.orderDao().view(completed).order_status_id)
    }

    @Test
    fun anOrderDeletedOnTheServerLeavesWithItsItemsAndNoOtherOrdersRows() {
        val deleted = db.orderDao().insert(Order(id = "srv-9", order_status_id = "2", order_type_id = COLLECTION, order_type = "Collection", customer_name = "Del")).toInt()
        // Item 7 and its addon belong to the deleted order and are expected to go with it.
        db.orderItemDao().insert(OrderItem(_id = 7, _order_id = deleted, product_name = "Soup"))
        db.orderItemAddonDao().insert(OrderItemAddon(_order_item_id = 7, addon_name = "Bread"))
        // An item of another order whose row id happens to equal the deleted order's row id.
        val kept = order("2", COLLECTION, "Kim")
        db.orderItemDao().insert(OrderItem(_id = deleted, _order_id = kept, product_name = "Tea"))
        val keptAddon = db.orderItemAddonDao().insert(OrderItemAddon(_order_item_id = deleted, addon_name = "Milk")).toInt()
        val screen = open(2)
        waitFor("the orders") { screen.names(R.id.rvCurrentTakeaway).size == 2 }

        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(EPOS_NEW_ORDER).putExtra("refresh", true)
            .putExtra("notification_section", "order_delete").putExtra("order_id", "srv-9"))
        waitFor("the deleted order to leave") { screen.names(R.id.rvCurrentTakeaway) == listOf("Kim") }
        // No items are left under the deleted order's row id.
        assertEquals(emptyList<OrderItem>(), db.orderItemDao().list(deleted))
        assertEquals("Milk", db.orderItemAddonDao().view(keptAddon).addon_name)
    }

    @Test
    fun aSocketUpdateOnTheHistoryTabReloadsTheHistory() {
        order("2", COLLECTION, "Pia")
        order("5", COLLECTION, "Bob")
        val screen = open(3)
        waitFor("the completed order") { screen.names(R.id.rvCurrentTakeaway) == listOf("Bob") }
        // Another till completes an order: the socket service stores it and tells the screens.
        order("5", COLLECTION, "Cy")
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(Constants.SOCKET_ORDER_UPDATE))
        // The wait stops at either name. If the reload had switched to current orders, Pia would
        // show up and the assertion below would fail instead of timing out.
        waitFor("the reload") { screen.names(R.id.rvCurrentTakeaway).any { it == "Cy" || it == "Pia" } }
        assertEquals(setOf("Bob", "Cy"), screen.names(R.id.rvCurrentTakeaway).toSet())
    }

    /** Opens the details of a completed takeaway with an item and a payment. */
    private fun openDetails(uploaded: Boolean = true, business: Business = Business(id = "1", name = "Stub Bistro")): Int {
        // The order is completed, with one Burger line of 2 × 5 and a cash payment of 10. Its row
        // id is returned for later checks.
        val id = order("5", COLLECTION, "Cara", uploaded = uploaded)
        db.orderItemDao().insert(OrderItem(_order_id = id, product_name = "Burger", quantity = 2, price = 5f))
        db.orderPaymentDao().insert(OrderPayment(_order_id = id, payment_method_id = "1", payment_method_name = "Cash", amount = 10f))
        val screen = open(3, business)
        waitFor("the completed order") { screen.names(R.id.rvCurrentTakeaway) == listOf("Cara") }
        // Tapping the row opens the details dialog that the callers read with getLatestDialog.
        screen.tapOrder(R.id.rvCurrentTakeaway, 0)
        return id
    }

    @Test
    fun theDetailsShowAnOrdersItemsAndPayments() {
        openDetails()
        val details = ShadowDialog.getLatestDialog()
        val items = details.findViewById<RecyclerView>(R.id.rvCartSelectedItems)
        // Items are bound asynchronously, so the test waits for the first row.
        waitFor("the items") { items.childCount == 1 }
        assertEquals("Burger", items.getChildAt(0).findViewById<TextView>(R.id.tvCartProductName).text.toString())
        assertEquals("2", items.getChildAt(0).findViewById<TextView>(R.id.tvCartQty).text.toString())
        val payment = details.findViewById<RecyclerView>(R.id.rvPaidVia).getChildAt(0)
        assertEquals("Paid via Cash", payment.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("£10.00", payment.findViewById<TextView>(R.id.tvAmount).text.toString())
        // The total of £10.00 matches 2 × 5 and the single cash payment.
        assertEquals("£10.00", details.findViewById<TextView>(R.id.tvCartTotal).text.toString())
    }

    @Test
    fun printingSendsTheOrderToTheDefaultNetworkPrinter() {
        // A "Bill" print setting with item visibility on, so the ticket carries the item names.
        app.myPreferences.savePrintSetting(listOf(PrintSetting(name = "Bill", print_structure = PrintStructure(items = PrintStyle(visibility = true)))))
        // The default printer points at the local host. The ticket is then looked for in
        // StubServer.printerFile().
        openDetails(business = Business(id = "1", name = "Stub Bistro",
            printers = arrayListOf(Printer(ip = "127.0.0.1", is_default = true, printer_model_name = "88 H"))))
        val details = ShadowDialog.getLatestDialog()
        waitFor("the items") { details.findViewById<RecyclerView>(R.id.rvCartSelectedItems).childCount == 1 }
        details.findViewById<View>(R.id.btnPrint).performClick()
        // ISO-8859-1 maps every byte to one character, so printer control bytes cannot break the
        // decoding while the test searches for "Burger".
        waitFor("the ticket on the printer") { "Burger" in StubServer.printerFile().readText(Charsets.ISO_8859_1) }
    }

    @Test
    fun cancellingAnOrderSetsItCancelled() {
        val id = openDetails()
        // Cancel opens a confirmation dialog, and its confirm button does the cancelling.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // A cancelled order ends with status "10" and the status text "Order Rejected".
        waitFor("the cancelled order") { db.orderDao().view(id).order_status_id == "10" }
        assertEquals("Order Rejected", db.orderDao().view(id).order_status)
    }

    @Test
    fun tappingACurrentOrderOpensNewOrderWithThatOrderUnlessItsTableIsBusy() {
        // T1 sits at table "11", which is free. T2 sits at table "12", which is locked below.
        val free = order("2", DINE_IN, "T1", table = "11")
        order("2", DINE_IN, "T2", table = "12")
        db.tableDao().insert(Table(id = "12", locked = true))
        val screen = open(2)
        // T2 is listed before T1, so position 0 is the locked table.
        waitFor("the tables") { screen.names(R.id.rvCurrentTables) == listOf("T2", "T1") }

        // A locked table shows that it is busy and opens nothing.
        screen.tapOrder(R.id.rvCurrentTables, 0)
        waitFor("the busy message") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvInfo)?.text?.contains("T2") == true }
        // No activity has been started.
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        ShadowDialog.getLatestDialog().dismiss()
        screen.tapOrder(R.id.rvCurrentTables, 1)
        // peek leaves the intent queued, so nextStartedActivity below can still return it.
        waitFor("the new-order screen") { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(NewOrder::class.java.name, intent.component!!.className)
        // Android starts the screen that the intent names.
        val newOrder = Robolectric.buildActivity(NewOrder::class.java, intent).setup()
        waitFor("the order in the new-order screen") { newOrder.get().order?._id == free }
        // This activity gets its own stop; end() still stops the main controller.
        StubServer.stop(newOrder)
    }

    @Test
    fun aFailedUploadIsSentAgainAndASecondUploadAddsNoItems() {
        app.myPreferences.saveOrderSyncMode("auto")
        // Five table statuses with ids "1" to "5", set directly on the app.
        app.tableStatuses = ArrayList(listOf("Vacant", "Order Taken", "Served", "Taking Order", "Served and paid")
            .mapIndexed { i, s -> TableStatus("${i + 1}", s) })
        // Counts EPOS_ORDER_UPDATE broadcasts marked is_from_upload, one per finished upload.
        var uploads = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { if (intent.getBooleanExtra("is_from_upload", false)) uploads++ }
        }, IntentFilter(EPOS_ORDER_UPDATE))
        val id = openDetails(uploaded = false)
        for (upload in 1..2) {
            // In the second round the details are opened again by tapping the row.
            if (upload == 2) screen().tapOrder(R.id.rvCurrentTakeaway, 0)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCartCheckout).performClick()
            // Android runs the service that the screen starts.
            val started = generateSequence { shadowOf(app).nextStartedService }
                .first { it.component?.className == SingleOrderUploaderService::class.java.name }
            // The checkout passes the order's row id as "_order_id".
            assertEquals(id, started.getIntExtra("_order_id", 0))
            // The round number is used as the start id.
            Robolectric.buildService(SingleOrderUploaderService::class.java, started).create().startCommand(0, upload)
            // Each round waits for its own broadcast and for the uploaded flag on the stored
            // order.
            waitFor("upload $upload") { uploads == upload && db.orderDao().view(id).i_uploaded_on_server }
        }
        // Uploaded twice, the order still holds its one item, here and on the server.
        assertEquals(listOf("Burger"), db.orderItemDao().list(id).map { it.product_name })
        // The server's copy is fetched by its unique id "local-Cara". The body is also the
        // assertion message, so a failure shows it.
        val stored = http("GET", "epos/orders/local-Cara")
        assertEquals(stored, 1, Regex("\"Burger\"").findAll(stored).count())
    }
}
