/*
 * Carries a name, a text total and value, and an integer quantity sum and id, all null by default.
 */
package com.garrotra.mobilepos.data.model

data class DaoReportNameTotalValue(
    var name: String? = null,
    var total: String?= null,
    var value: String? = null,
    var quntity_sum: Int? = null,
    var id: Int? = null,
)
