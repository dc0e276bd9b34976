/*
 * Passes a table list to the adapter's notifyList and does nothing when the list is null.
 */
package com.garrotra.mobilepos.utils

import com.garrotra.mobilepos.adapter.TableListAdapter
import com.garrotra.mobilepos.data.model.Table

internal suspend fun notifyTableList(
    listOfTable: List<Table>?,
    tableListAdapter: TableListAdapter
) {
    listOfTable?.let {
        tableListAdapter.notifyList(it)
    }
}
