/*
 * Refreshes the dashboard screen from state already loaded on `Dashboard`: the order list or the
 * empty-state text, the pull-to-refresh spinner, up to three popular-item rows, and the sales and
 * product totals. It reads `orders`, `orderAdapter`, `totalSales` and `totalProduct` from the
 * fragment and sets a refresh flag on `myApp`. Every view access goes through `viewDataBinding!!`,
 * so it must run while the fragment's binding is set and on the main thread.
 */
package com.garrotra.mobilepos.ui.dashboard

import android.view.View
import com.garrotra.mobilepos.data.model.DaoReportNameTotalValue
import com.garrotra.mobilepos.databinding.FragmentDashboardBinding
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.format2Digit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun Dashboard.updateLatestOrdersUi(
    scope: CoroutineScope,
    popularItems: Ref.ObjectRef<List<DaoReportNameTotalValue>>
) {
    myApp.shallWeRefreshOrders = true
    if (orders.isNotEmpty()) {
        viewDataBinding!!.constraintLayout2.visibility = View.VISIBLE
        viewDataBinding!!.rvOrders.visibility = View.VISIBLE
        viewDataBinding!!.txtNoData.visibility = View.GONE
    } else {
        viewDataBinding!!.constraintLayout2.visibility = View.GONE
        viewDataBinding!!.rvOrders.visibility = View.GONE
        viewDataBinding!!.txtNoData.visibility = View.VISIBLE
    }
    // The spinner is turned off only when a pull-to-refresh actually started this update.
    if (viewDataBinding!!.swipeRefreshLayout.isRefreshing)
        viewDataBinding!!.swipeRefreshLayout.isRefreshing = false
    orderAdapter?.updateList(orders)
    if (popularItems.element != null && popularItems.element.isNotEmpty()) {
        // Rows 2 and 3 are hidden first and then shown only if their index occurs, so a two-item
        // list leaves rl1 and rl2 visible and rl3 gone.
        viewDataBinding!!.rl1.visibility = View.VISIBLE
        viewDataBinding!!.rl2.visibility = View.GONE
        viewDataBinding!!.rl3.visibility = View.GONE
        // Only the first three popular items are shown
        for (i in popularItems.element.indices) {
            // The `when` has no else branch, so indices 3 and above change nothing.
            when (i) {
                0 -> {
                    viewDataBinding!!.txtPopularName1.text = popularItems.element[i].name.toString()
                    // The quantity sum is shown with a leading '#', so a sum of 12 reads "#12".
                    viewDataBinding!!.txtPopularQuntity1.text = "#${popularItems.element[i].quntity_sum}"
                }
                1 -> {
                    viewDataBinding!!.rl2.visibility = View.VISIBLE
                    viewDataBinding!!.txtPopularName2.text = popularItems.element[i].name.toString()
                    viewDataBinding!!.txtPopularQuntity2.text = "#${popularItems.element[i].quntity_sum}"
                }
                2 -> {
                    viewDataBinding!!.rl3.visibility = View.VISIBLE
                    viewDataBinding!!.txtPopularName3.text = popularItems.element[i].name.toString()
                    viewDataBinding!!.txtPopularQuntity3.text = "#${popularItems.element[i].quntity_sum}"
                }
            }
        }
    } else {
        // Only row 1 is hidden here, and rows 2 and 3 keep whatever visibility they had before.
        viewDataBinding!!.rl1.visibility = View.GONE
    }
    // `performClick` runs these views' click handlers as if they were tapped, so the selection
    // they apply is redone after the list changes.
    viewDataBinding!!.constAll.performClick()
    viewDataBinding!!.constAllItems.performClick()
    viewDataBinding!!.tvPound.text =
        MyApp.currencySymbol + format2Digit(totalSales)
    // A null total product count is shown as "0".
    viewDataBinding!!.tvTotal.text = totalProduct?.toString() ?: "0"
}
