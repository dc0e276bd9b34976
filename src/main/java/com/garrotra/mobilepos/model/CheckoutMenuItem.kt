package com.garrotra.mobilepos.model

/**
 * A checkout action row; icon is a drawable id, 0 for none. key is matched against the selected
 * payment method.
 */
data class CheckoutMenuItem(
    var title: String? = null,
    var icon: Int = 0,
    var isSelected: Boolean = false,
    var key: String? = null
)
