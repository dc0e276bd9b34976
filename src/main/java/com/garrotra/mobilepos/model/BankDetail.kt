/*
 * Holds one bank account record as nullable strings, each defaulting to null, so it can be built
 * with no arguments.
 */
package com.garrotra.mobilepos.model

data class BankDetail(
    var id: String? = null,
    var restaurant_id: String? = null,
    var bank_name: String? = null,
    var account_name: String? = null,
    var account_type: String? = null,
    var account_number: String? = null,
    var sort_code: String? = null,
    var created: String? = null,
)
