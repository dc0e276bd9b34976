/*
 * Suspends the caller until the shared deferred gets a SetupIntent, or rethrows the exception it
 * failed with.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.SetupIntent
import kotlinx.coroutines.CompletableDeferred

internal class CancelSetupIntentAwait(
    private val deferred: CompletableDeferred<SetupIntent>
) {

    suspend fun await(): SetupIntent = deferred.await()
}
