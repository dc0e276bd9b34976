package com.stripe.stripeterminal.handoffclient

import com.stripe.proto.api.sdk.ActivateTerminalResponse
import kotlinx.coroutines.CompletableDeferred

/** Returns the [ActivateTerminalResponse] held by [deferred]. */
internal suspend fun awaitActivateTerminalResponse(deferred: CompletableDeferred<ActivateTerminalResponse>): ActivateTerminalResponse = deferred.await()
