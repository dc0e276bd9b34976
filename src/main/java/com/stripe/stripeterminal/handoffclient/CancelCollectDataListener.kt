/*
 * Turns the reply to a cancel-collect-data call into a coroutine result: the response body or a
 * TerminalException settles a shared deferred, which awaitCancelCollectData returns from or
 * rethrows.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelCollectDataListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<CancelCollectDataResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectDataResponse>(protoAdapter, loggerFactory) {
    /**
     * The response fields are ignored because only its arrival matters, and a later second
     * completion is a no-op.
     */
    override fun handleResponseContent(result: CancelCollectDataResponse) {
        deferred.complete(Unit)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
