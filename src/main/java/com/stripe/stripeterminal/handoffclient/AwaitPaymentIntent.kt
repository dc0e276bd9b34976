package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.CompletableDeferred

/** Returns the [PaymentIntent] held by [deferred]. */
internal suspend fun awaitPaymentIntent(deferred: CompletableDeferred<PaymentIntent>): PaymentIntent = deferred.await()
