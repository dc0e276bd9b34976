/*
 * Settles a shared deferred when the cancel-collect-Interac-refund-method call answers, with a
 * reply typed as CancelCollectPaymentMethodResponse, or fails it with a TerminalException;
 * awaitCancelCollectInteracRefundMethod suspends on that same deferred.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelCollectInteracRefundMethodListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<CancelCollectPaymentMethodResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(protoAdapter, loggerFactory) {
    override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
        deferred.complete(Unit)
    }

    /**
     * Failing the deferred makes the awaiting coroutine throw e, and whichever of this or the
     * success path runs first decides the outcome.
     */
    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
