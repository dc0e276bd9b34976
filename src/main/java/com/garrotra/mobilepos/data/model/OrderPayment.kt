/*
 * Mutable record for one payment on an order or order split, with Int keys beside nullable String
 * ids, method details, amount and a refund flag.
 */
package com.garrotra.mobilepos.data.model

/**
 * Every field has a default, so OrderPayment() yields amount 0f and i_refunded false.
 */
data class OrderPayment(
    var _id: Int = 0,
    var _order_id : Int = 0,
    var _order_split_id : Int = 0,
    var id : String? = null,
    var payment_method_id : String? = null,
    var payment_method_name : String? = null,
    var updater_id : String? = null,
    var cheque_number : String? = null,
    var cc_number : String? = null,
    var order_id : String? = null,
    var txn_id : String? = null,
    var mode : String? = null,
    var order_split_id : String? = null,
    var voucher_id : String? = null,
    var amount: Float = 0f,
    var unique_id : String? = null,
    var i_refunded : Boolean = false,
)
