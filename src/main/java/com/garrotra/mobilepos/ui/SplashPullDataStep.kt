/*
 * Runs the splash data-pull step by delegating to pullData.
 */
package com.garrotra.mobilepos.ui

internal fun Splash.pullDataStep() {
    pullData()
}
