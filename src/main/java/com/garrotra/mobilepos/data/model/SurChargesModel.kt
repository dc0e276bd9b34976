/*
 * Holds one surcharge whose identity for equality and hashing rests on id alone.
 */
package com.garrotra.mobilepos.data.model

import java.util.Objects

class SurChargesModel {
    var id = 0
    var surcharge_amount = 0f
    var surcharge_name: String? = null

    /**
     * Amount and name are ignored here, so hash sets keep one entry per id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SurChargesModel
        return id == that.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }
}
