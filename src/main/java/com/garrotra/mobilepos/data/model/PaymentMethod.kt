/*
 * Mutable record of a payment method; every field has a default.
 */
package com.garrotra.mobilepos.data.model

data class PaymentMethod(var id: String = "",
                         var name: String? = null,
                         var disabled: Boolean = false)
