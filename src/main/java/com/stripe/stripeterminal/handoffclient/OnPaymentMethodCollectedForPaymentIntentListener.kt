/*
 * Turns the reply to an RPC for a collected payment method into a coroutine signal. A successful
 * response completes the shared deferred with Unit, and an error completes it exceptionally, which
 * awaitPaymentCollectionCompleted then rethrows.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.OnPaymentMethodCollectedForPaymentIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class OnPaymentMethodCollectedForPaymentIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<OnPaymentMethodCollectedForPaymentIntentResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<OnPaymentMethodCollectedForPaymentIntentResponse>(
    protoAdapter,
    loggerFactory
) {

    override fun handleResponseContent(result: OnPaymentMethodCollectedForPaymentIntentResponse) {
        // The response content is ignored; only its arrival matters.
        deferred.complete(Unit)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
