package com.stripe.stripeterminal.handoffclient

import com.stripe.proto.api.sdk.DiscoverReadersResponse
import kotlinx.coroutines.CompletableDeferred

/** Returns the [DiscoverReadersResponse] held by [deferred]. */
internal suspend fun awaitDiscoverReadersResponse(deferred: CompletableDeferred<DiscoverReadersResponse>): DiscoverReadersResponse = deferred.await()
