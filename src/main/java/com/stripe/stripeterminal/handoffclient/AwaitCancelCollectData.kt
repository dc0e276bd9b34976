/*
 * Suspends until the given deferred completes, rethrowing its failure, if any.
 */
package com.stripe.stripeterminal.handoffclient

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCancelCollectData(deferred: CompletableDeferred<Unit>) = deferred.await()
