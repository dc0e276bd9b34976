/*
 * Holds one text report entry, with its values as strings; two flags mark header entries and
 * payment-section entries.
 */
package com.garrotra.mobilepos.model

data class ReportTextModel(
    var title: String? = null,
    var orderCount: String? = null,
    var totalPrice: String? = null,
    var value: String? = null,
    var count: String? = null,
    var isHeader: Boolean = false,
    var isPaymentSection: Boolean = false
)
