/*
 * Navigates from splash directly to the dashboard, without checking login state.
 */
package com.garrotra.mobilepos.ui

import androidx.navigation.fragment.findNavController

internal fun Splash.navigateToDashboardFirst() {
    findNavController().navigate(SplashDirections.actionSplashToDashboard())
}
