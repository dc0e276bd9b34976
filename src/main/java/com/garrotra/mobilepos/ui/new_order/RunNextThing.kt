/*
 * Runs an optional follow-up callable, printing and swallowing any exception it throws.
 */
package com.garrotra.mobilepos.ui.new_order

import java.util.concurrent.Callable

internal fun runNextThing(nextThing: Callable<Void>?) {
    if (nextThing != null) {
        try {
            nextThing.call()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
