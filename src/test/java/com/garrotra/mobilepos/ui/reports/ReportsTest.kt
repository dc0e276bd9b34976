/*
 * Robolectric tests that open MainActivity's report screens on a tall tablet layout and check what
 * they list. Each test stores orders and items through the app's Room DAOs and signs a user in
 * against the stub server. It then opens the report menu, taps an entry and waits until the rows
 * shown match. Rows are read back by joining the texts of chosen TextViews in each RecyclerView
 * child. startApp must run first, and signIn must come before openMenu, because the menu and the
 * reports read the stored user, business id and permissions.
 */
package com.garrotra.mobilepos.ui.reports

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The report screens, opened from the report menu, against stubs/server and the app's database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp") // a POS tablet, tall enough for a whole report
class ReportsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val app get() = MyApp.ourInstance
    private val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Formats now minus n calendar days at the same clock time. For example, daysAgo(0) is now and
     * daysAgo(3) is three days back; both are in the stamp's pattern.
     */
    private fun daysAgo(n: Int) = stamp.format(Calendar.getInstance().apply { add(Calendar.DATE, -n) }.time)

    @Before
    fun startApp() {
        // Set before buildActivity so that the activity built below is created under it.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Called for its effect before the activity starts; the URL it returns is not used here.
        StubServer.url()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Business id "1" matches the business-id header of the online order posted in the first
        // test and the Business given in the printing test.
        app.myPreferences.saveBusinessId("1")
        PrinterHost.registerSunmiPrinterService()
    }

    @After
    fun stopApp() = StubServer.stop(controller)

    /** The staff member's PIN login, as SetPin stores it. */
    private fun signIn(username: String, pin: String) {
        // A synchronous login call; body()!! throws if the server answers with no body.
        val user = RetrofitClientInstance.getRetrofitInstance().create(InterfaceAPI::class.java)
            .checkUserLogin(hashMapOf("username" to username, "password" to pin, "mode" to "manual")).execute().body()!!
        // The permissions move to MyApp.userPermission and are cleared on the stored user. The
        // stored password becomes the PIN, which the last test types as the report password.
        MyApp.userPermission = user.permissions
        user.permissions = null
        user.password = pin
        app.myPreferences.saveLoggedInUser(user)
    }

    /**
     * Takes the last fragment in the NavHostFragment's child manager as the screen now shown.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last()

    private fun list(): RecyclerView = screen().requireView().findViewById(R.id.rvReports)

    /**
     * Joins the given views' texts with one space for each RecyclerView child that is attached. A
     * title with an empty value gives "Order type " with a trailing space. Only attached children
     * count, so rows past the screen would be missing.
     */
    private fun rows(vararg ids: Int) = list().let { rv ->
        (0 until rv.childCount).map { i -> ids.joinToString(" ") { rv.getChildAt(i).findViewById<TextView>(it).text.toString() } }
    }

    private fun openMenu(): List<String> {
        activity.navController.navigate(R.id.reportList)
        // Idles the main looper so that navigation and list binding finish before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return rows(R.id.tvName)
    }

    /**
     * Returns the new row id as the order's key for item(). no_guest is always "2" and table_id
     * repeats the type.
     */
    private fun order(created: String, type: String, status: String, total: Float, archived: Boolean = false) =
        app.appDatabase.orderDao().insert(Order(created_at = created, order_type = type, order_type_id = type,
            order_status = status, order_status_id = status, total = total, i_archived = archived, no_guest = "2", table_id = type)).toInt()

    private fun item(order: Int, name: String, quantity: Int, total: Float, deleted: Boolean = false) =
        app.appDatabase.orderItemDao().insert(OrderItem(_order_id = order, product_id = name, product_name = name,
            quantity = quantity, total = total, i_delete = deleted))

    @Test
    fun theFullReportSumsTheDaysStoredOrdersAndTheServersOnlineOrders() {
        signIn("manager", "123")
        val dineIn = order(daysAgo(0), "Dine In", "Order Completed", 20f)
        val takeaway = order(daysAgo(0), "Takeaway", "Order Paid", 12.5f)
        order(daysAgo(1), "Dine In", "Order Completed", 99f)
        order(daysAgo(0), "Dine In", "Order Completed", 50f, archived = true)
        item(dineIn, "Cheeseburger", 2, 20f)
        item(takeaway, "Cola", 5, 12.5f)
        item(takeaway, "Cola", 1, 2.5f, deleted = true)
        app.appDatabase.orderPaymentDao().insert(OrderPayment(_order_id = dineIn, payment_method_id = "1", payment_method_name = "Cash", amount = 20f))
        app.appDatabase.orderPaymentDao().insert(OrderPayment(_order_id = takeaway, payment_method_id = "2", payment_method_name = "Card", amount = 12.5f))
        val online = """{"platform":"android","order_type":"Delivery","total":30,"created_at":"${daysAgo(0)}"}"""
        // Posts the online order to the stub server under business 1, so it reaches the report
        // only through the server. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(StubServer.url() + "epos/orders").header("business-id", "1")
            .post(online.toRequestBody("application/json".toMediaType())).build()).execute().close()

        openMenu()
        // For this signed-in manager, entry 0 opens the full report; the wait checks that
        // destination.
        list().getChildAt(0).performClick()
        waitFor("the full report") { activity.navController.currentDestination?.id == R.id.fullReport && list().childCount > 0 }
        assertEquals(
            listOf("Orders 2", "Sales 32.50", "Order type ", "Dine In 20.00", "Takeaway 12.50",
                "Order status ", "Order Completed 20.00", "Order Paid 12.50", "Payment type ", "Cash 20.00", "Card 12.50",
                "Products sold 7", "Products amount 32.50", "Discount 0.00", "Guests 4", "Tables 2",
                "Online orders ", "Android  30.00"),
            rows(R.id.tvTitle, R.id.tvValue)
        )
    }

    @Test
    fun theProductSalesReportListsEachProductsCountAndTotalForThePickedRangeAndPrintsThem() {
        signIn("manager", "123")
        val printer = Printer(name = "Receipt printer", ip = "127.0.0.1", printer_model_name = "88 H", is_default = true)
        // A default printer in the selected business, so Print has a target; the output lands in
        // StubServer.printerFile().
        app.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", printers = arrayListOf(printer))))
        val today = order(daysAgo(0), "Dine In", "Order Completed", 30f)
        item(today, "Cheeseburger", 2, 19.9f)
        item(today, "Cola", 3, 6.6f)
        item(today, "Cola", 1, 2.2f, deleted = true)
        item(order(daysAgo(3), "Takeaway", "Order Completed", 9.95f), "Cheeseburger", 1, 9.95f)
        item(order(daysAgo(9), "Takeaway", "Order Completed", 2.2f), "Cola", 1, 2.2f)

        openMenu()
        list().getChildAt(2).performClick()
        val expected = listOf("Cheeseburger 2 19.90", "Cola 3 6.60")
        // Today only: Cheeseburger 2 at 19.90 and Cola 3 at 6.60; the deleted Cola line adds
        // nothing.
        waitFor("today's sales") { rows(R.id.tvName, R.id.tvCount, R.id.tvTotal) == expected }

        // From three days ago: the older burger joins the range, the order of nine days ago stays out.
        screen().requireView().findViewById<View>(R.id.llFromDate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The From picker is a DatePickerDialog found by its tag in the screen's parent fragment
        // manager.
        val picker = screen().parentFragmentManager.findFragmentByTag("FromPickerDialog") as DatePickerDialog
        val from = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
        // Picks three days ago, with the Calendar fields passed as they are, then confirms with
        // the picker's OK button.
        picker.onDayOfMonthSelected(from[Calendar.YEAR], from[Calendar.MONTH], from[Calendar.DAY_OF_MONTH])
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        // Adding the order of three days ago gives Cheeseburger 2+1=3 at 19.90+9.95=29.85. The
        // Cola of nine days ago stays out, so Cola keeps 3 at 6.60.
        waitFor("the range's sales") { rows(R.id.tvName, R.id.tvCount, R.id.tvTotal) == listOf("Cheeseburger 3 29.85", "Cola 3 6.60") }

        screen().requireView().findViewById<View>(R.id.btnPrint).performClick()
        // Read as ISO-8859-1 so that any byte in the printer file decodes to a character.
        waitFor("the report at the printer") { StubServer.printerFile().readText(Charsets.ISO_8859_1).contains("Product Sale Report") }
        val printed = StubServer.printerFile().readText(Charsets.ISO_8859_1)
        // Allows any run of spaces between the columns; on failure, the printed text is the
        // message.
        assertTrue(printed, Regex("Cheeseburger +3 +29\\.85").containsMatchIn(printed))
    }

    @Test
    fun offlineInAutomaticSyncTheProductSalesReportShowsTheStoredSales() {
        signIn("manager", "123")
        // Automatic sync with no active network; the product sales report must still show the
        // Cheeseburger stored in the database.
        app.myPreferences.saveOrderSyncMode("auto")
        item(order(daysAgo(0), "Dine In", "Order Completed", 19.9f), "Cheeseburger", 2, 19.9f)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openMenu()
        list().getChildAt(2).performClick()
        waitFor("the stored sales") { rows(R.id.tvName, R.id.tvCount, R.id.tvTotal) == listOf("Cheeseburger 2 19.90") }
    }

    @Test
    fun theMenuOffersOnlyPermittedReportsAndAWrongReportPasswordOpensNothing() {
        // The waiter's permissions leave two entries. The report password setting makes a tap ask
        // for a password first.
        signIn("waiter", "456")
        app.siteSettings.add(SiteSetting(key = "report_password_enable", value = "1"))
        assertEquals(listOf("Full Report", "Online Order Report"), openMenu())

        list().getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etEnterPassword).setText("999")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A wrong password leaves the menu as the current destination, and the same dialog stays
        // usable for a second try.
        assertEquals(R.id.reportList, activity.navController.currentDestination?.id)

        // The waiter's PIN, which signIn stored as the password, opens the full report.
        dialog.findViewById<EditText>(R.id.etEnterPassword).setText("456")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fullReport, activity.navController.currentDestination?.id)
    }
}
