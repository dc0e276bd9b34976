package com.garrotra.mobilepos.model

/**
 * Envelope of the answers that carry a status: `{"status": 200, "data": ...}` from the restaurant
 * website's order calls, `{"status": 200, "settings": [...]}` from the print settings.
 * data is a list of orders or one order, left as Gson parsed it.
 */
data class Response(
    var status: Int = 0,
    var data: Any? = null,
    var settings: List<PrintSetting>? = null
)
