/*
 * Handles the response to an order-list request. A null body, a failed status, an empty list or a
 * transport failure shows the order error UI. A non-empty list stops the refresh spinner and is
 * passed, reversed, to getLatestOrdersFromDatabase.
 */
package com.garrotra.mobilepos.ui.dashboard

import android.util.Log

import com.garrotra.mobilepos.data.model.Order

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnlineOrdersCallback(private val dashboard: Dashboard) : Callback<ArrayList<Order>> {
    override fun onResponse(call: Call<ArrayList<Order>>, responseArray: Response<ArrayList<Order>>) {
        if (responseArray.body() == null) {
            dashboard.orderErrorUI()
            return
        }
        val response = responseArray.body()
        if (responseArray.isSuccessful && response!!.isNotEmpty()) {
            try {
                // requireActivity throws once the fragment is detached, so the spinner is reset
                // only while an activity exists.
                if (dashboard.activity != null) {
                    dashboard.requireActivity().runOnUiThread {
                        dashboard.viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                    }
                }
                // The reversal happens in place, so a received [A, B, C] is handed on as [C, B,
                // A].
                response.reverse()
                dashboard.getLatestOrdersFromDatabase(response)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            dashboard.orderErrorUI()
        }
    }

    override fun onFailure(call: Call<ArrayList<Order>>, t: Throwable) {
        Log.e("Throwable", "ThrowableThrowable ${t.message}")
        dashboard.orderErrorUI()
    }
}
