package com.garrotra.mobilepos.service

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
