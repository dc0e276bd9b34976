/*
 * Records one order's transaction: its ids, order type, payment method, status and date, plus
 * money fields for subtotal, delivery charge, tips, charity, voucher, service charge and grand
 * total, a checked flag and optional calculated fees. Every field has a null, zero or false
 * default, so an instance can be built with no arguments.
 */
package com.garrotra.mobilepos.data.model

data class MerchantOrderTransaction(
    var id: String? = null,
    var order_id: String? = null,
    var business_id: String? = null,
    var restaurant_id: String? = null,
    var order_type: String? = null,
    var txn_id: String? = null,
    var payment_method: String? = null,
    var sub_total: Float = 0f,
    var delivery_charge: Float = 0f,
    var driver_tip: Float = 0f,
    var gratuity_tip: Float = 0f,
    var grand_total: Float = 0f,
    var charity_amount: Float = 0f,
    var voucher_amount: Float = 0f,
    var user_service_charge: Float = 0f,
    var order_status: String? = null,
    var order_date: String? = null,
    var checked: Boolean = false,
    var calculated_fees: CalculatedFee? = null
)
