/*
 * Carries one nullable client secret string, null unless set.
 */
package com.garrotra.mobilepos.data.model

data class PaymentIntentModel(
    val client_secret: String? = null
)
