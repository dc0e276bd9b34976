/*
 * Models one device record as a mutable data class.
 */
package com.garrotra.mobilepos.model

/**
 * Strings default to null and both flags to false, so it can be built with no arguments.
 */
data class Device(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
    var device_type: String? = null,
    var service_type: String? = null,
    var device_id: String? = null,
    var created_at: String? = null,
    var business_id: String? = null,
    var caller_id: String? = null,
    var device_token: String? = null,
    var status: String? = null,
    var disabled: Boolean = false,
    var sunmi_printer_enable: Boolean = false
)
