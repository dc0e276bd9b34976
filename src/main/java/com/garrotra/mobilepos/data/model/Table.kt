/*
 * Holds one table's fields as a mutable data class; every property has a default, so it can be
 * built with no arguments.
 */
package com.garrotra.mobilepos.data.model

/**
 * Generated equality compares every property, but table_status compares only by status name,
 * ignoring case, so two statuses that differ in id or colors still match.
 */
data class Table(
    var id: String = "",
    var floor_id: String? = null,
    var _last_order_id: Int = 0,
    var number: String? = null,
    var table_status_id: String? = null,
    var last_order_id: String? = null,
    var floor_name: String? = null,
    var status: String? = null,
    var sequence: Int = 0,
    var disabled: Boolean = false,
    var locked: Boolean = false,
    var last_order_total: Float = 0.0F,
    var last_order_created_at: String? = null,
    var merge_table_id: String? = null,
    var merge_table_name: String? = null,
    var updater_id: String? = null,
    var table_status: TableStatus? = null
)
