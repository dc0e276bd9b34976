/*
 * Lets a caller suspend until a shared CompletableDeferred<Unit> completes.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmSetupIntentAwait(
    private val deferred: CompletableDeferred<Unit>
) {

    suspend fun await() = deferred.await()
}
