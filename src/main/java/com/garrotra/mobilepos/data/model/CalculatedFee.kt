/*
 * Carries a transaction's total fee and net total, compared field by field.
 */
package com.garrotra.mobilepos.data.model

data class CalculatedFee(
    var txn_id:String? = null,
    var total_fee:Float = 0f,
    var net_total:Float = 0f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatedFee) return false

        if (txn_id != other.txn_id) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (total_fee.compareTo(other.total_fee) != 0) return false
        if (net_total.compareTo(other.net_total) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // A null txn_id hashes to 0.
        var result = txn_id.hashCode()
        result = 31 * result + total_fee.hashCode()
        result = 31 * result + net_total.hashCode()
        return result
    }
}
