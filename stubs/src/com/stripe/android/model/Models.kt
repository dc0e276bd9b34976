// Stand-in for stripe-android's models (payments-core; its calls all need Stripe's servers, which
// can't be reached): the types and members that the keyed-card (MOTO) screen names.
package com.stripe.android.model

import org.json.JSONObject

class CardParams(val number: String, val expMonth: Int, val expYear: Int, val cvc: String? = null)

class PaymentMethodCreateParams private constructor(val card: CardParams) {
    companion object {
        @JvmStatic
        fun createCard(cardParams: CardParams) = PaymentMethodCreateParams(cardParams)
    }
}

class ConfirmPaymentIntentParams private constructor(val paymentMethodId: String, val clientSecret: String) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodId(paymentMethodId: String, clientSecret: String) = ConfirmPaymentIntentParams(paymentMethodId, clientSecret)
    }
}

interface StripeIntent {
    enum class Status(val code: String) {
        Canceled("canceled"), Processing("processing"), RequiresAction("requires_action"), RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"), Succeeded("succeeded"), RequiresCapture("requires_capture")
    }
}

/**
 * Any other brand code parses as Unknown here, whereas stripe-android's CardBrand also has JCB,
 * Diners Club and UnionPay, among others.
 */
enum class CardBrand(val code: String, val displayName: String) {
    Visa("visa", "Visa"), MasterCard("mastercard", "Mastercard"), AmericanExpress("amex", "American Express"),
    Discover("discover", "Discover"), Unknown("unknown", "Unknown")
}

class PaymentMethod(val id: String?, val card: Card?) {
    class Card(val brand: CardBrand, val last4: String?)

    companion object {
        internal fun fromJson(json: JSONObject) = PaymentMethod(json.optString("id"), json.optJSONObject("card")?.let { card ->
            Card(CardBrand.entries.firstOrNull { it.code == card.optString("brand") } ?: CardBrand.Unknown, card.optString("last4"))
        })
    }
}

class PaymentIntent(val id: String?, val amount: Long?, val status: StripeIntent.Status?, val paymentMethod: PaymentMethod?) {
    companion object {
        internal fun fromJson(json: JSONObject) = PaymentIntent(
            json.optString("id"), json.optLong("amount"),
            StripeIntent.Status.entries.firstOrNull { it.code == json.optString("status") },
            json.optJSONObject("payment_method")?.let(PaymentMethod::fromJson)
        )
    }
}
