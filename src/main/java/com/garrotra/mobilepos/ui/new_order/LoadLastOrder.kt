/*
 * Reads the table's last order from the local database, then applies it on the main thread.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.Table
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewOrder.loadLastOrder(table: Table?) {
    // A null table throws here.
    val lastOrderOfTable = appDatabase.orderDao().findLastOrderOfTable(table!!.id)
    withContext(Dispatchers.Main) {
        applyLastOrderOfTable(lastOrderOfTable)
    }
}
