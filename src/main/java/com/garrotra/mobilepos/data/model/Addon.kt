/*
 * Holds one addon with its optional child addons, a price for each sale channel and its selection
 * state; equality and hashing use only id.
 */
package com.garrotra.mobilepos.data.model

import java.util.Objects

data class Addon(
    var id: String = "",
    var parent_id: String? = null,
    var sequence: Int = 0,
    var disabled: Boolean = false,
    var created_at: String? = null,
    var name: String? = null,
    var top_color: String? = null,
    var bottom_color: String? = null,
    var price: Float = 0F,
    var web_price: Float = 0F,
    var takeaway_price: Float = 0F,
    var delivery_price: Float = 0F,
    var waiting_price: Float = 0F,
    var quantity: Int = 0,
    var children: ArrayList<Addon>? = null,
    var selected: Boolean = false,
    var selected_price: Float = 0F,
)
{
    /**
     * An addon with id "a1" and price 2 equals one with id "a1" and price 3, so sets and maps keep
     * only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Addon

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
