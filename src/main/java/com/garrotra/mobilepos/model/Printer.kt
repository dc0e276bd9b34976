/*
 * Mutable holder for a printer record: ids, business, connectivity, ip, port, model name and two
 * Boolean flags.
 */
package com.garrotra.mobilepos.model

data class Printer(
    var business_id: String? = null,
    var connectivity: String? = null,
    var created_at: String? = null,
    var disabled: String? = null,
    var id: String? = null,
    var ip: String? = null,
    var is_default: Boolean = false,
    var isPrinterConnected: Boolean = false,
    var name: String? = null,
    var port: String? = null,
    var printer_id: String? = null,
    var printer_model_name: String? = null
)
