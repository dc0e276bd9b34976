/*
 * Appends the given site settings to the app-wide list and returns whether that list changed.
 */
package com.garrotra.mobilepos.ui.dashboard

import com.garrotra.mobilepos.model.SiteSetting

fun addSiteSettings(
    dashboardFragment: Dashboard, siteSetting: List<SiteSetting>
): Boolean {
    return dashboardFragment.myApp.siteSettings.addAll(siteSetting)
}
