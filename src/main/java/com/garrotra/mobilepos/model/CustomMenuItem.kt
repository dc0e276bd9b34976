package com.garrotra.mobilepos.model

/**
 * An option row; icon is a drawable id, 0 for none.
 */
data class CustomMenuItem(
    var title: String? = null,
    var icon: Int = 0
)
