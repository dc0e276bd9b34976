/*
 * Decides whether an order can be opened. A locked table shows a busy dialog instead of
 * navigating, and any other case goes to the order screen.
 */
package com.garrotra.mobilepos.ui.dashboard

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog

fun checkAndRedirectToNextScreen(selectedTable: Table?, dashboard: Dashboard, order: Order) {
    // A null table counts as free. Both dialog callbacks are empty, so neither button on the busy
    // dialog leads to the order screen.
    if (selectedTable != null && selectedTable.locked) {
        dashboard.requireContext().openConfirmationWithCallbackDialog(
            screenTitle = dashboard.getString(R.string.busy),
            message = order.table_number + " " + dashboard.getString(R.string.table_busy),
            positiveBtnText = dashboard.getString(R.string.confirm),
            callback = {},
            dismissCallback = {}
        )
    } else {
        dashboard.redirectOrderScreen(order)
    }
}
