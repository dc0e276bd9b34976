/*
 * Passes a non-null table list to tableListAdapter; a null list is ignored.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.Table

fun NewOrder.notifyTableList(listOfTable: List<Table>?) {
    listOfTable?.let {
        tableListAdapter.notifyList(it)
    }
}
