/*
 * Stops the pull-to-refresh spinner, then reloads orders from the database.
 */
package com.garrotra.mobilepos.ui.dashboard

fun deleteOrderAsync(dashboardFragment: Dashboard) {
    dashboardFragment.viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
    dashboardFragment.getLatestOrdersFromDatabase()
}
