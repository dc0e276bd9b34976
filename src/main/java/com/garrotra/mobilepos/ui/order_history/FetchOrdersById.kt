/*
 * Requests one order by id and sends the reply to FetchOrdersByIdCallback.
 */
package com.garrotra.mobilepos.ui.order_history

import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance

fun OrderHistory.fetchOrdersById(orderId: String) {
    // A null Retrofit instance makes this silently do nothing.
    val apiInterface = RetrofitClientInstance.retrofitInstance?.create(
        InterfaceAPI::class.java
    )
    val call = apiInterface?.fetchOrder(orderId)
    call?.enqueue(FetchOrdersByIdCallback(this))
}
