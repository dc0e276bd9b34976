/*
 * Stops the refresh spinner and reloads orders from the database, passing whether the
 * order-history view is enabled.
 */
package com.garrotra.mobilepos.ui.order_history

import com.garrotra.mobilepos.databinding.DialogCurrentOrdersBinding

fun OrderHistory.deleteOrderAsync() {
    (viewDataBinding as DialogCurrentOrdersBinding).swipeRefreshLayout.isRefreshing = false
    getLatestOrdersFromDatabase(
        (viewDataBinding as DialogCurrentOrdersBinding).viewOrderHistory.isEnabled
    )
}
