/*
 * Links the cancel call for collecting a SetupIntent payment method to a coroutine: a
 * CancelCollectPaymentMethodResponse completes the shared deferred and a TerminalException fails
 * it, and awaitCancelCollectSetupIntentPaymentMethod waits on it.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelCollectSetupIntentPaymentMethodListener(
    private val deferred: CompletableDeferred<Unit>,
    protoAdapter: ProtoAdapter<CancelCollectPaymentMethodResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(
    protoAdapter,
    loggerFactory
) {
    override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
        deferred.complete(Unit)
    }

    /**
     * The exception reaches the awaiting coroutine as a throw, and once the deferred is settled
     * any later call changes nothing.
     */
    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
