/*
 * Continues the splash flow after the internet check by calling handleNavigation.
 */
package com.garrotra.mobilepos.ui

internal fun Splash.navigateAfterInternetCheck() {
    handleNavigation()
}
