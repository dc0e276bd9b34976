/*
 * Pairs an optional title with an optional key, both defaulting to null.
 */
package com.garrotra.mobilepos.data.model

data class OrderButton(
    var title: String? = null,
    var key: String? = null
)
