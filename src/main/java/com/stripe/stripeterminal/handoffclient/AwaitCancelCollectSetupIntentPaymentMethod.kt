/*
 * Suspends until the deferred is settled, returning Unit or throwing its exception.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectSetupIntentPaymentMethod(
    deferred: CompletableDeferred<Unit>
) = deferred.await()
