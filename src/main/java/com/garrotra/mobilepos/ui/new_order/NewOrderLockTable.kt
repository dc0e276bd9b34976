/*
 * Extension on NewOrder that sets a table's locked flag and saves the table to the local database.
 * In auto sync mode with a network connection, it also sends the table as JSON over the socket
 * with Constants.UPDATE_TABLE.
 */
package com.garrotra.mobilepos.ui.new_order

import com.google.gson.Gson
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.utils.Constants
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.isNetworkConnected

fun NewOrder.lockTable(tableParam: Table?, order: Order, locked: Boolean) {
    // The table is always reloaded from tableDao, by the passed table's id or, when none is
    // passed, by the order's table_id.
    val table = if (tableParam == null) {
        LogUtils.e("TABLE PARAM NULL")
        appDatabase.tableDao().view(order.table_id)
    } else {
        appDatabase.tableDao().view(tableParam.id)
    }
    // The lookup result is asserted non-null here, so a missing row throws.
    LogUtils.e("Table Locking ?:$locked number:${table!!.number} & ID:${table.id} & status:${table.status}")
    // Tables are only locked when orders sync automatically
    if (myApp.myPreferences.orderSyncMode.equals("auto", true)) {
        table.locked = locked
    } else {
        // Outside auto mode the flag is forced to false, whatever locked was.
        table.locked = false
    }
    table.updater_id = myPreferences.loggedInUser?.id
    appDatabase.tableDao().insert(table)
    if (myApp.myPreferences.orderSyncMode.equals("auto", true)) {
        if (isNetworkConnected(myApp))
            myApp.emitDataInSocket(Gson().toJson(table), Constants.UPDATE_TABLE, false)
    }
}
