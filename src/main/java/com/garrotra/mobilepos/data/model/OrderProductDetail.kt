package com.garrotra.mobilepos.data.model

/**
 * One cart line of an online order ([OrderDetail.cart_view]): the product's menu and short names,
 * quantity and line total, its addons as one comma-separated text, and the print block it belongs to.
 */
data class OrderProductDetail(
    var menu_name: String = "",
    var short_name: String = "",
    var quantity: Int = 0,
    var total_price: Float = 0f,
    var subaddons_name: String = "",
    var print_block_id: String? = null
)
