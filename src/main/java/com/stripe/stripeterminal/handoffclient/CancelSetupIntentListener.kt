/*
 * Turns the callbacks of a cancel-setup-intent RPC into the outcome of a
 * CompletableDeferred<SetupIntent>, the deferred type that CancelSetupIntentAwait waits on. Both
 * overrides only complete the deferred.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelSetupIntentResponse
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.CancelSetupIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.CancelSetupIntentResponseExtensions.CancelSetupIntentResponseResult
import kotlinx.coroutines.CompletableDeferred

internal class CancelSetupIntentListener(
    private val deferred: CompletableDeferred<SetupIntent>,
    adapter: ProtoAdapter<CancelSetupIntentResponse>,
    loggerFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelSetupIntentResponse>(adapter, loggerFactory) {

    override fun handleResponseContent(result: CancelSetupIntentResponse) {
        // toResult splits the response into Error and Success. Error fails the deferred, so await
        // rethrows its exception. Success completes it with the returned SetupIntent.
        when (val cancelSetupIntentResult = with(CancelSetupIntentResponseExtensions) { result.toResult() }) {
            is CancelSetupIntentResponseResult.Error -> {
                deferred.completeExceptionally(cancelSetupIntentResult.exception)
            }
            is CancelSetupIntentResponseResult.Success -> {
                deferred.complete(cancelSetupIntentResult.setupIntent)
            }
        }
    }

    /**
     * A listener-level TerminalException fails the deferred. Any later completion attempt is
     * ignored, because a CompletableDeferred settles only once.
     */
    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
