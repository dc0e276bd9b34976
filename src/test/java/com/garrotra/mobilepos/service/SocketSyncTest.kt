/*
 * Each test starts MainActivity on a large screen, signs a business, admin and staff user into the
 * preferences with auto sync, runs the pull screen until it lands on the dashboard, and waits for
 * the socket service to connect to stubs/server. A second Socket.IO client then joins the same
 * business as the other device. Tests emit events from that client and wait until the database or
 * the dashboard's list shows the result. Others send through MyApp.emitDataInSocket and listen on
 * the client, reading the server's stored state back through get(). stopApp disconnects the
 * client, stops the services, then ends the app.
 */
package com.garrotra.mobilepos.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.ServiceHost
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.OrderSplit
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.BOOK_TABLE_SUCCESS
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.DINE_IN
import com.garrotra.mobilepos.utils.IS_FROM_ERROR
import com.garrotra.mobilepos.utils.SUCCESS_MESSAGE
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Orders and tables kept in step with another device of the same business through stubs/server's
 * Socket.IO relay, and the upload of an order, with the app on the dashboard (which starts the
 * socket service) after a pull.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class SocketSyncTest {
    /**
     * Set in startOnTheDashboard before each test.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var otherDevice: Socket
    /**
     * Read at each use, so it follows the current MyApp instance.
     */
    private val db get() = MyApp.ourInstance.appDatabase

    /** Waits as StubServer.waitFor does, handing the app's service requests to the host meanwhile. */
    private fun waitFor(what: String, condition: () -> Boolean) = StubServer.waitFor(what) { ServiceHost.deliver(); condition() }

    @Before
    fun startOnTheDashboard() {
        // Set before the activity is built, which is when it is read.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Starts the stub server before the activity builds its network client.
        StubServer.url()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        val prefs = MyApp.ourInstance.myPreferences
        prefs.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        prefs.saveBusinessId("1")
        prefs.saveLoggedInUser(User(id = "1", username = "manager", password = "123"))
        prefs.saveOrderSyncMode("Auto")
        // The pull screen fetches the business data, then moves on to the dashboard, which starts
        // the socket service.
        activity.navController.navigate(R.id.pullData, bundleOf("destination" to "home"))
        waitFor("the dashboard after the pull") { activity.navController.currentDestination?.id == R.id.dashboard }
        waitFor("the socket service's connection") { ServiceHost.get(SocketIoForegroundService::class.java)?.socket?.connected() == true }
        // forceNew gives this client its own connection apart from the app's. Websocket alone
        // skips polling. businessId=1 puts it in the app's business, and its user id 2 differs
        // from this device's user 1.
        otherDevice = IO.socket(StubServer.url(), IO.Options().apply {
            forceNew = true
            transports = arrayOf("websocket")
            query = "businessId=1&userNameId=2,waiter,9,Back till"
        }).connect()
        waitFor("the other device's connection") { otherDevice.connected() }
    }

    @After
    fun stopApp() {
        otherDevice.disconnect()
        ServiceHost.stopAll()
        StubServer.stop(controller)
    }

    /** The dashboard's order row whose name shows [name], if it is listed (an empty list is hidden). */
    private fun listedRow(name: String): View? {
        // The last child fragment of the nav host is the screen on display.
        val screen = activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvOrders).takeIf { it.isShown } ?: return null
        // Matches on tvName among the row views the list has laid out.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvName).text == name }
    }

    @Test
    fun anOrderTheOtherDeviceCreatesIsStoredAndListedAndItsDeletionThereRemovesItHere() {
        val order = Order(
            unique_id = "other-1", order_type_id = DINE_IN, order_type = "Dine In", order_status_id = "2", order_status = "Order Taken",
            table_id = "6", total = 11f, updated_at = "2026-12-16 10:00:00", updater_id = "2",
            table = Table(id = "6", floor_id = "2", number = "T2", table_status_id = "3", status = "Order Taken"),
            order_items = arrayListOf(OrderItem(unique_id = "other-1", item_unique_id = "other-1-a", product_name = "Burger", quantity = 2, price = 5.5f)),
        )
        // Gson's JSON is wrapped in a JSONObject so that an object, not a string, is relayed.
        otherDevice.emit("createOrder", JSONObject(Gson().toJson(order)))
        waitFor("the order in the dashboard's list") { listedRow("T2") != null }
        val stored = db.orderDao().viewByUniqueId("other-1")!!
        // The order's single item was stored with it.
        assertEquals(1, db.orderDao().orderWithItems(stored._id)!!.orderItems!!.size)
        // The embedded table's status is applied to the stored table.
        assertEquals("Order Taken", db.tableDao().view("6")!!.status)

        // A deletion carries only the unique id.
        otherDevice.emit("deleteOrder", "other-1")
        waitFor("the order gone from the list") { listedRow("T2") == null }
        assertEquals(null, db.orderDao().viewByUniqueId("other-1"))
    }

    @Test
    fun anOrderForACustomerKnownHereIsStoredWhenItComesWithoutTheCustomer() {
        // Stored here first, so the incoming order can carry customer_id alone.
        db.customerDao().insert(Customer(id = "c-7", name = "Kim"))
        otherDevice.emit("createOrder", JSONObject(Gson().toJson(Order(unique_id = "other-3", order_type_id = "2", order_type = "Takeaway",
            order_status_id = "2", order_status = "Order Taken", customer_id = "c-7", total = 5f, updated_at = "2026-12-16 10:00:00"))))
        waitFor("the stored order") { db.orderDao().viewByUniqueId("other-3") != null }
        // The name comes from the local customer row.
        assertEquals("Kim", db.orderDao().viewByUniqueId("other-3")!!.customer_name)
        // The server keeps the relayed order; it is deleted again so that the other tests pull the seeded orders only.
        otherDevice.emit("deleteOrder", "other-3")
        waitFor("the order deleted") { db.orderDao().viewByUniqueId("other-3") == null }
    }

    @Test
    fun anOrderTheOtherDeviceChangesKeepsOnlyTheSplitsAndPaymentsItStillHas() {
        // Sends "other-2" with one split and one payment per id: "901" gives split-901 and
        // pay-901.
        fun send(updatedAt: String, splits: List<String>) = otherDevice.emit("createOrder", JSONObject(Gson().toJson(Order(
            unique_id = "other-2", order_type_id = "2", order_type = "Takeaway", order_status_id = "7", total = 10f, total_paid = 4f, updated_at = updatedAt,
            order_splits = ArrayList(splits.map { OrderSplit(unique_id = "split-$it", id = it, group_name = "Guest $it", total = 5f) }),
            order_payments = ArrayList(splits.map { OrderPayment(id = "pay-$it", txn_id = "txn-$it", amount = 2f) }),
        ))))
        fun stored(kind: String) = db.orderDao().viewByUniqueId("other-2")?.let {
            if (kind == "splits") db.orderSplitDao().list(it._id) else db.orderPaymentDao().list(it._id)
        }?.size
        send("2026-12-16 10:00:00", listOf("901", "902"))
        waitFor("both splits and payments") { stored("splits") == 2 && stored("payments") == 2 }
        // The other device took one guest's split and payment off the bill.
        send("2026-12-16 10:05:00", listOf("901"))
        waitFor("one split and one payment") { stored("splits") == 1 && stored("payments") == 1 }
        assertEquals("Guest 901", db.orderSplitDao().list(db.orderDao().viewByUniqueId("other-2")!!._id)[0].group_name)
    }

    @Test
    fun aTableTheOtherDeviceTakesShowsAsTakenAndTheDevicesOwnChangeIsNotReapplied() {
        fun takeTable(id: String, updater: String) = otherDevice.emit("updateTable",
            JSONObject(Gson().toJson(Table(id = id, floor_id = "1", number = id, table_status_id = "3", status = "Order Taken", locked = true, updater_id = updater))))
        // The first comes back from this device's own staff user: it is already applied here.
        takeTable("3", "1")
        takeTable("2", "2")
        // Table 3's event was sent first, so it has been handled by the time table 2 shows locked.
        waitFor("the taken table") { db.tableDao().view("2")!!.locked }
        assertEquals("Order Taken", db.tableDao().view("2")!!.status)
        assertEquals("Vacant", db.tableDao().view("3")!!.status)
        assertFalse(db.tableDao().view("3")!!.locked)
    }

    @Test
    fun tappingAnOrderOfATableWithTwoOpenOrdersOffersBothThenOpensTheChosenOne() {
        fun order(uniqueId: String) = db.orderDao().insert(Order(unique_id = uniqueId, order_type_id = DINE_IN, order_type = "Dine In",
            table_id = "1", table_number = "1", order_status_id = "2", order_status = "Order Taken", total = 3f))
        order("first-on-1")
        order("second-on-1")
        // Rows inserted directly reach the list only when the screen refreshes; the pause and
        // resume trigger that refresh.
        controller.pause().resume()
        waitFor("the table's orders in the list") { listedRow("1") != null }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // The tap asks the socket service whether it is connected; its answer opens the order.
        listedRow("1")!!.performClick()
        waitFor("the choice of orders") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val choice = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(2, choice.adapter.count)
        // Position 0 is the order inserted second, as the unique id checked below shows.
        choice.performItemClick(null, 0, 0)
        // The chosen order opens NewOrder for a result with CODE_REFRESH, carrying the order as
        // Gson JSON.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.garrotra.mobilepos.ui.new_order.NewOrder", opened.intent.component!!.className)
        assertEquals(Constants.CODE_REFRESH, opened.requestCode)
        assertEquals("second-on-1", Gson().fromJson(opened.intent.getStringExtra("order_object"), Order::class.java).unique_id)
    }

    @Test
    fun whatThisDeviceSendsReachesTheOtherDeviceAndTheServer() {
        val received = ConcurrentHashMap<String, Any>()
        // Keeps the first argument of the latest event of each kind.
        for (event in listOf("createOrder", "updateTable", "updateOrderStatus", "deleteOrder")) otherDevice.on(event) { received[event] = it[0] }
        val app = MyApp.ourInstance
        val id = db.orderDao().insert(Order(unique_id = "mine-1", order_type_id = "2", order_type = "Takeaway", order_status_id = "2", order_action_id = "1", total = 4f)).toInt()
        db.orderItemDao().insert(OrderItem(_order_id = id, unique_id = "mine-1", item_unique_id = "mine-1-a", product_name = "Tea", quantity = 1, price = 4f, total = 4f))

        app.emitDataInSocket(Gson().toJson(db.orderDao().view(id)), Constants.CREATE_ORDER_TOPIC, false, true, -1)
        waitFor("the order at the other device") { received.containsKey("createOrder") }
        assertEquals("Tea", (received["createOrder"] as JSONObject).getJSONArray("order_items").getJSONObject(0).getString("product_name"))
        // As NewOrderLockTable does for the table that this device takes.
        app.emitDataInSocket(Gson().toJson(Table(id = "5", number = "T1", table_status_id = "2", status = "Taking Order", locked = true, updater_id = "1")), Constants.UPDATE_TABLE, false)
        app.emitDataInSocket("""{"unique_id":"mine-1","order_status_id":"3"}""", Constants.ORDER_STATUS_UPDATE, false)
        // Three keys means updateTable and updateOrderStatus have arrived after createOrder.
        waitFor("the table and the status at the other device") { received.size == 3 }
        assertEquals("Taking Order", (received["updateTable"] as JSONObject).getString("status"))
        // The server holds the status sent in the raw update, "3", for "mine-1".
        assertEquals("3", JSONObject(get("v1/order/get?id=mine-1&businessId=1")).getJSONObject("data").getString("order_status_id"))
        assertEquals("Taking Order", JSONObject(get("epos/tables/5")).getString("status"))

        app.emitDataInSocket(Gson().toJson(Order(unique_id = "mine-1")), Constants.DELETE_ORDER, false)
        // The relayed deletion is the bare unique id.
        waitFor("the deletion at the other device") { received["deleteOrder"] == "mine-1" }
    }

    @Test
    fun anOrderWhoseUploadFailedOfflineIsSentAgainAndMarkedUploaded() {
        val app = RuntimeEnvironment.getApplication()
        val id = db.orderDao().insert(Order(unique_id = "retry-1", order_type_id = DINE_IN, order_type = "Dine In", table_id = "4",
            table_number = "4", order_status_id = "2", order_action_id = "1", total = 8f)).toInt()
        db.orderItemDao().insert(OrderItem(_order_id = id, unique_id = "retry-1", item_unique_id = "retry-1-a", product_name = "Soup", quantity = 1, price = 8f, total = 8f))
        val errors = ArrayList<String?>()
        // Collects the message of each error broadcast; success broadcasts are ignored.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra(IS_FROM_ERROR, false)) errors.add(intent.getStringExtra(SUCCESS_MESSAGE))
            }
        }, IntentFilter(BOOK_TABLE_SUCCESS))
        // As the order history's upload does.
        fun upload() = app.startService(Intent(app, SingleOrderUploaderService::class.java).putExtra("_order_id", id))

        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network is kept so that it can be restored after the offline try.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no active network, the upload is refused before any request is sent.
        connectivity.setActiveNetworkInfo(null)
        upload()
        waitFor("the refusal offline") { errors.isNotEmpty() }
        assertEquals("Internet Connection not available", errors[0])
        // The refused order counts as failed until an upload succeeds.
        assertEquals(1, db.orderDao().failedOrder())

        connectivity.setActiveNetworkInfo(network)
        upload()
        waitFor("the upload") { db.orderDao().view(id)?.i_uploaded_on_server == true }
        // The second upload adds no error.
        assertEquals(1, errors.size)
        val uploaded = db.orderDao().view(id)!!
        // The server's id is stored on the local row and must match the server's copy below.
        assertNotNull(uploaded.id)
        assertEquals(0, db.orderDao().failedOrder())
        val onServer = JSONObject(get("epos/orders/retry-1"))
        assertEquals(uploaded.id, onServer.getString("id"))
        assertEquals("Soup", onServer.getJSONArray("order_items").getJSONObject(0).getString("product_name"))
        // The table-status upload: the table shows the order's status here and on the server.
        assertEquals("Order Taken", db.tableDao().view("4")!!.status)
        // The table's status reaches the server after the order, so this waits for it.
        waitFor("the table status on the server") { JSONObject(get("epos/tables/4")).getString("status") == "Order Taken" }
    }

    /**
     * Sends business-id as the app does; use closes the response once its body is read.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(StubServer.url() + path).header("business-id", "1").build())
        .execute().use { it.body!!.string() }
}
