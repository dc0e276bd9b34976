/*
 * Bridges an activate-reader handoff RPC to coroutines: the response or a TerminalException
 * settles the shared deferred, which awaitActivateTerminalResponse suspends on.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class ActivateReaderListener(
    private val deferred: CompletableDeferred<ActivateTerminalResponse>,
    protoAdapter: ProtoAdapter<ActivateTerminalResponse>,
    loggerFactory: LoggerFactory,
) : HandoffAidlRpcListener<ActivateTerminalResponse>(
    protoAdapter,
    loggerFactory,
) {
    /**
     * The response is passed on unchanged, and a deferred completes only once, so later outcomes
     * are ignored.
     */
    override fun handleResponseContent(result: ActivateTerminalResponse) {
        deferred.complete(result)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
