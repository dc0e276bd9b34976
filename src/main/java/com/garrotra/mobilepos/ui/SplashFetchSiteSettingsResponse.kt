/*
 * Handles the site-settings response during splash startup. Only a successful response with a
 * non-null body and status 200 continues to checkPullData, and it first caches and stores the
 * settings when the order sync mode is "auto", ignoring case. Every other outcome reports the code
 * and message through siteSettingFailed on the main dispatcher.
 */
package com.garrotra.mobilepos.ui

import android.util.Log
import com.garrotra.mobilepos.model.SiteSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun Splash.handleSiteSettingsResponse(response: Response<List<SiteSetting>>) {
    if (response.isSuccessful) {
        val siteSettings = response.body()
        siteSettings?.let {
            response.code().let { status ->
                if (status == 200) {
                    Log.e("Response", "" + it.size)
                    // A null or any other mode skips caching and goes straight to checkPullData.
                    if ("auto".equals(
                            myPreferences.orderSyncMode,
                            ignoreCase = true
                        )
                    ) {
                        // Clearing first makes the in-memory list hold only this response's
                        // settings, not ones from earlier fetches.
                        myApp.siteSettings.clear()
                        myApp.siteSettings.addAll(it)
                        myApp.getRestaurantId()
                        val siteDao = myApp.appDatabase.siteSettingDao()
                        siteDao!!.insertMultiple(it)
                        checkPullData()
                    } else {

                        checkPullData()
                    }
                } else {
                    // A successful code other than 200, such as 204, is still treated as a failure
                    // here.
                    withContext(Dispatchers.Main) {
                        siteSettingFailed(response.code(), response.message())
                    }
                }
            }
        } ?: run {
            withContext(Dispatchers.Main) {
                siteSettingFailed(response.code(), response.message())
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            siteSettingFailed(response.code(), response.message())
        }
    }
}
