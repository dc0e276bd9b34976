/*
 * Mutable holder for an optional error code and message, both null by default.
 */
package com.garrotra.mobilepos.utils

data class ErrorResponse(var code: Int?  = null,
                         var message: String?   = null)
