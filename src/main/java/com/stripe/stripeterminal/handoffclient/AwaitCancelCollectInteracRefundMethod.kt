/*
 * Suspends on the deferred until it completes, rethrowing any exceptional completion.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectInteracRefundMethod(
    deferred: CompletableDeferred<Unit>
) = deferred.await()
