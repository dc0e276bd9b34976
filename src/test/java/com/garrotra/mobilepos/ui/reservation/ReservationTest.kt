package com.garrotra.mobilepos.ui.reservation

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
    fun theHistoryListsPastBookingsButNotPendingOnes() {
        activity.navController.navigate(R.id.reservationHistory)
        idle()
        waitFor("the past bookings") { rows().isNotEmpty() }
        val rows = rows()
        assertEquals("header 15-06-2025", rows[rows.indexOf("Sam Smith") - 1])
        val all = JSONArray(server("epos/tiffintom/bookings/"))
        val pending = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getString("status") == "Pending" }
        pending.forEach { assertEquals(false, rows.contains(it.getString("customer_name"))) }
    }
}
