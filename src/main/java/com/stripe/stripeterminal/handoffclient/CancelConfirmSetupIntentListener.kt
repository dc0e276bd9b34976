/*
 * Settles a caller-supplied deferred from the reply to a cancel-confirm-setup-intent call,
 * completing it with Unit on a response or failing it with the TerminalException, so that whoever
 * awaits the deferred resumes or throws.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmSetupIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<CancelConfirmSetupIntentResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelConfirmSetupIntentResponse>(
    protoAdapter, loggerFactory
) {
    /**
     * The response body is not inspected, and completing an already-settled deferred is a no-op,
     * so a late duplicate reply is harmless.
     */
    override fun handleResponseContent(result: CancelConfirmSetupIntentResponse) {
        deferred.complete(Unit)
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
