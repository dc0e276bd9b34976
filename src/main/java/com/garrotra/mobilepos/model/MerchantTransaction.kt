/*
 * Holds one merchant transaction as a mutable data class where every property has a default, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.garrotra.mobilepos.model

/**
 * Equality, hashCode and copy use all properties, including the checked and refunded flags, so
 * flipping either makes the instance unequal to an earlier copy; amount is a Float while fee and
 * net are Int.
 */
data class MerchantTransaction(
    var id: String? = null,
    var txn_id: String? = null,
    var payment_intent_id: String? = null,
    var service: String? = null,
    var `object`: String? = null,
    var description: String? = null,
    var descriptor: String? = null,
    var amount: Float = 0f,
    var fee: Int = 0,
    var net: Int = 0,
    var currency: String? = null,
    var reporting_category: String? = null,
    var source: String? = null,
    var status: String? = null,
    var type: String? = null,
    var transaction_date_time: String? = null,
    var available_on: String? = null,
    var created: String? = null,
    var card_brand: String? = null,
    var card_number: String? = null,
    var card_type: String? = null,
    var card_country: String? = null,
    var email: String? = null,
    var non_domestic: Boolean = false,
    var charges_refundable: String? = null,
    var mode: String? = null,
    var created_at: String? = null,
    var checked: Boolean = false,
    var refunded: Boolean = false
)
