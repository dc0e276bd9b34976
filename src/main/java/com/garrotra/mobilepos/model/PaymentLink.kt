/*
 * Holds payment-link data: the link, a message, contact details, status fields and a float amount.
 */
package com.garrotra.mobilepos.model

/**
 * Each field defaults to null, and amount to 0, so any subset can be set.
 */
data class PaymentLink(
        var message: String? = null,
        var payment_link: String? = null,
        var id: String? = null,
        var name: String? = null,
        var phone: String? = null,
        var stripeSecreteKey: String? = null,
        var stripePrivateKey: String? = null,
        var description: String? = null,
        var descriptor: String? = null,
        var status: String? = null,
        var action: String? = null,
        var created: String? = null,
        var amount: Float = 0f
)
