/*
 * Opens the order for editing unless its table is locked. In that case it only shows a busy notice
 * that names the table number.
 */
package com.garrotra.mobilepos.ui.order_history

import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog

fun OrderHistory.checkAndRedirectToNextScreen(table: Table?, order: Order) {
    // A null table counts as free, so the order opens.
    if (table != null && table.locked) {
        openConfirmationWithCallbackDialog(
            requireContext(),
            getString(R.string.busy),
            "" + order.table_number + " " + getString(R.string.table_busy),
            null,
            getString(R.string.confirm),
            onPositive = {

            },
            onDismiss = {
            }
        )


    } else {
        openNewOrder(order)
    }

}
