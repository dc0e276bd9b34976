package com.garrotra.mobilepos.data.model

/**
 * An order from the online-ordering site, as the printers' online-order receipts read it: its
 * type and times, the cart, the amounts, the customer and the payment. Only the fields that those
 * receipts print are here.
 */
data class OrderDetail(
    var order_number: String? = null,
    var order_type: String? = null,
    var status: String? = null,
    var failed_reason: String? = null,
    var created: String? = null,
    var delivery_date: String? = null,
    var delivery_time: String? = null,
    var assoonas: String? = null,
    var preparation: String? = null,
    var cart_view: ArrayList<OrderProductDetail> = ArrayList(),
    var order_sub_total: Float = 0f,
    var delivery_charge: Float = 0f,
    var offer_amount: Float = 0f,
    var service_charge: Float = 0f,
    var service_charge_status: String? = null,
    var driver_tip: Float = 0f,
    var reward_offer: Float = 0f,
    var surcharges: ArrayList<SurChargesModel> = ArrayList(),
    var order_grand_total: Float = 0f,
    var order_description: String? = null,
    var delivery_instruction: String? = null,
    var customer_name: String? = null,
    var customer_phone: String? = null,
    var address: String? = null,
    var payment_status: String? = null,
    var payment_method: String? = null
)
