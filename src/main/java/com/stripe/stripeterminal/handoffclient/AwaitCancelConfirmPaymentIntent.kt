/*
 * Suspends the caller until the deferred completes, rethrowing any failure it holds.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelConfirmPaymentIntent(
    deferred: CompletableDeferred<Unit>
) = deferred.await()
