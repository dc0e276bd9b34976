/*
 * Mutable permission flags plus an optional role string.
 */
package com.garrotra.mobilepos.model

/**
 * Flags default to false and role to null, so a bare instance enables nothing.
 */
data class MerchantUserPermission(
    var archive: Boolean = false,
    var archive_list: Boolean = false,
    var moto_service: Boolean = false,
    var payworks: Boolean = false,
    var print: Boolean = false,
    var refund: Boolean = false,
    var refund_list: Boolean = false,
    var role: String? = null,
    var tips: Boolean = false,
    var transaction_list: Boolean = false,
    var statement: Boolean = false
)
