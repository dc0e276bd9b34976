/*
 * Tests the settings screen's erase-orders and factory-reset actions and the customer messages
 * screen of MainActivity under Robolectric. Each test starts on the dashboard with a signed-in
 * admin, business "1" and a staff user whose password is the PIN. Data is seeded straight into the
 * local database and, through a small HTTP helper, into StubServer. The erase helper walks from
 * the side menu through settings, a confirmation and a password dialog. Results are checked by
 * counting table rows and listing the server's records.
 */
package com.garrotra.mobilepos.ui.settings

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The settings screen's erase and reset, against stubs/server, and the customer messages screen; both from the side menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class SettingsAndMessagesTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads the application's current database.
     */
    private val db get() = MyApp.ourInstance.appDatabase
    /**
     * One client reused for each server call in a test.
     */
    private val http = OkHttpClient()

    @Before
    fun startOnTheDashboard() {
        StubServer.url()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        val prefs = MyApp.ourInstance.myPreferences
        prefs.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        prefs.saveBusinessId("1")
        // SetPin stores the staff user with the PIN entered as its password.
        prefs.saveLoggedInUser(User(id = "1", username = "manager", password = "123"))
        activity.navController.navigate(R.id.dashboard)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopApp() = StubServer.stop(controller)

    private fun server(method: String, path: String, json: String? = null): String {
        // A null json sends no body, as a GET needs; business-id "1" matches the stored business.
        val request = Request.Builder().url(StubServer.url() + path).header("business-id", "1")
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    private fun count(table: String) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }

    private fun storeLocalOrder() {
        // unique_id takes the current nanoTime so each call makes a different order; insert
        // returns the new row id, which becomes _order_id below.
        val id = db.orderDao().insert(Order(unique_id = "local-${System.nanoTime()}", order_status_id = "1", total = 12f)).toInt()
        // An item and a payment hang off the order, so erasing must clear those tables too.
        db.orderItemDao().insert(OrderItem(_order_id = id, product_name = "Burger", quantity = 2))
        db.orderPaymentDao().insert(OrderPayment(_order_id = id, payment_method_id = "1", amount = 5f))
    }

    private fun screen() = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        .childFragmentManager.fragments.last().requireView()

    private fun click(v: View) {
        // Moves the main looper's clock two seconds on before the click, then idles so the click's
        // posted work has run when the caller reads the views.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openFromTheSideMenu(entry: Int) {
        // The drawer shows as a dialog; entry is the child index of a menu row, 9 for settings and
        // 8 for messages in these tests.
        activity.openDrawer()
        shadowOf(Looper.getMainLooper()).idle()
        click(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvNavItems).getChildAt(entry))
    }

    /** Settings → the erase (or reset) entry → its confirmation → the password dialog, answered with [password]. */
    private fun erase(entry: Int, password: String): Dialog {
        openFromTheSideMenu(9)
        assertEquals(R.id.settingsActivity, activity.navController.currentDestination!!.id)
        click(screen().findViewById(R.id.constSettings))
        click(screen().findViewById(entry))
        // Confirming replaces the latest dialog with the password dialog read next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm))
        val passwordDialog = ShadowDialog.getLatestDialog()
        passwordDialog.findViewById<EditText>(R.id.etEnterPassword).setText(password)
        click(passwordDialog.findViewById(R.id.btnConfirm))
        // Returned so a test can check the password dialog is still showing after a refusal.
        return passwordDialog
    }

    private fun awaitTheMessageThenOkay() {
        // The wait checks the dialog is showing and titled Message, since the latest dialog could
        // still be an older one.
        waitFor("the result message") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.tvTitle).text == "Message" } == true }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm))
        // Dismissing the message returns the app to the dashboard.
        assertEquals(R.id.dashboard, activity.navController.currentDestination!!.id)
    }

    @Test
    fun erasingAllOrdersWithThePinEmptiesTheLocalOrderTablesAndTheServersOrders() {
        storeLocalOrder()
        // A reservation stored beside the orders shows that erasing orders leaves other tables
        // alone.
        db.reservationDao().insert(Reservation(id = "r-kept", customer_name = "Ann"))
        server("POST", "epos/orders/", """{"unique_id":"srv-1","total":9}""")
        erase(R.id.txtEraseAllOrder, "123")
        awaitTheMessageThenOkay()
        // Each order table must be empty; the table name is the failure message.
        for (table in listOf("Order", "OrderItem", "OrderPayment", "OrderSplit", "OrderItemAddon", "OrderItemIngredient")) {
            assertEquals(table, 0, count(table))
        }
        assertEquals(0, JSONArray(server("GET", "epos/orders/latest")).length())
        assertEquals("Ann", db.reservationDao().view("r-kept").customer_name)
    }

    @Test
    fun aWrongPasswordErasesNothing() {
        storeLocalOrder()
        val kept = server("POST", "epos/orders/", """{"unique_id":"srv-kept","total":9}""")
        // "999" differs from the stored password "123", so the erase must be refused.
        val dialog = erase(R.id.txtEraseAllOrder, "999")
        assertEquals("The password is invalid.", ShadowToast.getTextOfLatestToast())
        assertEquals(true, dialog.isShowing)
        assertEquals(R.id.settingsActivity, activity.navController.currentDestination!!.id)
        assertNotEquals(0, count("Order"))
        assertNotEquals(0, count("OrderItem"))
        // The server still returns the kept order with the same body it gave when posted.
        assertEquals(kept, server("GET", "epos/orders/srv-kept"))
    }

    @Test
    fun aFactoryResetErasesTheReservationsOnBothSides() {
        db.reservationDao().insert(Reservation(id = "r-local", customer_name = "Ann"))
        server("POST", "epos/reservations", """{"reservation_date_time":"2026-12-24 19:00:00","customer_name":"Ann"}""")
        // Precondition: one reservation exists on the server before the reset.
        assertEquals(1, JSONArray(server("GET", "epos/reservations")).length())
        erase(R.id.txtFactoryReset, "123")
        awaitTheMessageThenOkay()
        assertEquals(0, count("Reservation"))
        assertEquals(0, JSONArray(server("GET", "epos/reservations")).length())
    }

    @Test
    fun theCustomerMessagesEntryOpensTheMessagesScreenWithItsRows() {
        openFromTheSideMenu(8)
        assertEquals(R.id.chat, activity.navController.currentDestination!!.id)
        val messages = screen().findViewById<RecyclerView>(R.id.recyclerViewMessages)
        // Ten messages are in the adapter; childCount only shows that rows were laid out.
        assertEquals(10, messages.adapter!!.itemCount)
        assertNotEquals(0, messages.childCount)
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById<View>(R.id.tvMessage).visibility)
        // ivMenu leads back to the dashboard.
        click(screen().findViewById(R.id.ivMenu))
        assertEquals(R.id.dashboard, activity.navController.currentDestination!!.id)
    }
}
