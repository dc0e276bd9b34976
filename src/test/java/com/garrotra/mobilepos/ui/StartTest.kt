package com.garrotra.mobilepos.ui

import com.garrotra.mobilepos.StubServer
import com.garrotra.mobilepos.StubServer.waitFor
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.MyApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The app as Android starts it: MyApp from the manifest, MainActivity, its graph's first screen Splash. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun server() { StubServer.url() }

    @After
    fun stopApp() { controller?.let(StubServer::stop) }

    /** Starts MainActivity and waits (bounded) until Splash has moved on to another destination. */
    private fun destinationAfterSplash(): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val name = { activity.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "none" }
        waitFor("Splash to move on") { name() != "splash" }
        return name()
    }

    @Test
    fun nothingSavedLeadsToLogin() {
        assertEquals("login", destinationAfterSplash())
    }

    /** After login, business choice and device registration the data is not pulled yet: Splash goes to pullData. */
    @Test
    fun savedAdminBusinessAndApprovedDeviceLeadToPullData() {
        val preferences = MyApp.ourInstance.myPreferences
        val api = RetrofitClientInstance.getRetrofitInstance().create(InterfaceAPI::class.java)
        val admin = api.checkSignIn(hashMap = hashMapOf("username" to "admin@stub.test", "password" to "admin123")).execute().body()!!
        admin.selected_business = admin.businesses!!.first()
        admin.businesses = null
        preferences.saveLoggedInAdmin(admin)
        preferences.saveBusinessId(admin.selected_business!!.id)
        preferences.saveRegisteredDevice(api.fetchAndValidateDevice("stub-device-1").execute().body()!!)
        assertEquals("pullData", destinationAfterSplash())
    }
}
