package com.garrotra.mobilepos.data.model

/**
 * One row of a product or category sales report: its name, the quantity sold and the value, as
 * text.
 */
data class SalesReport(
    var category_name: String? = null,
    var count: String? = null,
    var total: String? = null
)
