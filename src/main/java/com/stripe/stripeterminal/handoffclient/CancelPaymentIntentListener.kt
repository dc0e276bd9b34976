/*
 * Turns the callbacks of a cancel-payment-intent RPC into the outcome of a
 * CompletableDeferred<PaymentIntent>, the same deferred type that CancelPaymentIntentAwait
 * suspends on. Both overrides only complete the deferred.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelPaymentIntentResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.CancelPaymentIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.CancelPaymentIntentResponseExtensions.CancelPaymentIntentResponseResult
import kotlinx.coroutines.CompletableDeferred

internal class CancelPaymentIntentListener(
    private val deferred: CompletableDeferred<PaymentIntent>,
    adapter: ProtoAdapter<CancelPaymentIntentResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelPaymentIntentResponse>(adapter, loggerFactory) {

    override fun handleResponseContent(result: CancelPaymentIntentResponse) {
        // toResult maps the response to Error or Success. Error fails the deferred, so a waiting
        // await rethrows its exception. Success completes the deferred with the PaymentIntent it
        // carries.
        when (val cancelPaymentIntentResult = with(CancelPaymentIntentResponseExtensions) { result.toResult() }) {
            is CancelPaymentIntentResponseResult.Error -> {
                deferred.completeExceptionally(cancelPaymentIntentResult.exception)
            }
            is CancelPaymentIntentResponseResult.Success -> {
                deferred.complete(cancelPaymentIntentResult.paymentIntent)
            }
        }
    }

    /**
     * A listener-level TerminalException fails the deferred directly. CompletableDeferred accepts
     * only its first completion, so the waiter sees whichever outcome arrives first.
     */
    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
