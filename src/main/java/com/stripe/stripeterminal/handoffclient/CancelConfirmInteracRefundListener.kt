/*
 * Completes or fails a shared deferred when the cancel-confirm-Interac-refund call replies,
 * letting awaitCancelConfirmInteracRefund resume with Unit or rethrow the TerminalException
 * delivered here.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmInteracRefundListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<CancelConfirmInteracRefundResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelConfirmInteracRefundResponse>(protoAdapter, loggerFactory) {
    /**
     * Only the fact that a response arrived is used, and the body is dropped; if the deferred is
     * already settled, this has no effect.
     */
    override fun handleResponseContent(result: CancelConfirmInteracRefundResponse) {
        deferred.complete(Unit)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
