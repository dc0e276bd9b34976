/*
 * External payment record holding the method name and id, updater id, status and a float amount,
 * each defaulting to 0 or null.
 */
package com.garrotra.mobilepos.model

data class OrderExternalPayment(
        var _id: Int = 0,
        var payment_method_name: String? = null,
        var updater_id: String? = null,
        var payment_method_id: String? = null,
        var payment_status: String? = null,
        var amount: Float = 0F
)
