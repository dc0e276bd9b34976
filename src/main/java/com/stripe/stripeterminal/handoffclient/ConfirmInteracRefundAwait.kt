/*
 * Suspends until the shared deferred yields a Refund. An exceptional completion is rethrown from
 * await.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.Refund
import kotlinx.coroutines.CompletableDeferred

internal class ConfirmInteracRefundAwait(
    private val deferred: CompletableDeferred<Refund>
) {

    suspend fun await(): Refund {
        return deferred.await()
    }
}
