/*
 * Turns the callback of a create-setup-intent handoff RPC into a SetupIntent for a suspended
 * caller such as awaitCreatedSetupIntent. Each response goes through
 * CreateSetupIntentResponseExtensions.toResult, and its Success or Error, or a TerminalException
 * passed to handleException, settles the shared deferred once.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CreateSetupIntentResponse
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.CreateSetupIntentResponseExtensions
import kotlinx.coroutines.CompletableDeferred

internal class CreateSetupIntentListener(
    private val deferred: CompletableDeferred<SetupIntent>,
    protoAdapter: ProtoAdapter<CreateSetupIntentResponse>,
    loggerFactory: LoggerFactory,
) : HandoffAidlRpcListener<CreateSetupIntentResponse>(
    protoAdapter,
    loggerFactory,
) {
    override fun handleResponseContent(result: CreateSetupIntentResponse) {
        // The when covers both result types, so every response completes the deferred, and an
        // Error makes the awaiting caller throw rather than get a SetupIntent.
        when (val res = CreateSetupIntentResponseExtensions.toResult(result)) {
            is CreateSetupIntentResponseExtensions.CreateSetupIntentResponseResult.Error -> {
                deferred.completeExceptionally(res.exception)
            }
            is CreateSetupIntentResponseExtensions.CreateSetupIntentResponseResult.Success -> {
                deferred.complete(res.setupIntent)
            }
        }
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
