/*
 * Models one split of an order, with its amounts, auto-removal flags and selection state, and
 * treats the local _id as its whole identity.
 */
package com.garrotra.mobilepos.data.model

import java.util.Objects

data class OrderSplit(
    var _id: Int = 0,
    var _order_id: Int = 0,
    var unique_id: String = "",
    var id: String? = null,
    var order_id: String? = null,
    var group_name: String? = null,
    var total: Float = 0f,
    var paid_amount: Float = 0f,
    var service_charge: Float = 0f,
    var discount: Float = 0f,
    var gratuity: Float = 0f,
    var auto_service_charge_remove: Boolean = false,
    var auto_discount_remove: Boolean = false,
    var auto_gratuity_remove: Boolean = false,
    var selected: Boolean = false,
    var guest_number: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderSplit

        // Only _id is compared, so splits with different totals but the same _id are equal, and
        // all splits left at the default 0 match each other; hashCode hashes the same single field
        // to stay consistent.
        if (_id != other._id) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(_id)
    }
}
