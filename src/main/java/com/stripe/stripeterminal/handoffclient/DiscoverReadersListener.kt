/*
 * Completes the deferred that awaitDiscoverReadersResponse suspends on, with either the
 * DiscoverReadersResponse as received or the TerminalException reported for the call.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class DiscoverReadersListener(
    private val deferred: CompletableDeferred<DiscoverReadersResponse>,
    protoAdapter: ProtoAdapter<DiscoverReadersResponse>,
    loggerFactory: LoggerFactory,
) : HandoffAidlRpcListener<DiscoverReadersResponse>(
    protoAdapter,
    loggerFactory,
) {
    /**
     * No mapping happens here, so the caller gets the proto response unchanged and reads it
     * itself.
     */
    override fun handleResponseContent(result: DiscoverReadersResponse) {
        deferred.complete(result)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
