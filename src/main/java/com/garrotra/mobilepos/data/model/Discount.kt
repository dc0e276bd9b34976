/*
 * Holds one discount rule: an amount with its type, a minimum value, and optional order type, week
 * day, date range and customer.
 */
package com.garrotra.mobilepos.data.model

data class Discount(
    var id: String = "",
    var order_type_id: String? = null,
    var week_day: String? = null,
    var start_date: String? = null,
    var end_date: String? = null,
    var discount: Float = 0f,
    var minimum_value: Float = 0f,
    var discount_type: String? = null,
    var customer: Customer? = null
)
