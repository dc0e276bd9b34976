/*
 * Models an order type with its colours plus UI state (checked, selected, count), and every field,
 * the UI state included, takes part in equality and hashing.
 */
package com.garrotra.mobilepos.data.model

data class OrderType(
    var id: String? = null,
    var type: String? = null,
    var top_color: String? = null,
    var bottom_color: String? = null,
    var isChecked: Boolean = false,
    var isSelected: Boolean = false,
    var count: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderType) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (top_color != other.top_color) return false
        if (bottom_color != other.bottom_color) return false
        // Because the mutable flags and count are compared, toggling them after an instance goes
        // into a HashSet or HashMap key changes its hash and breaks lookup.
        if (isChecked != other.isChecked) return false
        if (isSelected != other.isSelected) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode extension on a nullable value already yields 0 for a null id.
        var result = id.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (top_color?.hashCode() ?: 0)
        result = 31 * result + (bottom_color?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }
}
