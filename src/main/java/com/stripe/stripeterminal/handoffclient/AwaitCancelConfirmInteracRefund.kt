/*
 * Awaits the deferred's completion, rethrowing the exception if it was failed.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelConfirmInteracRefund(
    deferred: CompletableDeferred<Unit>
) = deferred.await()
