/*
 * Mutable record of a prep location with its printer details; every field has a default.
 */
package com.garrotra.mobilepos.data.model

data class PrepLocation(
    var id: String = "",
    var printer_id: String? = null,
    var name: String? = null,
    var cash_draw: Boolean = false,
    var disabled: String? = null,
    var created_at: String? = null,
    var printer_name: String? = null,
    var printer_ip: String? = null
)
