/*
 * Refreshes the split-payment views after a payment. It resets the split selection, shows the
 * unpaid balance formatted with the currency symbol, fills the group total labels for either the
 * unsplit or the selected split view, and scrolls the guest list.
 */
package com.garrotra.mobilepos.ui.new_order

import android.util.Log
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.getCurrencySymbol
import com.garrotra.mobilepos.utils.toNonNullString
import kotlin.jvm.internal.Ref

/**
 * nextSelectedSplitPosition is a shared Ref.IntRef, so its element is read only when run executes.
 * A value of -1 means the guest list is not scrolled.
 */
internal class PaymentProcessUpdate(private val newOrder: NewOrder, private val remainingBalance: Float, private val nextSelectedSplitPosition: Ref.IntRef) {

    fun run(){
        Log.e("splitGroupAdapter","splitGroupAdapter ")
        newOrder.splitGroupAdapter?.changeSelectedSpliTo0()
        newOrder.splitGroupAdapter?.notifyDataSetChanged()
        newOrder.tvRemainningAmount?.text = "Unpaid Amount Remaining: ${getCurrencySymbol()}${MyApp.df.format(remainingBalance)}"
        // When the unsplit-items option is activated, both labels show the remaining balance.
        // Otherwise they show the selected split's name and total. If selectedSplit is null, the
        // template renders the text "null".
        if(newOrder.rbNotSplittedItem!=null && newOrder.rbNotSplittedItem!!.isActivated){
            newOrder.tvSplitGroupTotal?.text = "Unpaid Amount Remaining: "
            newOrder.tvSplitGroupTotalValue?.text = "${getCurrencySymbol()}${MyApp.df.format(remainingBalance)}"
        }
        else{
            newOrder.tvSplitGroupTotal?.text = "Bill Split: ${newOrder.selectedSplit?.group_name.toNonNullString()}"
            newOrder.tvSplitGroupTotalValue?.text = "${newOrder.selectedSplit?.let { format2Digit(it.total) }}"
        }
        if(nextSelectedSplitPosition.element!=-1)
        {
            newOrder.rvGuest?.smoothScrollToPosition(nextSelectedSplitPosition.element)
        }
    }
}
