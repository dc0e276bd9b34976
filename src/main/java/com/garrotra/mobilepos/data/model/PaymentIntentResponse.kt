/*
 * Maps the JSON keys payment_intent and charge onto two PaymentIntentModel fields through Gson.
 */
package com.garrotra.mobilepos.data.model

import com.google.gson.annotations.SerializedName

data class PaymentIntentResponse(
    @SerializedName("payment_intent")
    val paymentIntentModel: PaymentIntentModel? = null,

    @SerializedName("charge")
    val charge: PaymentIntentModel? = null
)
