/*
 * Waits for the deferred to complete; an exceptional completion is rethrown here.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectPaymentMethod(
    deferred: CompletableDeferred<Unit>
) = deferred.await()
