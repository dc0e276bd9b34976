/*
 * Holds one report row for an order type, with a float total and an order count.
 */
package com.garrotra.mobilepos.model

data class ReportOrderType(
    var type: String? = null,
    var order_type: String? = null,
    var total: Float = 0f,
    var count: Int = 0
)
