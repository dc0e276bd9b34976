package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.ReaderSettings
import kotlinx.coroutines.CompletableDeferred

/** Returns the [ReaderSettings] held by [deferred]. */
internal suspend fun awaitReaderSettings(deferred: CompletableDeferred<ReaderSettings>): ReaderSettings = deferred.await()
