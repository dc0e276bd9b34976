/*
 * Pairs a nullable title with a total kept as a nullable string.
 */
package com.garrotra.mobilepos.model

data class Header(
    var title: String? = null,
    var total: String? = null
)
