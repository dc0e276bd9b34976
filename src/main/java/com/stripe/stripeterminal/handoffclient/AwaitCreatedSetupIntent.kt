package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.SetupIntent
import kotlinx.coroutines.CompletableDeferred

/** Returns the created [SetupIntent] held by [deferred]. */
internal suspend fun awaitCreatedSetupIntent(deferred: CompletableDeferred<SetupIntent>): SetupIntent = deferred.await()
