/*
 * Appends the given table statuses to the app-wide list and returns whether that list changed.
 */
package com.garrotra.mobilepos.ui.dashboard

import com.garrotra.mobilepos.data.model.TableStatus

fun addTableStatuses(
    dashboardFragment: Dashboard, tableStatus: List<TableStatus>
): Boolean {
    return dashboardFragment.myApp.tableStatuses.addAll(tableStatus)
}
