/*
 * Routes from splash to the dashboard when preferences hold a logged-in user, and otherwise to
 * user login.
 */
package com.garrotra.mobilepos.ui

import androidx.navigation.fragment.findNavController

internal fun Splash.navigateByLoginState() {
    if (myPreferences.loggedInUser != null) {
        findNavController().navigate(SplashDirections.actionSplashToDashboard())
    } else {
        findNavController().navigate(SplashDirections.actionSplashToUserLogin())
    }
}
