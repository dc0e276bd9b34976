package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.ReaderSettings
import kotlinx.coroutines.CompletableDeferred

/**
 * Returns the [ReaderSettings] held by [deferred]: suspends until the listener delivers settings;
 * a failure is rethrown here.
 */
internal suspend fun awaitReaderSettings(deferred: CompletableDeferred<ReaderSettings>): ReaderSettings = deferred.await()
