/*
 * Mutable record of a named print block whose sequence defaults to zero.
 */
package com.garrotra.mobilepos.data.model

data class PrintBlock(
    var id: String = "",
    var name: String? = null,
    var sequence: Int = 0
)
