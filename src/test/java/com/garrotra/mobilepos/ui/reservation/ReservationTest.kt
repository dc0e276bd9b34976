package com.garrotra.mobilepos.ui.reservation

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** The reservation screens against stubs/server: a new booking, accepting and rejecting online ones, the history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ReservationTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun signedIn() {
        StubServer.url()
        PrinterHost.registerSunmiPrinterService()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        MyApp.ourInstance.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", name = "Stub Bistro")))
        MyApp.ourInstance.myPreferences.saveBusinessId("1")
    }

    @After
    fun stopApp() = StubServer.stop(controller)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun screen(): Fragment =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last()

    /** The list's rows as shown: "header" for a date header, else the row's name. */
    private fun rows(): List<String> {
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tvDateHeader)?.let { h -> "header ${h.text}" } ?: it.findViewById<TextView>(R.id.name).text.toString()
        }
    }

    private fun row(name: String): View {
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name)?.text == name }
    }

    private fun server(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(StubServer.url() + path).header("business-id", "1").build()
    ).execute().use { it.body!!.string() }

    private fun booking(id: Int): JSONObject {
        val all = JSONArray(server("epos/tiffintom/bookings/"))
        return (0 until all.length()).map { all.getJSONObject(it) }.first { it.getInt("id") == id }
    }

    private fun openReservationsFromTheMenu() {
        activity.navController.navigate(R.id.dashboard)
        idle()
        activity.openDrawer()
        idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvNavItems)
        menu.getChildAt(5).performClick()
        idle()
        assertEquals(R.id.reservation, activity.navController.currentDestination!!.id)
        waitFor("the bookings") { rows().contains("Jane Doe") }
    }

    private fun openBooking(name: String): Dialog {
        row(name).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
    }

    @Test
    fun aNewReservationForANewCustomerIsStoredLocallyAndOnTheServerAndListedUnderItsDate() {
        MyApp.ourInstance.siteSettings.addAll(listOf(
            SiteSetting("reservation_start_time", value = "18:00"), SiteSetting("reservation_end_time", value = "19:00"),
            SiteSetting("reservation_slot_gap", value = "30")
        ))
        openReservationsFromTheMenu()
        screen().requireView().findViewById<View>(R.id.tvNewReservation).performClick()
        idle()
        val form = screen().childFragmentManager.fragments.filterIsInstance<NewReservationFragment>().single()
        val view = form.requireView()
        fun type(id: Int, text: String) = view.findViewById<TextView>(id).setText(text)
        type(R.id.etName, "Nina New")
        // Time first: the date picker opens, and the time slots follow the picked date.
        view.findViewById<View>(R.id.etTime).performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        picker.onDayOfMonthSelected(2030, 2, 15)
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        idle()
        val slots = form.childFragmentManager.findFragmentByTag("time_picker") as DialogFragment
        val slotList = slots.requireView().findViewById<RecyclerView>(R.id.rvTimeSlots)
        assertEquals(listOf("18:00", "18:30", "19:00", "Custom"),
            (0 until slotList.childCount).map { slotList.getChildAt(it).findViewById<TextView>(R.id.tvReason).text.toString() })
        slotList.getChildAt(2).findViewById<View>(R.id.cvReason).performClick()
        slots.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        type(R.id.etGuest, "3")
        type(R.id.etPhone, "07700900099")
        type(R.id.etEmail, "nina@new.test")
        view.findViewById<View>(R.id.btnSave).performClick()

        waitFor("the new booking in the list") { rows().contains("Nina New") }
        val rows = rows()
        assertEquals("header 15-03-2030", rows[rows.indexOf("Nina New") - 1])
        val stored = MyApp.ourInstance.appDatabase.reservationDao().list().single()
        assertEquals("2030-03-15 19:00:00", stored.reservation_date_time)
        assertEquals(3, stored.diners)
        assertNotNull(stored.id)
        assertEquals("nina@new.test", MyApp.ourInstance.appDatabase.customerDao().view(stored._customer_id).email)
        val onServer = JSONArray(server("epos/reservations/")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .single { it.getString("id") == stored.id }
        assertEquals("Nina New", onServer.getJSONObject("customer").getString("name"))
    }

    @Test
    fun cancellingAnInHouseReservationChangesItsStatusLocallyAndOnTheServer() {
        val request = Request.Builder().url(StubServer.url() + "epos/reservations").header("business-id", "1")
            .post("""{"reservation_date_time":"2030-04-02 20:00:00","customer_name":"Omar Old","reservation_status_id":"1"}""".toRequestBody("application/json".toMediaType()))
        val id = JSONObject(OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }).getString("id")
        openReservationsFromTheMenu()
        waitFor("the in-house booking") { rows().contains("Omar Old") }
        openBooking("Omar Old").findViewById<View>(R.id.btnReject).performClick()
        idle()
        confirm()
        waitFor("the cancelled booking to leave the list") { !rows().contains("Omar Old") }
        assertEquals("2", MyApp.ourInstance.appDatabase.reservationDao().view(id).reservation_status_id)
        val onServer = JSONArray(server("epos/reservations/?reservation_status_id=2"))
        assertEquals(id, onServer.getJSONObject(0).getString("id"))
    }

    @Test
    fun theDateFilterListsOnlyThatDaysBookings() {
        openReservationsFromTheMenu()
        screen().requireView().findViewById<View>(R.id.cardFilter).performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        picker.onDayOfMonthSelected(2025, 5, 14)
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        waitFor("the filtered list") { !rows().contains("Sam Smith") }
        assertEquals(listOf("header 14-06-2025", "Jane Doe"), rows())
        screen().requireView().findViewById<View>(R.id.imgDropDown).performClick()
        waitFor("the whole list again") { rows().containsAll(listOf("Jane Doe", "Sam Smith", "Lee Park")) }
    }

    @Test
    fun acceptingAPendingOnlineBookingApprovesAndPrintsIt() {
        val printer = Printer(name = "Receipt printer", ip = "127.0.0.1", printer_model_name = "88 H", is_default = true)
        MyApp.ourInstance.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", printers = arrayListOf(printer))))
        openReservationsFromTheMenu()
        assertEquals(View.VISIBLE, screen().requireView().findViewById<View>(R.id.txtPendingOrder).visibility)
        openBooking("Jane Doe").findViewById<View>(R.id.btnAccept).performClick()
        idle()
        confirm()
        waitFor("the approval") { booking(1).getString("status") == "Approved" }
        waitFor("the ticket at the printer") { StubServer.printerFile().readText(Charsets.ISO_8859_1).contains("Reservation-1") }
        assertTrue(StubServer.printerFile().readText(Charsets.ISO_8859_1).contains("Customer Name: Jane Doe"))
    }

    @Test
    fun rejectingAPendingOnlineBookingSendsTheChosenReason() {
        openReservationsFromTheMenu()
        openBooking("Lee Park").findViewById<View>(R.id.btnReject).performClick()
        idle()
        val reasons = screen().childFragmentManager.findFragmentByTag("reject_reservation") as DialogFragment
        val list = reasons.requireView().findViewById<RecyclerView>(R.id.rvReasons)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvReason).text == "Fully booked" }.performClick()
        reasons.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        waitFor("the rejection") { booking(3).getString("status") == "Cancel" }
        assertEquals("Fully booked", booking(3).getString("cancel_reason"))
    }

    @Test
    fun theHistoryListsPastBookingsButNotPendingOnes() {
        openReservationsFromTheMenu()
        screen().requireView().findViewById<View>(R.id.tvNewReservationHistory).performClick()
        idle()
        assertEquals(R.id.reservationHistory, activity.navController.currentDestination!!.id)
        waitFor("the past bookings") { rows().isNotEmpty() }
        val rows = rows()
        assertEquals("header 15-06-2025", rows[rows.indexOf("Sam Smith") - 1])
        val all = JSONArray(server("epos/tiffintom/bookings/"))
        val pending = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getString("status") == "Pending" }
        pending.forEach { assertEquals(false, rows.contains(it.getString("customer_name"))) }
    }
}
