/*
 * Drives the reservation screens of MainActivity under Robolectric. HTTP calls go to StubServer's
 * URL, and a business with id "1" is stored as signed in before each test. Each test reaches the
 * reservation list through the side menu and acts through views and dialogs found by id. It then
 * checks the outcome in the rows the list shows, in the app's local database, or in the JSON the
 * server returns for the same business. Helpers take the current screen as the last fragment of
 * the NavHostFragment, so lookups follow navigation, and idle() runs after clicks so the main
 * looper delivers the posted work.
 */
package com.garrotra.mobilepos.ui.reservation

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.PrinterHost
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.data.model.Customer
import com.garrotra.mobilepos.data.model.OnlineReservation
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The reservation screens against stubs/server: a new booking, accepting and rejecting online ones, the history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ReservationTest {
    /**
     * Built and resumed in signedIn, then handed to StubServer.stop after each test.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Runs before each test: it registers the printer service with PrinterHost and builds and
     * resumes MainActivity. It then stores an admin whose selected business has id "1", plus that
     * business id, which matches the business-id header the server helpers send.
     */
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

    /**
     * Runs every task queued on the main looper, which Robolectric's paused looper holds back
     * until idled; read views only after calling it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The last fragment in the NavHostFragment's child manager is the current destination, so this
     * follows each navigate call.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment }.childFragmentManager.fragments.last()

    /** The list's rows as shown: "header" for a date header, else the row's name. */
    private fun rows(): List<String> {
        // Only children currently laid out are read, not every adapter item, so rows outside the
        // viewport are missing; the tall screen qualifier on the class leaves room for more of
        // them.
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            // A header row is told apart by having tvDateHeader and gives "header " plus its text;
            // any other row is read through its name view.
            it.findViewById<TextView>(R.id.tvDateHeader)?.let { h -> "header ${h.text}" } ?: it.findViewById<TextView>(R.id.name).text.toString()
        }
    }

    private fun row(name: String): View {
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Matches the name text exactly; when no laid-out row has that name, first throws
        // NoSuchElementException.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name)?.text == name }
    }

    /**
     * A blocking GET with business-id "1", the business stored in signedIn; it returns the body as
     * text and closes the response through use.
     */
    private fun server(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(StubServer.url() + path).header("business-id", "1").build()
    ).execute().use { it.body!!.string() }

    private fun booking(id: Int): JSONObject {
        // Fetches every online booking and returns the first whose numeric id matches; an id not
        // present throws NoSuchElementException.
        val all = JSONArray(server("epos/tiffintom/bookings/"))
        return (0 until all.length()).map { all.getJSONObject(it) }.first { it.getInt("id") == id }
    }

    private fun openReservationsFromTheMenu() {
        activity.navController.navigate(R.id.dashboard)
        idle()
        activity.openDrawer()
        idle()
        // The drawer shows as a dialog, so its menu is found on Robolectric's latest dialog rather
        // than in the activity's view tree.
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvNavItems)
        // Child index 5 is the reservations entry, as the assertion after it checks; reordering
        // the menu moves it.
        menu.getChildAt(5).performClick()
        idle()
        assertEquals(R.id.reservation, activity.navController.currentDestination!!.id)
        // Bookings load after the screen opens, so this returns only once a known seeded
        // customer's row is shown.
        waitFor("the bookings") { rows().contains("Jane Doe") }
    }

    private fun openBooking(name: String): Dialog {
        // Tapping a row opens its detail as a dialog, which is the latest dialog returned here.
        row(name).performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun confirm() {
        // Acts on whichever dialog opened last, so call it only once the confirmation dialog is on
        // top.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
    }

    /** Opens the new-reservation form from the list; the site settings give the time slots 18:00 to 19:00. */
    private fun openNewReservationForm(): NewReservationFragment {
        // Appended to the app's site settings before the form opens. A 30-minute gap from start to
        // end yields three slots plus Custom, the list pickDateAndTime asserts.
        MyApp.ourInstance.siteSettings.addAll(listOf(
            SiteSetting("reservation_start_time", value = "18:00"), SiteSetting("reservation_end_time", value = "19:00"),
            SiteSetting("reservation_slot_gap", value = "30"), SiteSetting("customer_search_setting", value = "yes")
        ))
        openReservationsFromTheMenu()
        screen().requireView().findViewById<View>(R.id.tvNewReservation).performClick()
        idle()
        // The form is a child of the reservation screen; single() fails the test if it is absent
        // or present twice.
        return screen().childFragmentManager.fragments.filterIsInstance<NewReservationFragment>().single()
    }

    /** Picks 15 March 2030 at 19:00; time first, so the date picker opens and the time slots follow the picked date. */
    private fun pickDateAndTime(form: NewReservationFragment) {
        form.requireView().findViewById<View>(R.id.etTime).performClick()
        idle()
        // The date picker sits in the activity's fragment manager under the tag DatePickerDialog,
        // not in the form's.
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        // The picker counts months from zero, so month 2 shows as 03 in the list header the first
        // test checks.
        picker.onDayOfMonthSelected(2030, 2, 15)
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        idle()
        // The slot dialog is a child of the form under the tag time_picker.
        val slots = form.childFragmentManager.findFragmentByTag("time_picker") as DialogFragment
        val slotList = slots.requireView().findViewById<RecyclerView>(R.id.rvTimeSlots)
        assertEquals(listOf("18:00", "18:30", "19:00", "Custom"),
            (0 until slotList.childCount).map { slotList.getChildAt(it).findViewById<TextView>(R.id.tvReason).text.toString() })
        // Child 2 is the 19:00 slot from the list just asserted, which is why the stored time ends
        // in 19:00:00.
        slotList.getChildAt(2).findViewById<View>(R.id.cvReason).performClick()
        slots.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
    }

    /**
     * Returns the one server reservation whose id equals the given one. A null id matches none,
     * since getString never yields null, and single() then throws.
     */
    private fun serverReservation(id: String?): JSONObject = JSONArray(server("epos/reservations/"))
        .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.single { it.getString("id") == id }

    @Test
    fun aNewReservationForANewCustomerIsStoredLocallyAndOnTheServerAndListedUnderItsDate() {
        val form = openNewReservationForm()
        val view = form.requireView()
        // Sets each field's text directly; the date and time are picked between the name and the
        // guest count.
        fun type(id: Int, text: String) = view.findViewById<TextView>(id).setText(text)
        type(R.id.etName, "Nina New")
        pickDateAndTime(form)
        type(R.id.etGuest, "3")
        type(R.id.etPhone, "07700900099")
        type(R.id.etEmail, "nina@new.test")
        view.findViewById<View>(R.id.btnSave).performClick()

        waitFor("the new booking in the list") { rows().contains("Nina New") }
        val rows = rows()
        // The sublist ends just before the new row, and last picks the closest header above it,
        // which is the date group the row falls under; month index 2 from the picker shows as 03.
        assertEquals("header 15-03-2030", rows.subList(0, rows.indexOf("Nina New")).last { it.startsWith("header") })
        // single() also proves exactly one reservation was stored locally.
        val stored = MyApp.ourInstance.appDatabase.reservationDao().list().single()
        // The stored value joins the picked day with the 19:00 slot as year-month-day
        // hours:minutes:seconds.
        assertEquals("2030-03-15 19:00:00", stored.reservation_date_time)
        assertEquals(3, stored.diners)
        // The new customer is stored locally and linked to the reservation through _customer_id.
        assertEquals("nina@new.test", MyApp.ourInstance.appDatabase.customerDao().view(stored._customer_id).email)
        // The server copy, found by the locally stored id, carries the customer as a nested
        // object.
        assertEquals("Nina New", serverReservation(stored.id).getJSONObject("customer").getString("name"))
    }

    @Test
    fun aCustomerPickedFromTheSuggestionsFillsTheFormAndIsBookedWithoutANewCustomer() {
        val db = MyApp.ourInstance.appDatabase
        // Inserted before the form opens, so the customers the form loads already include it; id
        // "1" is what the server booking must point to.
        db.customerDao().insert(Customer(id = "1", name = "Jane Doe", mobile = "07700900001", email = "jane@stub.test"))
        val form = openNewReservationForm()
        val name = form.requireView().findViewById<AutoCompleteTextView>(R.id.etName)
        // The suggestion adapter is only set once the customers have loaded.
        waitFor("the customers to load") { name.adapter != null }
        name.requestFocus()
        // Lowercase input must still yield exactly one suggestion, as the wait below requires.
        name.setText("jane")
        // The host's part: a dialog window here never gets window focus, which the field waits for to drop its list down.
        name.showDropDown()
        waitFor("the suggestion") { name.isPopupShowing && name.adapter.count == 1 }
        // Selecting position 0 and then calling performCompletion takes that suggestion as if
        // tapped, which fills the other fields.
        name.listSelection = 0
        name.performCompletion()
        idle()
        fun text(id: Int) = form.requireView().findViewById<TextView>(id).text.toString()
        // A stored customer has no guest count, which the form shows as 1.
        assertEquals(listOf("Jane Doe", "07700900001", "jane@stub.test", "1"), listOf(text(R.id.etName), text(R.id.etPhone), text(R.id.etEmail), text(R.id.etGuest)))
        pickDateAndTime(form)
        form.requireView().findViewById<View>(R.id.btnSave).performClick()

        // The id is checked as well, so the wait ends only once the local row carries the server's
        // id.
        waitFor("the booking in the list") { rows().contains("Jane Doe") && db.reservationDao().list().singleOrNull()?.id != null }
        // Still one customer, so picking a stored customer adds none.
        assertEquals(1, db.customerDao().list().size)
        assertEquals("1", serverReservation(db.reservationDao().list().single().id).getString("customer_id"))
    }

    @Test
    fun cancellingAnInHouseReservationChangesItsStatusLocallyAndOnTheServer() {
        // Posts an in-house reservation with status id "1" straight to the server before the
        // screen opens. The id in the response is used to find it both locally and remotely;
        // rejecting must turn the status to "2".
        val request = Request.Builder().url(StubServer.url() + "epos/reservations").header("business-id", "1")
            .post("""{"reservation_date_time":"2030-04-02 20:00:00","customer_name":"Omar Old","reservation_status_id":"1"}""".toRequestBody("application/json".toMediaType()))
        val id = JSONObject(OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }).getString("id")
        openReservationsFromTheMenu()
        waitFor("the in-house booking") { rows().contains("Omar Old") }
        // Reject on the detail dialog opens a confirmation, which confirm() answers.
        openBooking("Omar Old").findViewById<View>(R.id.btnReject).performClick()
        idle()
        confirm()
        waitFor("the cancelled booking to leave the list") { !rows().contains("Omar Old") }
        assertEquals("2", MyApp.ourInstance.appDatabase.reservationDao().view(id).reservation_status_id)
        // The server's status filter must return the rejected booking first.
        val onServer = JSONArray(server("epos/reservations/?reservation_status_id=2"))
        assertEquals(id, onServer.getJSONObject(0).getString("id"))
    }

    @Test
    fun theDateFilterListsOnlyThatDaysBookings() {
        openReservationsFromTheMenu()
        screen().requireView().findViewById<View>(R.id.cardFilter).performClick()
        idle()
        // The filter card opens the same date picker, found by its tag in the activity's fragment
        // manager.
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        // Month index 5 shows as 06 in the header asserted below.
        picker.onDayOfMonthSelected(2025, 5, 14)
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        // A booking from another day leaving the list marks the filter as applied.
        waitFor("the filtered list") { !rows().contains("Sam Smith") }
        // Exactly one header and one booking remain, so the filter keeps a single day.
        assertEquals(listOf("header 14-06-2025", "Jane Doe"), rows())
        // imgDropDown clears the filter, bringing back bookings from every day.
        screen().requireView().findViewById<View>(R.id.imgDropDown).performClick()
        waitFor("the whole list again") { rows().containsAll(listOf("Jane Doe", "Sam Smith", "Lee Park")) }
    }

    @Test
    fun acceptingAPendingOnlineBookingApprovesAndPrintsIt() {
        // The selected business gets a default printer so accepting can print; the replaced admin
        // keeps business id "1".
        val printer = Printer(name = "Receipt printer", ip = "127.0.0.1", printer_model_name = "88 H", is_default = true)
        MyApp.ourInstance.myPreferences.saveLoggedInAdmin(Admin(selected_business = Business(id = "1", printers = arrayListOf(printer))))
        // An in-house booking, as another till stored it.
        OkHttpClient().newCall(Request.Builder().url(StubServer.url() + "epos/reservations").header("business-id", "1")
            .post("""{"reservation_date_time":"2030-04-03 20:00:00","customer_name":"Rita Rest","reservation_status_id":"1"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        openReservationsFromTheMenu()
        waitFor("the in-house booking") { rows().contains("Rita Rest") }
        // The pending marker shows while online bookings wait for an answer.
        assertEquals(View.VISIBLE, screen().requireView().findViewById<View>(R.id.txtPendingOrder).visibility)
        // The row tapped here is the server booking with id 1, which booking(1) reads afterwards.
        openBooking("Jane Doe").findViewById<View>(R.id.btnAccept).performClick()
        idle()
        confirm()
        waitFor("the approval") { booking(1).getString("status") == "Approved" }
        // Read as ISO-8859-1 so each byte maps to one character and the raw ticket can be searched
        // as text.
        waitFor("the ticket at the printer") { StubServer.printerFile().readText(Charsets.ISO_8859_1).contains("Reservation-1") }
        assertTrue(StubServer.printerFile().readText(Charsets.ISO_8859_1).contains("Customer Name: Jane Doe"))
        // Approved, the booking leaves the pending group and is sorted among the others; the in-house one stays listed.
        waitFor("the list refreshed after the approval") {
            (screen() as Reservation).pendingReservationList.none { (it as OnlineReservation).customer_name == "Jane Doe" }
        }
        // Advances the main looper one second so delayed refresh work runs before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(rows().contains("Rita Rest"))
    }

    @Test
    fun rejectingAPendingOnlineBookingSendsTheChosenReason() {
        openReservationsFromTheMenu()
        // Closing the reasons without one leaves the booking pending, with its buttons.
        val detail = openBooking("Lee Park")
        // Reject first opens the reasons dialog, tagged reject_reservation in the screen's child
        // manager; leaving it through chipBack keeps the booking as it was.
        detail.findViewById<View>(R.id.btnReject).performClick()
        idle()
        (screen().childFragmentManager.findFragmentByTag("reject_reservation") as DialogFragment).requireView().findViewById<View>(R.id.chipBack).performClick()
        // Closing and reopening shows the status as loaded again, not as the open dialog left it.
        detail.findViewById<View>(R.id.btnClose).performClick()
        idle()
        val again = openBooking("Lee Park")
        assertEquals("Pending", again.findViewById<TextView>(R.id.tvStatus).text.toString())
        again.findViewById<View>(R.id.btnReject).performClick()
        idle()
        val reasons = screen().childFragmentManager.findFragmentByTag("reject_reservation") as DialogFragment
        // Without a reason the dialog stays open and asks for one.
        reasons.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // The toast is read straight after the click, without idling.
        assertEquals("Please provide reason", ShadowToast.getTextOfLatestToast())
        // isAdded shows the reasons dialog was not dismissed.
        assertTrue(reasons.isAdded)
        // Reasons are rows found by their text; tapping one selects it before confirming.
        val list = reasons.requireView().findViewById<RecyclerView>(R.id.rvReasons)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvReason).text == "Fully booked" }.performClick()
        reasons.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        // The rejected booking is id 3 on the server; status Cancel and cancel_reason must both
        // reflect the choice.
        waitFor("the rejection") { booking(3).getString("status") == "Cancel" }
        assertEquals("Fully booked", booking(3).getString("cancel_reason"))
    }

    @Test
    fun theHistoryListsPastBookingsButNotPendingOnes() {
        openReservationsFromTheMenu()
        // Opens the history destination, which the next line checks.
        screen().requireView().findViewById<View>(R.id.tvNewReservationHistory).performClick()
        idle()
        assertEquals(R.id.reservationHistory, activity.navController.currentDestination!!.id)
        waitFor("the past bookings") { rows().isNotEmpty() }
        val rows = rows()
        // The row just above a booking is its date header, so this checks the grouping by day.
        assertEquals("header 15-06-2025", rows[rows.indexOf("Sam Smith") - 1])
        val all = JSONArray(server("epos/tiffintom/bookings/"))
        // Pending bookings come from the server's current list, so the check follows whatever the
        // server holds.
        val pending = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getString("status") == "Pending" }
        // Compared by customer name, since the rows show only names.
        pending.forEach { assertEquals(false, rows.contains(it.getString("customer_name"))) }
    }
}
