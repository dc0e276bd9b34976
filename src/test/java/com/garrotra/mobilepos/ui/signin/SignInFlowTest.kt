/*
 * Drives the sign-in path of MainActivity under Robolectric against StubServer: admin login,
 * business choice, device registration, the data pull, the staff PIN and the staff screen's
 * settings drawer. Each test starts once the app has reached its login destination on its own.
 * Later steps are reached either through the UI or by storing the needed preferences with
 * selectBusiness1 and navigating straight to a destination. Results are read back from stored
 * preferences, the local database and the current destination, and click advances the clock before
 * each tap.
 */
package com.garrotra.mobilepos.ui.signin

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.model.Admin
import com.garrotra.mobilepos.model.Business
import com.garrotra.mobilepos.model.User
import com.garrotra.mobilepos.ui.MainActivity
import com.garrotra.mobilepos.ui.base.MyApp
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The sign-in screens against stubs/server, started from MainActivity as the app starts. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Getters, so each use reads the application's current preferences and the activity's
     * NavController.
     */
    private val prefs get() = MyApp.ourInstance.myPreferences
    private val nav get() = activity.navController

    @Before
    fun startApp() {
        // The host's part: activities with a display, as on a device (the PIN sheet sizes itself
        // from it), and the app's server setting.
        System.setProperty("robolectric.createActivityContexts", "true")
        StubServer.url()
        val app = RuntimeEnvironment.getApplication()
        // A fresh ANDROID_ID for each test, so each run presents a device id the server has not
        // seen.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "signin-" + System.nanoTime())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Tests begin only once the login destination is current.
        waitFor("the login screen") { at(R.id.login) }
    }

    @After
    fun stopApp() = StubServer.stop(controller)

    /**
     * False while no destination is current.
     */
    private fun at(id: Int) = nav.currentDestination?.id == id

    private fun screen(): Fragment {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.fragments.last()
    }

    /**
     * T comes from the call site, so asking for the wrong view type fails with a cast error there.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    /**
     * The same lookup inside a dialog, which has its own view tree.
     */
    private fun <T : View> Dialog.view(id: Int): T = findViewById(id)

    /** Clicks after the clock has moved on, so that the one-second click guards let it through. */
    private fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        v.performClick()
    }

    private fun logIn(password: String) {
        view<EditText>(R.id.etEmail).setText("admin@stub.test")
        view<EditText>(R.id.etPassword).setText(password)
        click(view(R.id.btnLogin))
    }

    /**
     * Stores what the earlier sign-in steps would save: an admin with business "1", that business
     * id, and the admin password admin123, which the sync-mode check accepts.
     */
    private fun selectBusiness1() {
        val admin = Admin()
        admin.selected_business = Business().apply { id = "1" }
        prefs.saveLoggedInAdmin(admin)
        prefs.saveBusinessId("1")
        prefs.saveEposAdminPassword("admin123")
    }

    @Test
    fun adminLoginShowsTheServersRefusalThenLeadsToTheBusinessList() {
        // Visits sign-up and goes back first, so the login form used below is the one shown again
        // after navigation.
        click(view(R.id.tvSignup))
        waitFor("the sign-up page") { at(R.id.signup) }
        activity.onBackPressedDispatcher.onBackPressed()
        // view != null waits until the login fragment's view exists again.
        waitFor("the login screen again") { at(R.id.login) && screen().view != null }

        logIn("wrong")
        // The server's refusal is shown as a toast, and the app stays on login.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertTrue(at(R.id.login))

        logIn("admin123")
        waitFor("the business list") { at(R.id.selectBusiness) }
        // A successful login stores the admin with the email entered.
        assertEquals("admin@stub.test", prefs.loggedInAdmin?.login_email)
        val list = view<RecyclerView>(R.id.rvBusinessList)
        // The adapter may still be null while the list loads, hence the fallback to 0.
        waitFor("the businesses") { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun choosingABusinessAndNamingTheDeviceRegistersIt() {
        logIn("admin123")
        waitFor("the business list") { at(R.id.selectBusiness) }
        val list = view<RecyclerView>(R.id.rvBusinessList)
        // A view holder exists only once row 0 is laid out.
        waitFor("a business row") { list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping a row stores that business's id at once, before Next.
        assertEquals("1", prefs.businessId)
        click(view(R.id.btnNext))
        // The form counts as ready only when the device name field is visible.
        waitFor("the device form") { at(R.id.registerDevice) && view<View>(R.id.etDeviceName).visibility == View.VISIBLE }

        view<EditText>(R.id.etDeviceName).setText("Front till")
        click(view(R.id.btnNext))
        // Registration stores the device locally with status pending, and Next becomes REFRESH for
        // re-checking.
        waitFor("the registration") { prefs.registeredDevice != null }
        assertEquals("Front till", prefs.registeredDevice?.name)
        assertEquals("pending", prefs.registeredDevice?.status)
        assertEquals("REFRESH", view<Button>(R.id.btnNext).text.toString())

        // Re-checking finds the device approved (the stand-in approves at the next check).
        click(view(R.id.btnNext))
        // Once the device is approved, the app leaves the registration destination.
        waitFor("the approval") { !at(R.id.registerDevice) }
        assertEquals("approved", prefs.registeredDevice?.status)
    }

    @Test
    fun thePullStoresTheSeededMenuTablesAndStaff() {
        selectBusiness1()
        // As Splash opens it at the first start: without the "home" destination it goes back to Splash.
        nav.navigate(R.id.pullData)
        // pullStatus set and the pull destination left together mark the pull as finished.
        waitFor("the pull") { prefs.pullStatus && !at(R.id.pullData) }
        // The seed file is read from a path relative to the test's working directory; the database
        // counts must match it.
        val seed = JsonParser.parseReader(File("stubs/server/seed.json").reader()).asJsonObject
        val db = MyApp.ourInstance.appDatabase
        assertEquals(seed["products"].asJsonArray.size(), db.productDao().list().size)
        // Tables come nested in their floors.
        assertEquals(seed["floors"].asJsonArray.sumOf { it.asJsonObject["tables"].asJsonArray.size() }, db.tableDao().list().size)
        // The three staff usernames are stored, compared as a set so order does not matter.
        assertEquals(setOf("manager", "waiter", "former"), db.userDao()!!.list().map { it.username }.toSet())
    }

    @Test
    fun aWrongPinIsRefusedAndARightOneReachesTheDashboard() {
        selectBusiness1()
        // The PIN destination takes the chosen user as JSON under userModel.
        nav.navigate(R.id.setPin, Bundle().apply { putString("userModel", Gson().toJson(User(username = "manager"))) })
        waitFor("the PIN pad") { screen().view != null }
        // Three taps of 9 enter a wrong PIN; the field is then cleared and no user is stored.
        repeat(3) { click(view(R.id.btn9)) }
        waitFor("the refusal") { view<TextView>(R.id.tvSelectText).text.toString() == "Incorrect PIN - Please Try Again" }
        assertEquals("", view<EditText>(R.id.etPin).text.toString())
        assertEquals(null, prefs.loggedInUser)

        // 1, 2, 3 is accepted and opens the dashboard with the manager stored as the logged-in
        // user.
        for (digit in listOf(R.id.btn1, R.id.btn2, R.id.btn3)) click(view(digit))
        waitFor("the dashboard") { at(R.id.dashboard) }
        assertEquals("manager", prefs.loggedInUser?.username)
    }

    /** Opens the staff screen's settings drawer and taps its row at [position]. */
    private fun openStaffSetting(position: Int) {
        selectBusiness1()
        nav.navigate(R.id.userLogin)
        waitFor("the staff screen") { at(R.id.userLogin) && screen().view != null }
        // constSettings opens the settings list as a dialog, whose rows are found by adapter
        // position.
        click(view(R.id.constSettings))
        val items = ShadowDialog.getLatestDialog().view<RecyclerView>(R.id.rvNavItems)
        // A view holder exists only once that row is laid out.
        waitFor("the settings list") { items.findViewHolderForAdapterPosition(position) != null }
        click(items.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theUsbRowSetsTheReaderFlagNotTheCallerId() {
        openStaffSetting(4)
        // Row 4 sets the USB reader flag and leaves the caller-id flag off.
        assertTrue(prefs.isUbEnableStatus)
        assertEquals(false, prefs.callerIdEnableStatus)
    }

    @Test
    fun switchingTheSyncModeAsksForTheAdminPassword() {
        openStaffSetting(0)

        val settings = ShadowDialog.getLatestDialog()
        settings.view<RadioButton>(R.id.rb1).performClick()
        // Applying a changed mode asks for the admin password first.
        click(settings.view(R.id.btnApplySetting))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("Enter Password", ask.view<TextView>(R.id.tvChangeOrderTitle).text.toString())

        ask.view<EditText>(R.id.etEnterPassword).setText("nope")
        click(ask.view(R.id.tvConfirm))
        // A wrong password shows a toast and keeps the earlier mode, manual.
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast())
        assertEquals("manual", prefs.orderSyncMode)

        ask.view<EditText>(R.id.etEnterPassword).setText("admin123")
        click(ask.view(R.id.tvConfirm))
        // admin123 equals the stored admin password, so the new mode Auto is saved.
        assertEquals("Auto", prefs.orderSyncMode)
    }

    @Test
    fun applyingTheSyncModeUnchangedKeepsIt() {
        prefs.saveOrderSyncMode("Auto")
        openStaffSetting(0)
        // No radio button is touched before applying; the password is still asked for, and the
        // stored mode must stay Auto.
        click(ShadowDialog.getLatestDialog().view(R.id.btnApplySetting))
        val ask = ShadowDialog.getLatestDialog()
        ask.view<EditText>(R.id.etEnterPassword).setText("admin123")
        click(ask.view(R.id.tvConfirm))
        assertEquals("Auto", prefs.orderSyncMode)
    }
}
