/*
 * Describes one site setting read through Gson, with equality and hashing based on the key alone,
 * so sets and maps treat settings with equal keys as one.
 */
package com.garrotra.mobilepos.model

import com.google.gson.annotations.SerializedName

import java.util.Objects

data class SiteSetting(
    var key: String = "",
    var comment: String? = null,
    var created_at: String? = null,
    var data_type: String? = null,
    var expected_values: String? = null,
    var hint: String? = null,
    var id: String? = null,
    @SerializedName("is_editable") var i_editable: Boolean = false,
    var name: String? = null,
    var sequence: String? = null,
    var setting_group: String? = null,
    var value: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SiteSetting
        // Only key is compared, so two settings with the same key but different values are equal.
        return key == other.key
    }

    override fun hashCode(): Int {
        // Hashes the key alone, which matches equals.
        return Objects.hash(key)
    }
}
