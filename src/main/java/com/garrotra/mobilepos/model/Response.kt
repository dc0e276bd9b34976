package com.garrotra.mobilepos.model

/**
 * Envelope of the restaurant website's order calls: `{"status": 200, "data": ...}`.
 * data is a list of orders or one order, left as Gson parsed it.
 */
data class Response(
    var status: Int = 0,
    var data: Any? = null
)
