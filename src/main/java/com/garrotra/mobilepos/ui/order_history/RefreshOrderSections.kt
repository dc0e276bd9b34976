/*
 * Shows or hides each of the three order sections (tables, deliveries, takeaways) depending on
 * whether its list has items. It then pushes the lists into their adapters and shows a no-data
 * message when all three are empty. Every call also raises the app-wide shallWeRefreshOrders flag.
 */
package com.garrotra.mobilepos.ui.order_history

import android.view.View
import com.garrotra.mobilepos.databinding.DialogCurrentOrdersBinding

fun OrderHistory.refreshOrderSections(isFromOrderHistory: Boolean) {
    myApp.shallWeRefreshOrders = true
    // Each section's header and list are toggled together. GONE, rather than INVISIBLE, means an
    // empty section takes no space.
    if (tables.isNotEmpty()) {
        (viewDataBinding as DialogCurrentOrdersBinding).rvCurrentTables.visibility = View.VISIBLE
        (viewDataBinding as DialogCurrentOrdersBinding).tvCurrentTables.visibility = View.VISIBLE
    } else {
        (viewDataBinding as DialogCurrentOrdersBinding).rvCurrentTables.visibility = View.GONE
        (viewDataBinding as DialogCurrentOrdersBinding).tvCurrentTables.visibility = View.GONE
    }

    if (deliveries.isNotEmpty()) {
        (viewDataBinding as DialogCurrentOrdersBinding).tvCurrentDelivery.visibility = View.VISIBLE
        (viewDataBinding as DialogCurrentOrdersBinding).rvCurrentDelivery.visibility = View.VISIBLE
    } else {
        (viewDataBinding as DialogCurrentOrdersBinding).tvCurrentDelivery.visibility = View.GONE
        (viewDataBinding as DialogCurrentOrdersBinding).rvCurrentDelivery.visibility = View.GONE
    }

    if (takeaways.isNotEmpty()) {
        (viewDataBinding as DialogCurrentOrdersBinding).tvCurrentTakeaway.visibility = View.VISIBLE
        (viewDataBinding as DialogCurrentOrdersBinding).rvCurrentTakeaway.visibility = View.VISIBLE
    } else {
        (viewDataBinding as DialogCurrentOrdersBinding).tvCurrentTakeaway.visibility = View.GONE
        (viewDataBinding as DialogCurrentOrdersBinding).rvCurrentTakeaway.visibility = View.GONE
    }

    // Adapters that are still null get no update, but the section visibility above still applies.
    tablesAdapter?.updateList(tables)
    deliveryAdapter?.updateList(deliveries)
    takeawayAdapter?.updateList(takeaways)
    (viewDataBinding as DialogCurrentOrdersBinding).txtNoData.visibility = View.GONE
    if (tables.isEmpty() && deliveries.isEmpty() && takeaways.isEmpty()) {
        (viewDataBinding as DialogCurrentOrdersBinding).txtNoData.visibility = View.VISIBLE
        (viewDataBinding as DialogCurrentOrdersBinding).txtNoData.text = if (isFromOrderHistory) {
            "No records found in order history."
        } else {
            "No records found in active orders."
        }
    }
}
