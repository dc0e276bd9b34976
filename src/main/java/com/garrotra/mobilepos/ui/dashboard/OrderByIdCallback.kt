/*
 * Handles the response to a single-order request. A null body, a failed status or a transport
 * failure shows the order error UI. Otherwise the spinner is stopped and the order is loaded
 * through the same list-based loader as the full order list.
 */
package com.garrotra.mobilepos.ui.dashboard

import android.util.Log

import com.garrotra.mobilepos.data.model.Order

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderByIdCallback(private val dashboard: Dashboard) : Callback<Order> {
    override fun onResponse(call: Call<Order>, responseArray: Response<Order>) {
        if (responseArray.body() == null) {
            dashboard.orderErrorUI()
            return
        }
        val response = responseArray.body()
        if (responseArray.isSuccessful) {
            try {
                dashboard.viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
                // The loader takes a list, so the one order is wrapped in a one-element list.
                val orderArray = ArrayList<Order>()
                orderArray.add(response!!)
                dashboard.getLatestOrdersFromDatabase(orderArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            dashboard.orderErrorUI()
        }
    }

    override fun onFailure(call: Call<Order>, t: Throwable) {
        Log.e("Throwable", "ThrowableThrowable ${t.message}")
        dashboard.orderErrorUI()
    }
}
