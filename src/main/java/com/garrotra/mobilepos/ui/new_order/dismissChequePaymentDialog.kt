/*
 * Closes progressBarDialog, which must be non-null, then signals the dismiss listener with code 0.
 */
package com.garrotra.mobilepos.ui.new_order

internal suspend fun OrderPaymentManage.dismissChequePaymentDialog() {
    progressBarDialog!!.dismiss()
    onDismissClickListener?.onItemClick(0, null)
}
