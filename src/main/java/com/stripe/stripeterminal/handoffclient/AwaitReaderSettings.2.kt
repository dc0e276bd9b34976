package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.ReaderSettings
import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitReaderSettings(
    deferred: CompletableDeferred<ReaderSettings>
): ReaderSettings {
    // Suspends until the listener delivers settings; a failure is rethrown here.
    return deferred.await()
}
