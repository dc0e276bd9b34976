/*
 * Saves a table through the table DAO, then on the main thread shows a confirmation toast and has
 * the list's adapter redraw.
 */
package com.garrotra.mobilepos.utils

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.mobilepos.adapter.TableListAdapter
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.ui.base.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateTableStatus(
    myApp: MyApp,
    table: Table,
    tvCartTitle: TextView,
    rvTableList: RecyclerView
) {
    // Runs on the caller's dispatcher; only the view work below moves to Main.
    myApp.appDatabase.tableDao().insert(table)

    withContext(Dispatchers.Main) {
        showCustomToast(tvCartTitle.context, "Table status changed successfully")

        val tableAdapter = rvTableList.adapter as TableListAdapter?
        tableAdapter!!.notifyDataSetChanged()
    }
}
