/*
 * Suspends the caller until the deferred completes; an exceptional completion rethrows from await.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitPaymentCollectionCompleted(
    deferred: CompletableDeferred<Unit>
) {
    deferred.await()
}
