package com.garrotra.mobilepos.ui.order_history

import com.garrotra.mobilepos.data.model.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderHistory.saveOrderAndRefresh(order: Order) {
    appDatabase.orderDao().update(order)
    // Refresh views on the main thread, after the database write completes: as after an upload,
    // the dialog closes and the history tab reloads.
    withContext(Dispatchers.Main) {
        cartCheckoutDialog?.dismiss()
        getLatestOrdersFromDatabase(true)
    }
}
