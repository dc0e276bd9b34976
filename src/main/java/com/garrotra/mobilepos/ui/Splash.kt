/*
 * Decides where the app goes at startup, based on connectivity, stored login and business state,
 * the approval of the registered device, and server responses. onViewCreated takes the shared
 * preferences and database from MyApp, then probes the server base URL on an IO coroutine and
 * hands the result to the main thread. handleNavigation routes on the stored business id, admin
 * and device. An approved device first gets Crashlytics context keys, then fetches site settings
 * when online or falls back to checkPullData with cached data. checkPullData fills MyApp's cached
 * lists from Room before choosing between pulling data, validating the device or offline
 * navigation. The two failure handlers map HTTP codes to a toast, a logout or a local fallback.
 */
package com.garrotra.mobilepos.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.garrotra.mobilepos.BuildConfig
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.dao.AppDatabase
import com.garrotra.mobilepos.databinding.FragmentSplashBinding
import com.garrotra.mobilepos.model.Device
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.ui.base.BaseFragment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.MyPreferences
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.convertMsToDesiredFormat
import com.garrotra.mobilepos.utils.isNetworkConnected
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Splash : BaseFragment<FragmentSplashBinding>() {


    /**
     * These are assigned in onViewCreated, so any method that reads them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myApp: MyApp
    lateinit var myPreferences: MyPreferences
    lateinit var appDatabase: AppDatabase


    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun setupUI() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        myApp = MyApp.ourInstance
        myPreferences = myApp.myPreferences
        appDatabase = myApp.appDatabase

        checkInternetConnectivity()


    }

    private fun checkInternetConnectivity() {
        // The probe runs on Dispatchers.IO because Android forbids network I/O on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            var result = ""
            var urlc: HttpURLConnection? = null
            try {
                urlc = URL(RetrofitClientInstance.garrotraBaseUrl()).openConnection() as HttpURLConnection

                urlc.setRequestProperty("User-Agent", "Test")
                // Closing the connection after the request keeps the probe socket from being
                // reused.
                urlc.setRequestProperty("Connection", "close")
                // This bounds the connect phase; the read timeout below bounds reading the
                // response code with the same limit.
                urlc.connectTimeout = 1500 // milliseconds
                urlc.readTimeout = urlc.connectTimeout
                urlc.connect()
                // Only an IOException leads to the other path. A reachable server that answers
                // with, for example, 500 still continues through navigateAfterInternetCheck with
                // result "false".
                result = if (urlc.responseCode == 200) {
                    "true"
                } else {
                    "false"
                }

                // Navigation must run on the main thread, so both outcomes switch back to
                // Dispatchers.Main before continuing.
                withContext(Dispatchers.Main) {

                    navigateAfterInternetCheck()

                }
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtils.e(e.message)
                withContext(Dispatchers.Main) {
                    navigateAfterConnectivityCheck()
                }
            } finally {
                // Runs on both the success path and the IOException path, so the connection is
                // always released.
                urlc?.disconnect()
            }
        }
    }


    /**
     * For the demo account, data is pulled first when no pull has completed and the network is up.
     * Otherwise the demo account goes to user login if no user is stored, or else straight to the
     * dashboard.
     */
    private fun redirectionForDemoEmail() {
        if (!myPreferences.pullStatus && isNetworkConnected(requireContext())) {
            checkPullData()
        } else {
            if (myPreferences.loggedInUser == null) {
                findNavController().navigate(SplashDirections.actionSplashToUserLogin())
            } else {
                findNavController().navigate(SplashDirections.actionSplashToDashboard())
            }
        }
    }

    /**
     * Routing happens in three steps: no business means selecting a business (admin logged in) or
     * logging in, then the state of the registered device is checked, and only an approved,
     * enabled device reaches the site-settings or cached-data path.
     */
    internal fun handleNavigation() {
        try {
            // A business id that reads as empty after toNonNullString counts as no business being
            // selected.
            if(myPreferences.businessId.toNonNullString() == ""){
                if(myPreferences.loggedInAdmin != null){
                    findNavController().navigate(SplashDirections.actionSplashToSelectBusiness())
                }else{
                    findNavController().navigate(SplashDirections.actionSplashToLogin())
                }
            }else{

                if (myPreferences.registeredDevice == null) {

                    // The demo account does not need a registered device
                    if ((myPreferences.loggedInAdmin?.login_email).toNonNullString().equals("demo.reviewer@mail.example", ignoreCase = true)) {
                        redirectionForDemoEmail()
                    } else {
                        findNavController().navigate(SplashDirections.actionSplashToRegisterDevice())
                    }

                } else if (myPreferences.registeredDevice!!.disabled || Validators.isNullOrEmpty(myPreferences.registeredDevice!!.status) || !myPreferences.registeredDevice!!.status.equals("approved", ignoreCase = true)) {

                    if ((myPreferences.loggedInAdmin?.login_email).toNonNullString().equals("demo.reviewer@mail.example", ignoreCase = true)) {
                        redirectionForDemoEmail()
                    } else {
                        findNavController().navigate(SplashDirections.actionSplashToRegisterDevice())
                    }

                } else if (myPreferences.registeredDevice!!.disabled) {
                    findNavController().navigate(SplashDirections.actionSplashToRegisterDevice())
                } else {
                    // These keys attach the device, admin, business and server context to later
                    // Crashlytics crash reports.
                    FirebaseCrashlytics.getInstance().setCustomKey("sync_mode", myPreferences.orderSyncMode.toNonNullString())
                    FirebaseCrashlytics.getInstance().setCustomKey("crash_device_name", myPreferences.registeredDevice?.name.toNonNullString())
                    FirebaseCrashlytics.getInstance().setCustomKey("crash_device_email", myPreferences.loggedInAdmin!!.login_email.toNonNullString())
                    FirebaseCrashlytics.getInstance().setCustomKey("country", resources.configuration.locale.country)
                    FirebaseCrashlytics.getInstance().setCustomKey("build_type", BuildConfig.BUILD_TYPE)
                    FirebaseCrashlytics.getInstance().setCustomKey("ui_type", "NEW")
                    FirebaseCrashlytics.getInstance().setCustomKey("server", if (RetrofitClientInstance.garrotraBuild) "garrotra" else "testrms")
                    FirebaseCrashlytics.getInstance().setCustomKey("business", myPreferences.loggedInAdmin?.selected_business?.name.toNonNullString())

                    try {
                        // Both timestamps come from the package info for the fixed package name.
                        // If that name is not found, only these two keys are skipped; the keys set
                        // above remain.
                        FirebaseCrashlytics.getInstance().setCustomKey("first_install_at", convertMsToDesiredFormat(PHP_DATE_TIME_FORMAT, requireActivity().packageManager.getPackageInfo("com.garrotra.mobilepos", 0).firstInstallTime).toNonNullString())
                        FirebaseCrashlytics.getInstance().setCustomKey("last_update_at",
                            convertMsToDesiredFormat(PHP_DATE_TIME_FORMAT, requireActivity().packageManager.getPackageInfo("com.garrotra.mobilepos", 0).lastUpdateTime).toNonNullString())
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }

                    // When online, fresh site settings are fetched. When offline, the flow
                    // continues from the Room cache through checkPullData.
                    if (isNetworkConnected(requireContext())) {
                        fetchSiteSettings()
                    } else {
                        checkPullData()
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchSiteSettings() {

        try {
            LogUtils.e("Fetching Site Settings")
            val retrofit = RetrofitClientInstance.getRetrofitInstance()
            // If getRetrofitInstance returns null, no call is made and nothing here navigates.
            val service = retrofit?.create(InterfaceAPI::class.java)
            val call = service?.fetchSiteSettings()

            call?.enqueue(object : Callback<List<SiteSetting>> {
                override fun onResponse(
                    call: Call<List<SiteSetting>>,
                    response: Response<List<SiteSetting>>,
                ) {

                    // Retrofit delivers Android callbacks on the main thread, so response handling
                    // is moved to an IO coroutine, where database work is allowed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            handleSiteSettingsResponse(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.e(e.message)
                        }
                    }

                }

                override fun onFailure(call: Call<List<SiteSetting>>, t: Throwable) {

                    // A network-level failure hides the progress bar and shows the error text. The
                    // context?.let skips the toast when the fragment is no longer attached.
                    viewDataBinding?.progressSplash?.visibility = View.GONE
                    context?.let { showCustomToast(it, t.message.toNonNullString()) }

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps an unsuccessful site-settings response to an action: 400 shows the server message, 401
     * logs the admin out, 403 takes no action, and any other code continues with cached data.
     */
    internal fun siteSettingFailed(responseCode: Int, message: String?) {

        when (responseCode) {
            400 -> showCustomToast(requireContext(), message.toNonNullString())
            401 -> logoutAdmin()
            403 -> {

            }
            else -> {
                checkPullData()
                // For other codes, cached data is always used. The warning is shown only when the
                // device is online and the sync mode is not "manual". For example, a 500 in
                // "Manual" mode continues silently.
                if (isNetworkConnected(requireContext()) && !"manual".equals(myPreferences.orderSyncMode, ignoreCase = true)) {
                    showCustomToast(requireContext(), "Cannot connect to server")
                }
            }
        }
    }

    private fun logoutAdmin() {

        try {
            // If no business is selected, the template renders the id as "null", so the topic
            // becomes "business_null".
            FirebaseMessaging.getInstance().unsubscribeFromTopic("business_${myPreferences.loggedInAdmin?.selected_business?.id}")

            // Clearing the admin, user, tokens, offline-login flags, business id and pull status
            // removes the stored session state that the splash routing checks.
            myPreferences.saveLoggedInAdmin(null)
            myPreferences.saveLoggedInUser(null)
            myPreferences.saveUserTokens(null, null)
            myPreferences.saveAdminTokens(null, null)
            myPreferences.userLoggedInWithoutInternet(false)
            myPreferences.adminLoggedInWithoutInternet(false)

            myPreferences.saveBusinessId(null)
            myPreferences.savePullStatus(false)
            // Navigating to Splash itself starts the startup flow again with the cleared state.
            findNavController().navigate(SplashDirections.actionSplashSelf())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This runs on an IO coroutine because it reads Room. The in-memory site settings and table
     * statuses are loaded only when their lists are empty, so repeated calls reuse what MyApp
     * already holds.
     */
    internal fun checkPullData() {

        try {
            lifecycleScope.launch(Dispatchers.IO) {
                if (myApp.siteSettings.isEmpty()) {
                    myApp.siteSettings = ArrayList()
                    if (appDatabase.siteSettingDao()!!.list() != null) {
                        myApp.siteSettings.addAll(appDatabase.siteSettingDao()!!.list()!!)
                    }
                    Log.d("Site Settings", "size: ${myApp.siteSettings.size}")
                    // getRestaurantId is called only after the site settings have been loaded from
                    // the database.
                    myApp.getRestaurantId()
                }
                if (myApp.tableStatuses.isEmpty()) {
                    myApp.tableStatuses = ArrayList()

                    if (appDatabase.tableStatusDao()!!.list() != null) {

                        myApp.tableStatuses.addAll(appDatabase.tableStatusDao()!!.list()!!)

                    }
                    LogUtils.e("Table Statuses")
                    LogUtils.e(myApp.tableStatuses)
                }
                // The branch order matters. A pending pull while online comes first, then offline
                // handling, and only an online device with a completed pull reaches device
                // validation.
                if (!myPreferences.pullStatus && isNetworkConnected(requireContext())) {

                    withContext(Dispatchers.Main) {
                        pullDataStep()
                    }
                } else if (!isNetworkConnected(requireContext())) {
                    // With no registered device, the status is null. Kotlin's nullable
                    // String.equals then returns false, so the negation is true and the flow goes
                    // to device registration.
                    if ((myPreferences.registeredDevice != null && myPreferences.registeredDevice!!.disabled) || Validators.isNullOrEmpty(myPreferences.registeredDevice?.status) || !myPreferences.registeredDevice?.status.equals(
                            "approved",
                            ignoreCase = true
                        )
                    ) {
                        withContext(Dispatchers.Main) {
                            findNavController().navigate(SplashDirections.actionSplashToRegisterDevice())
                        }
                    } else if (myPreferences.loggedInUser != null) {
                        val versionSetting = myApp.findSetting("epos_android_app_version")
                        MyApp.userPermission = myPreferences.eposUserPermission
                        try {
                            // A newer app version is published in the site settings
                            if (versionSetting != null && versionSetting.value!!.toInt() > BuildConfig.VERSION_CODE) {
                                showAppUpdateAvailable()
                            } else {
                                withContext(Dispatchers.Main) {
                                    navigateToDashboardFirst()
                                }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                navigateToDashboardSecond()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            navigateByLoginState()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        deviceValidationStep()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun showAppUpdateAvailable() {
    }

    /**
     * The demo account bypasses server-side device validation. Every other account sends the
     * Android id and the stored FCM token so the server can validate the device.
     */
    internal fun checkDeviceValidationAndContinueToUserScreen() {
        try {
            Log.e("loginemail", "emailios ${myPreferences.loggedInUser?.email}")

            if (myPreferences.loggedInAdmin?.login_email.toNonNullString().equals("demo.reviewer@mail.example", ignoreCase = true)) {
                redirectionForDemoEmail()
            } else {
                LogUtils.e("Fetching Site Settings")
                val retrofit = RetrofitClientInstance.getRetrofitInstance()
                val service = retrofit?.create(InterfaceAPI::class.java)
                val call: Call<Device>? = service?.fetchAndValidateDevice(myApp.androidId.toNonNullString(), deviceToken = myPreferences.userFCMToken.toNonNullString())
                call?.enqueue(object : Callback<Device> {
                    override fun onResponse(
                            call: Call<Device>,
                            response: Response<Device>,
                    ) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                handleDeviceResponse(response)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtils.e(e.message)
                            }
                        }

                    }

                    // A network-level failure only shows the error message; it triggers no
                    // navigation.
                    override fun onFailure(call: Call<Device>, t: Throwable) {
                        showCustomToast(requireContext(), t.message.toNonNullString())
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same 400, 401 and 403 handling as siteSettingFailed, but any other code decides
     * between warning the user and routing from the locally stored device.
     */
    private fun deviceValidateFailed(responseCode: Int, message: String?) {
        when (responseCode) {
            400 -> showCustomToast(requireContext(), message.toNonNullString())
            401 -> logoutAdmin()
            403 -> {

            }
            else -> {
                // A non-zero code while online in a non-manual sync mode shows the warning and
                // stays on the splash screen. Code 0, being offline, or manual mode each fall
                // through to local routing.
                if (responseCode != 0 && isNetworkConnected(requireContext()) && !"manual".equals(myPreferences.orderSyncMode, ignoreCase = true)) {
                    showCustomToast(requireContext(), "Cannot connect to server")
                } else {
                    // This applies the same approval rule as handleNavigation: disabled, blank, or
                    // not "approved" in any case sends the user to device registration.
                    if (myPreferences.registeredDevice!!.disabled || Validators.isNullOrEmpty(myPreferences.registeredDevice!!.status) || !myPreferences.registeredDevice!!.status.equals("approved", ignoreCase = true)) {
                        findNavController().navigate(SplashDirections.actionSplashToRegisterDevice())
                    } else {
                        if (myPreferences.loggedInUser != null) {
                            val versionSetting = myApp.findSetting("epos_android_app_version")
                            MyApp.userPermission = myPreferences.eposUserPermission
                            try {
                                // The version check matches checkPullData. If parsing the value
                                // fails, the user still reaches the dashboard instead of being
                                // blocked.
                                if (versionSetting != null && versionSetting.value!!.toInt() > BuildConfig.VERSION_CODE) {
                                    showAppUpdateAvailable()
                                } else {
                                    findNavController().navigate(SplashDirections.actionSplashToDashboard())
                                }
                            } catch (e: Exception) {
                                findNavController().navigate(SplashDirections.actionSplashToDashboard())
                            }
                        } else {
                            findNavController().navigate(SplashDirections.actionSplashToLogin())
                        }
                    }
                }
            }
        }
    }

    internal fun pullData() {

        try {
            // A failed navigation is printed instead of thrown, so the fragment stays where it is.
            findNavController().navigate(SplashDirections.actionSplashToPullData())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
