/*
 * Decides where the splash screen goes after the device check returns. A 200 response with a body
 * is first saved to preferences, and then the device's own flags choose the route. All other
 * outcomes report the failure through siteSettingFailed and then open device registration. Each
 * navigation runs inside withContext(Dispatchers.Main), so the function can be called from a
 * background coroutine.
 */
package com.garrotra.mobilepos.ui

import androidx.navigation.fragment.findNavController
import com.garrotra.mobilepos.BuildConfig
import com.garrotra.mobilepos.model.Device
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Validators
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Handles the device validation response and navigation logic.
 * An approved device leads to the dashboard (or the update prompt) for a logged-in user and to the
 * user login otherwise; any other outcome leads to device registration.
 */
internal suspend fun Splash.handleDeviceResponse(response: Response<Device>) {
    // These local helpers navigate directly, so every call below is wrapped in a Main-dispatcher
    // context.
    fun navigateToRegistration() {
        findNavController().navigate(SplashDirections.actionSplashToRegisterDevice())
    }

    fun navigateToLogin() {
        findNavController().navigate(SplashDirections.actionSplashToUserLogin())
    }

    fun navigateToDashboard() {
        findNavController().navigate(SplashDirections.actionSplashToDashboard())
    }

    if (response.isSuccessful) {
        val responseBody = response.body()
        if (responseBody != null) {
            suspend fun handleSuccessfulDevice(device: Device) {
                // The device must be enabled and its status must equal "approved", ignoring case,
                // so "APPROVED" passes. A disabled device with an approved status still goes to
                // registration.
                if (!device.disabled && !Validators.isNullOrEmpty(device.status) && device.status.equals("approved", true)) {
                    if (myPreferences.loggedInUser != null) {
                        val appVersion = myApp.findSetting("epos_android_app_version")
                        // The stored permission is copied into the app-wide field before any route
                        // is taken.
                        MyApp.userPermission = myPreferences.eposUserPermission
                        try {
                            // A setting value of "42" with VERSION_CODE 40 shows the update
                            // prompt, while an equal or lower value goes to the dashboard. A null
                            // or non-numeric value throws, and the catch below falls back to the
                            // dashboard.
                            if (appVersion != null && appVersion.value!!.toInt() > BuildConfig.VERSION_CODE) {
                                // App update available
                                showAppUpdateAvailable()
                            } else {
                                withContext(Dispatchers.Main) {
                                    navigateToDashboard()
                                }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                navigateToDashboard()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            navigateToLogin()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        navigateToRegistration()
                    }
                }
            }

            fun handleErrorDevice(code: Int, message: String) {
                siteSettingFailed(code, message)
                navigateToRegistration()
            }

            // isSuccessful admits any 2xx code, but only 200 saves the device. A 201 with a body,
            // for example, is reported as a failure and leads to registration.
            if (response.code() == 200) {
                // Persist the device, then navigate based on status/login
                myPreferences.saveRegisteredDevice(responseBody)
                // The device is saved before its status is checked, so an unapproved or disabled
                // device is persisted as well.
                handleSuccessfulDevice(responseBody)
            } else {
                withContext(Dispatchers.Main) {
                    handleErrorDevice(response.code(), response.message())
                }
            }
        } else {
            // Empty body: report the failure and register the device again
            withContext(Dispatchers.Main) {
                siteSettingFailed(response.code(), response.message())
                navigateToRegistration()
            }
        }
    } else {
        // Unsuccessful response: report the failure and register the device again
        withContext(Dispatchers.Main) {
            siteSettingFailed(response.code(), response.message())
            navigateToRegistration()
        }
    }
}
