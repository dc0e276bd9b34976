/*
 * Refreshes the split summary and the order item and split lists after a balance change.
 */
package com.garrotra.mobilepos.ui.new_order

import android.view.View
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.currencySymbol
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.toNonNullString

internal fun NewOrder.updateOrderSplits(remainingBalance: Float) {
    // order must be non-null here; the summary row is shown only when a split type is set.
    if (!Validators.isNullOrEmpty(order!!.split_type)) {
        // With the not-split option activated, the label shows the remaining unpaid balance;
        // otherwise it shows the selected split group's name and total.
        if (rbNotSplittedItem != null && rbNotSplittedItem!!.isActivated) {
            tvSplitGroupTotal?.setText("Unpaid Amount Remaining: ")
            tvSplitGroupTotalValue?.setText(currencySymbol + MyApp.df.format(remainingBalance))
        } else {
            tvSplitGroupTotal?.setText("Bill Split: ${selectedSplit?.group_name.toNonNullString()}")
            // An empty string is shown when no split is selected.
            tvSplitGroupTotalValue?.setText(selectedSplit?.let { it.total.format2Digit() } ?: "")
        }
        groupSplit?.visibility = View.VISIBLE
    }
    orderItemsAdapter?.updateListAndNotify(objects)
    addSplitGroupAdapter?.notifyDataSetChanged()
    splitGroupAdapter?.notifyDataSetChanged()

}
