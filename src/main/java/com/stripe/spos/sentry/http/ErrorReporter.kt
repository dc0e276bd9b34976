/*
 * Connects an ErrorReporter to uncaught exceptions on the current thread and in coroutines, both
 * routes reporting through blockingReportError.
 */
package com.stripe.spos.sentry.http

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

public fun ErrorReporter.registerAsUncaughtExceptionHandler() {
    // Captured before replacement so the earlier handler still runs after each report.
    val previousExceptionHandler = Thread.currentThread().uncaughtExceptionHandler
        ?: Thread.getDefaultUncaughtExceptionHandler()
        ?: Thread.UncaughtExceptionHandler { _, e -> e.printStackTrace() }

    // Only the calling thread is covered.
    Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
        blockingReportError(e, false)
        previousExceptionHandler.uncaughtException(t, e)
    }
}

public fun ErrorReporter.toCoroutineExceptionHandler(): CoroutineExceptionHandler {
    return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception is only reported, not passed on.
            blockingReportError(exception, false)
        }
    }
}
