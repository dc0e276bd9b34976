/*
 * Holds one addon line of an order item, with price, total, quantity and an optional Addon object.
 */
package com.garrotra.mobilepos.data.model

import java.util.Objects

data class OrderItemAddon(
    var _id: Int = 0,
    var _order_item_id: Int = 0,
    var id: String? = null,
    var order_item_id: String? = null,
    var order_id: String? = null,
    var updater_id: String? = null,
    var addon_id: String? = null,
    var addon_name: String? = null,
    var special_instruction: String? = null,
    var price: Float = 0f,
    var total: Float = 0f,
    var quantity: Int = 0,
    var addon: Addon? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val addOn = other as OrderItemAddon
        // Only addon_id decides equality, so entries with the same addon_id but different
        // quantities or prices match, as do two entries whose addon_id is null.
        return addon_id == addOn.addon_id
    }

    override fun hashCode(): Int {
        // Hashes addon_id alone so that hashing agrees with equals.
        return Objects.hash(addon_id)
    }
}
