/*
 * Models an order status with its display colours and creation time, comparing and hashing on all
 * six fields.
 */
package com.garrotra.mobilepos.data.model

data class OrderStatuses(
    var _id: Int = 0,
    var id: String? = null,
    var status: String? = null,
    var top_color: String? = null,
    var bottom_color: String? = null,
    var created_at: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderStatuses) return false

        // Checks the same fields, in the same order, that hashCode folds in, so equal objects
        // always share a hash.
        if (_id != other._id) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (top_color != other.top_color) return false
        if (bottom_color != other.bottom_color) return false
        if (created_at != other.created_at) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with multiplier 31, and a null counts as 0; for example, _id 2 with
        // every string null gives 2·31^5 = 57258302.
        var result = _id
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (top_color?.hashCode() ?: 0)
        result = 31 * result + (bottom_color?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        return result
    }
}
