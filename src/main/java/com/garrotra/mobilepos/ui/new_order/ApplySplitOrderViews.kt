/*
 * Refreshes the split-bill labels and totals of the order screen, then pushes the current item
 * lists into their adapters. Split views are touched only when the order has a non-empty
 * split_type, but the adapter refresh runs in every case. It needs order to be non-null, since it
 * is dereferenced with !!.
 */
package com.garrotra.mobilepos.ui.new_order

import android.view.View
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.df
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.getCurrencySymbol
import com.garrotra.mobilepos.utils.toNonNullString

internal fun NewOrder.applySplitOrderViews(remainingBalance: Float, nonSplitTotal: Float) {
    val order = order!!
    if (!Validators.isNullOrEmpty(order.split_type)) {
        // The not-split radio button is shown only when there are non-split items, the guest list
        // is visible and split_type is order_item in any letter case; if any check fails, it is
        // hidden.
        if (nonSplitOrderItems == null || nonSplitOrderItems!!.isEmpty() || rvGuest == null || rvGuest!!.getVisibility() != View.VISIBLE || !order.split_type.equals(
                "order_item",
                ignoreCase = true
            )
        ) {
            if (rbNotSplittedItem != null) rbNotSplittedItem!!.setVisibility(
                View.GONE
            )
        } else {
            if (rbNotSplittedItem != null) rbNotSplittedItem!!.setVisibility(View.VISIBLE)
        }
        // An activated not-split button makes the labels show the unpaid remainder; otherwise they
        // describe selectedSplit and fall back to an empty group name and an empty value when no
        // split is selected.
        if (rbNotSplittedItem != null && rbNotSplittedItem!!.isActivated()) {
            if (tvSplitGroupTotal != null) tvSplitGroupTotal!!.setText("Unpaid Amount Remaining: ")
            if (tvSplitGroupTotalValue != null) tvSplitGroupTotalValue!!.setText(
                getCurrencySymbol() + MyApp.df
                    .format(remainingBalance.toDouble())
            )
        } else {
            if (tvSplitGroupTotal != null) {
                tvSplitGroupTotal!!.setText("Bill Split: " + toNonNullString(selectedSplit?.group_name))
            }
            if (tvSplitGroupTotalValue != null) {
                tvSplitGroupTotalValue!!.setText(
                    (if (selectedSplit != null)
                        format2Digit(selectedSplit!!.total)
                    else
                        "").toString()
                )
            }
        }
        // Remaining shows the caller's non-split total, not the remainingBalance used above.
        if (tvRemainTotal != null) tvRemainTotal!!.setText(
            "Remaining: " + getCurrencySymbol() + " " + df.format(
                nonSplitTotal.toDouble()
            )
        )
        // The item total falls back to 0 when no split is selected.
        if (tvItemTotal != null) tvItemTotal!!.setText(
            "Total: " + getCurrencySymbol() + " " + df.format((if (selectedSplit != null) selectedSplit!!.total else 0f).toDouble())
        )
        if (groupSplit != null) groupSplit!!.setVisibility(View.VISIBLE)
    }

    // Update order item adapters.
    if (orderItemsAdapter != null) orderItemsAdapter!!.updateListAndNotify(objects)
    // Null item lists are passed to the adapters as empty lists.
    if (nonsplitOrderItemsAdapter != null) nonsplitOrderItemsAdapter!!.updateItems(
        nonSplitOrderItems.orEmpty()
    )
    if (splitOrderItemsAdapter != null) splitOrderItemsAdapter!!.updateItems(splitOrderItems.orEmpty())
}
