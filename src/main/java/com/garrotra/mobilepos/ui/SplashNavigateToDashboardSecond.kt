/*
 * Navigates from splash directly to the dashboard, with no login-state condition.
 */
package com.garrotra.mobilepos.ui

import androidx.navigation.fragment.findNavController

internal fun Splash.navigateToDashboardSecond() {
    findNavController().navigate(SplashDirections.actionSplashToDashboard())
}
