/*
 * Relays the outcome of a cancel-confirm-payment-intent call to a coroutine: a response completes
 * the shared deferred with Unit and a TerminalException fails it, and
 * awaitCancelConfirmPaymentIntent then returns or throws.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmPaymentIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<CancelConfirmPaymentIntentResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelConfirmPaymentIntentResponse>(protoAdapter, loggerFactory) {
    override fun handleResponseContent(result: CancelConfirmPaymentIntentResponse) {
        deferred.complete(Unit)
    }

    /**
     * The awaiting coroutine sees e thrown, and only the first completion of the deferred counts,
     * whether success or failure.
     */
    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
