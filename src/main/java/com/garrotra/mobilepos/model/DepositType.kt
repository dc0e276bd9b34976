/*
 * Holds one deposit type with its id and created_at text, all nullable.
 */
package com.garrotra.mobilepos.model

data class DepositType(
    var id :String? =null,
    var type :String? =null,
    var created_at :String? =null
)
