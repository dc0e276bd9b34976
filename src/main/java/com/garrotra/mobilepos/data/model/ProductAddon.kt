/*
 * Describes an addon attached to a product, with quantity bounds and ordering, alongside mutable
 * selection and expansion state on the same object.
 */
package com.garrotra.mobilepos.data.model

import java.util.ArrayList

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class ProductAddon(
    var id: String = "",
    var addon_id: String? = null,
    var product_id: String? = null,
    var parent_id: String? = null,
    var sequence: Int = 0,
    var min_quantity: Int = 0,
    var max_quantity: Int = 0,
    var disabled: Boolean = false,
    var created_at: String? = null,
    var addon: Addon? = null,
    var selectedQuantity: Int = 0,
    var selectedOrderItemAddon: ArrayList<OrderItemAddon> = arrayListOf(),
    var isNavigateToNextScreen: Boolean = false,
    var isExpended: Boolean = false,
) {
}
