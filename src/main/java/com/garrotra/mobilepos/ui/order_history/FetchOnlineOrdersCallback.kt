/*
 * A Retrofit callback that takes a list of orders from the server, reverses it, and passes it to
 * the history screen's database loader. A missing body, an unsuccessful status, an empty list or a
 * network failure each lead to orderErrorUI.
 */
package com.garrotra.mobilepos.ui.order_history

import android.util.Log
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.databinding.DialogCurrentOrdersBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchOnlineOrdersCallback(private val history: OrderHistory) : Callback<ArrayList<Order>> {

    override fun onResponse(call: Call<ArrayList<Order>>, responseArray: Response<ArrayList<Order>>) {
        if (responseArray.body() != null) {
            val response = responseArray.body()!!
            if (responseArray.isSuccessful) {
                if ((response.isNotEmpty())) {
                    try {
                        // The activity check guards requireActivity, which would throw if the
                        // fragment were detached.
                        if (history.activity != null) {
                            history.requireActivity().runOnUiThread {
                                (history.viewDataBinding as DialogCurrentOrdersBinding).swipeRefreshLayout.isRefreshing =
                                    false
                            }
                        }

                        // Reverses the list in place, so the server's last entry comes first.
                        response.reverse()
                        history.getLatestOrdersFromDatabase((history.viewDataBinding as DialogCurrentOrdersBinding).viewOrderHistory.isEnabled, response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    history.orderErrorUI()
                }
            } else {
                history.orderErrorUI()
            }
        } else {
            history.orderErrorUI()
        }
    }

    /**
     * Retrofit calls this for failures with no HTTP reply, such as a lost connection or a timeout,
     * and for failures to parse the body.
     */
    override fun onFailure(call: Call<ArrayList<Order>>, t: Throwable) {
        Log.e("Throwable", "ThrowableThrowable " + t.message)
        history.orderErrorUI()
    }
}
