/*
 * A Retrofit callback for a single-order fetch. It wraps the returned order in a one-element list,
 * so it reuses the same database-loading path as the list fetch. A null body, a non-2xx status or
 * a network failure shows the error UI.
 */
package com.garrotra.mobilepos.ui.order_history

import android.util.Log
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.databinding.DialogCurrentOrdersBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchOrdersByIdCallback(private val history: OrderHistory) :
    Callback<Order> {

    override fun onResponse(call: Call<Order>, responseArray: Response<Order>) {
        // Retrofit gives a null body for non-2xx replies, so most failed statuses are caught here
        // before isSuccessful is tested.
        if (responseArray.body() != null) {
            val response = responseArray.body()!!
            if (responseArray.isSuccessful) {
                try {
                    (history.viewDataBinding as DialogCurrentOrdersBinding).swipeRefreshLayout.isRefreshing =
                        false
                    val waiterOrderList = ArrayList<Order>()
                    waiterOrderList.add(response)
                    history.getLatestOrdersFromDatabase((history.viewDataBinding as DialogCurrentOrdersBinding).viewOrderHistory.isEnabled, waiterOrderList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                history.orderErrorUI()
            }
        } else {
            history.orderErrorUI()
        }
    }

    override fun onFailure(call: Call<Order>, t: Throwable) {
        Log.e("Throwable", "ThrowableThrowable " + t.message)
        history.orderErrorUI()
    }
}
