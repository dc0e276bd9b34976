/*
 * Asks the API for one order by id, with the answer handled by OrderByIdCallback.
 */
package com.garrotra.mobilepos.ui.dashboard

import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance

fun fetchOrdersById(orders: String?, dashboard: Dashboard) {
    val retrofit = RetrofitClientInstance.retrofitInstance
    val service = retrofit?.create(InterfaceAPI::class.java)
    // A null id is sent as an empty string. If there is no Retrofit instance, every safe call here
    // is skipped and nothing is requested.
    val instance = service?.fetchOrder(orders ?: "")
    instance?.enqueue(OrderByIdCallback(dashboard))
}
