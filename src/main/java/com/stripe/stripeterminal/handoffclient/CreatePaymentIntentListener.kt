/*
 * Turns the callback of a create-payment-intent handoff RPC into a PaymentIntent for a suspended
 * caller such as awaitPaymentIntent. Each response is mapped by
 * CreatePaymentIntentResponseExtensions.toResult into Success or Error, and that result, or a
 * TerminalException passed to handleException, settles the shared deferred once.
 */
package com.stripe.stripeterminal.handoffclient

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.CreatePaymentIntentResponseExtensions
import kotlinx.coroutines.CompletableDeferred

internal class CreatePaymentIntentListener(
    private val deferred: CompletableDeferred<PaymentIntent>,
    protoAdapter: ProtoAdapter<CreatePaymentIntentResponse>,
    loggerFactory: LoggerFactory,
) : HandoffAidlRpcListener<CreatePaymentIntentResponse>(
    protoAdapter,
    loggerFactory,
) {
    override fun handleResponseContent(result: CreatePaymentIntentResponse) {
        // A received response can still be a failure: the Error branch makes await rethrow its
        // exception, so a response is never treated as success by itself.
        when (val res = CreatePaymentIntentResponseExtensions.toResult(result)) {
            is CreatePaymentIntentResponseExtensions.CreatePaymentIntentResponseResult.Success -> {
                deferred.complete(res.paymentIntent)
            }
            is CreatePaymentIntentResponseExtensions.CreatePaymentIntentResponseResult.Error -> {
                deferred.completeExceptionally(res.exception)
            }
        }
    }

    override fun handleException(e: TerminalException) {
        deferred.completeExceptionally(e)
    }
}
