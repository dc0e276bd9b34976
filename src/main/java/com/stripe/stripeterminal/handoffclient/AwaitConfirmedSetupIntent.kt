package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.SetupIntent
import kotlinx.coroutines.CompletableDeferred

/**
 * Returns the confirmed [SetupIntent] held by [deferred].
 */
internal suspend fun awaitConfirmedSetupIntent(deferred: CompletableDeferred<SetupIntent>): SetupIntent = deferred.await()
