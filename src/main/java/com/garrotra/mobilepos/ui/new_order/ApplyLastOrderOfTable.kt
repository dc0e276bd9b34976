/*
 * Switches the new-order screen to an existing order of the chosen table: it shows the store,
 * category and search views, hides the delivery, customer and table-list views, and reloads that
 * order with fetchOffline(true). A null order leaves the screen unchanged.
 */
package com.garrotra.mobilepos.ui.new_order

import android.view.View
import com.garrotra.mobilepos.data.model.Order

internal fun NewOrder.applyLastOrderOfTable(lastOrderOfTable: Order?) {
    if (lastOrderOfTable != null) {
        fetchCategoryList()
        if (clStore != null) clStore!!.setVisibility(View.VISIBLE)
        if (clCategoryTitle != null) clCategoryTitle!!.setVisibility(View.VISIBLE)
        tvSelectedItem.setVisibility(View.VISIBLE)
        if (clSearch != null) clSearch!!.setVisibility(View.VISIBLE)

        // The bottom bar shows only when the cart total is above zero; a zero or negative total
        // hides it.
        if (cartGrandTotal > 0) {
            if (clBottomLayout != null) clBottomLayout!!.setVisibility(View.VISIBLE)
        } else {
            if (clBottomLayout != null) clBottomLayout!!.setVisibility(View.GONE)
        }
        if (clDelivery != null) clDelivery!!.setVisibility(View.GONE)
        tvCustomerInformation.setVisibility(View.GONE)

        if (rvTableList != null) rvTableList!!.setVisibility(View.GONE)
        order = lastOrderOfTable
        _order_id = lastOrderOfTable._id
        fetchOffline(true)
    }
}
