/*
 * Handles the Retrofit result of the database pull for the PullData fragment. A successful 200
 * response with a body is processed on an IO coroutine in the fragment's lifecycleScope through
 * pullData.pullData. Its completion navigates to the dashboard or to the splash screen. Every
 * other response goes to manageErrorCodeWise on the main thread, and a network failure shows the
 * throwable's message as a toast.
 */
package com.garrotra.mobilepos.ui.pull_data

import android.util.Log

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.garrotra.mobilepos.data.model.DatabasePull
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FetchDataCallback(private val pullData: PullData) : Callback<DatabasePull> {
    override fun onResponse(call: Call<DatabasePull>, response: Response<DatabasePull>) {
        pullData.lifecycleScope.launch(Dispatchers.IO) {
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    // isSuccessful also accepts other 2xx codes such as 204; only 200 proceeds,
                    // and the rest are routed to the error handler.
                    if (response.code() == 200) {
                        Log.e("Response", "" + responseBody)
                        pullData.pullData(responseBody) {
                            // The completion may run off the main thread, so navigation is posted
                            // to the UI thread; a null activity skips navigation entirely.
                            pullData.activity?.runOnUiThread {
                                // Only a destination equal to "home", ignoring case, goes to the
                                // dashboard; null, empty or any other value goes to splash.
                                if (!Validators.isNullOrEmpty(pullData.destination) && pullData.destination.equals("home",true)) {
                                        pullData.findNavController()
                                    .navigate(PullDataDirections.actionPullDataToDashboard())
                                }else{
                                    pullData.findNavController()
                                    .navigate(PullDataDirections.actionPullDataToSplash())
                                }
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            pullData.manageErrorCodeWise(response)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        pullData.manageErrorCodeWise(response)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    pullData.manageErrorCodeWise(response)
                }
            }
        }
    }

    override fun onFailure(call: Call<DatabasePull>, t: Throwable) {
        // A null context, as when the fragment is detached, shows nothing.
        pullData.context?.showCustomToast(t.message.toNonNullString())
    }
}
