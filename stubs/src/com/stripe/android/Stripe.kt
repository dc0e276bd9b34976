// Stand-in for stripe-android's client calls (payments-core; each needs Stripe's servers, which
// can't be reached): the members that the keyed-card (MOTO) screen calls. They go to Stripe's API
// as stubs/server serves it, which checks the card's number, expiry and CVC and confirms or
// declines the payment intent; results reach the callbacks on the main thread.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.stubapi.StripeApi

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)
    fun onError(e: Exception)
}

class PaymentIntentResult(val intent: PaymentIntent)

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        var instance: PaymentConfiguration? = null
            private set

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            // The context is not used and the key is kept only in memory, unlike stripe-android's
            // PaymentConfiguration.init, which also saves it in the app's shared preferences.
            instance = PaymentConfiguration(publishableKey)
        }
    }
}

class Stripe(context: Context, private val publishableKey: String) {
    private val main = Handler(Looper.getMainLooper())

    fun createPaymentMethod(paymentMethodCreateParams: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>) {
        val card = paymentMethodCreateParams.card
        run(callback) {
            PaymentMethod.fromJson(StripeApi.call("POST", "v1/payment_methods", publishableKey, mapOf("type" to "card",
                "number" to card.number, "exp_month" to "${card.expMonth}", "exp_year" to "${card.expYear}", "cvc" to card.cvc.orEmpty())))
        }
    }

    fun retrievePaymentIntent(clientSecret: String, callback: ApiResultCallback<PaymentIntent>) {
        run(callback) { retrieve(clientSecret) }
    }

    /** Confirms on Stripe's API; the outcome comes back to the fragment's onActivityResult, for onPaymentResult. */
    fun confirmPayment(fragment: Fragment, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        val secret = confirmPaymentIntentParams.clientSecret
        // No authentication step is ever shown: the confirm call's result or error message goes
        // straight back to onActivityResult, whereas stripe-android can first run a 3D Secure
        // challenge when the intent requires action.
        StripeApi.worker.execute {
            val result = Intent().putExtra(CLIENT_SECRET, secret)
            try {
                StripeApi.call("POST", "v1/payment_intents/${secret.substringBefore("_secret_")}/confirm", publishableKey,
                    mapOf("client_secret" to secret, "payment_method" to confirmPaymentIntentParams.paymentMethodId))
            } catch (e: Exception) {
                result.putExtra(ERROR, e.message.orEmpty())
            }
            @Suppress("DEPRECATION")
            main.post { fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, result) }
        }
    }

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        val secret = data?.getStringExtra(CLIENT_SECRET)
        if (requestCode != PAYMENT_REQUEST_CODE || secret == null) return false
        run(callback) {
            data.getStringExtra(ERROR)?.let { throw StripeApi.Failure(it) }
            PaymentIntentResult(retrieve(secret))
        }
        return true
    }

    private fun retrieve(clientSecret: String) = PaymentIntent.fromJson(
        StripeApi.call("GET", "v1/payment_intents/${clientSecret.substringBefore("_secret_")}", publishableKey, mapOf("client_secret" to clientSecret))
    )

    private fun <T> run(callback: ApiResultCallback<T>, work: () -> T) {
        StripeApi.worker.execute {
            try {
                val result = work()
                main.post { callback.onSuccess(result) }
            } catch (e: Exception) {
                main.post { callback.onError(e) }
            }
        }
    }

    private companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val CLIENT_SECRET = "stripe_client_secret"
        const val ERROR = "stripe_error"
    }
}
