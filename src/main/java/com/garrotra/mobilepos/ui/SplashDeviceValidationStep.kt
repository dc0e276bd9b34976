/*
 * Runs the splash device-validation step by delegating to
 * checkDeviceValidationAndContinueToUserScreen on the Splash fragment.
 */
package com.garrotra.mobilepos.ui

internal fun Splash.deviceValidationStep() {
    checkDeviceValidationAndContinueToUserScreen()
}
