/*
 * Converts the callback for a cancel-collect-payment-method call into a deferred result that
 * awaitCancelCollectPaymentMethod suspends on, so success resumes the waiter and a
 * TerminalException is thrown to it.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelCollectPaymentMethodListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<CancelCollectPaymentMethodResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(protoAdapter, loggerFactory) {
    /**
     * The reply content is discarded because the waiter only needs to know the cancel finished,
     * and repeat completions are ignored.
     */
    override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
        deferred.complete(Unit)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
