package com.garrotra.mobilepos.ui

/**
 * Continues with the splash navigation flow (handleNavigation).
 */
internal suspend fun Splash.navigateAfterConnectivityCheck() {
    // No checks happen here; all routing is left to handleNavigation.
    handleNavigation()
}
