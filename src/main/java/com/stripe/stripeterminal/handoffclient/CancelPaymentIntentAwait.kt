/*
 * Suspends the caller until the shared deferred gets a PaymentIntent. If the deferred completed
 * exceptionally, await rethrows that exception.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.CompletableDeferred

internal class CancelPaymentIntentAwait(
    private val deferred: CompletableDeferred<PaymentIntent>
) {

    suspend fun await(): PaymentIntent = deferred.await()
}
