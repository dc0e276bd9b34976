package com.garrotra.mobilepos.data.model

import java.util.Locale
import java.util.Objects

data class TableStatus(
    var id: String = "",
    var status: String? = null,
    var top_color: String? = null,
    var bottom_color: String? = null
) {
    // Two statuses are equal when their status names match, ignoring case
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as TableStatus
        // A null status equals only another null status; id and colors play no part, and
        // lowercasing follows the device's default locale.
        return status?.lowercase(Locale.getDefault()) == that.status
            ?.lowercase(Locale.getDefault())
    }

    override fun hashCode(): Int {
        return Objects.hash(status?.lowercase(Locale.getDefault()))
    }
}
