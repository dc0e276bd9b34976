package com.garrotra.mobilepos.service

import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.network.InterfaceAPI
import com.garrotra.mobilepos.network.RetrofitClientInstance
import com.garrotra.mobilepos.utils.toNonNullString
import kotlinx.coroutines.CoroutineScope

fun fetchOrderOfflineAction(
    service: SingleOrderUploaderService,
    nextMethod: (() -> Unit)?
) {

    // Without a next step, the chain ends by publishing success with an empty message.
    if (nextMethod != null) {
        try {
            nextMethod()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    } else {
        service.publishResult(true, "")
    }
}

/** The main-thread end of fetchOrderOfflineAsyncTaskBody: hands on to fetchOrderOfflineAction. */
fun fetchOrderOfflineAsyncTaskMain(
    nextMethod: (() -> Unit)?,
    service: SingleOrderUploaderService
): suspend CoroutineScope.() -> Unit = { fetchOrderOfflineAction(service, nextMethod) }

/**
 * Uploads the table's new status (called on IO), then reports the order's upload as done, as the
 * other end of uploadTableStatusOnline does.
 */
fun uploadTableStatusOnlineBody(table: Table, service: SingleOrderUploaderService, order: Order) {
    try {
        RetrofitClientInstance.getRetrofitInstance().create(InterfaceAPI::class.java)
            .updateTableStatus(table.id, table).execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    service.publishResult(true, order.id.toNonNullString())
}
