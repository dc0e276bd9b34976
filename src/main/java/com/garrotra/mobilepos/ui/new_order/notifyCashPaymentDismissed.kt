package com.garrotra.mobilepos.ui.new_order

/**
 * Sends the same code 0 that the cheque path sends after a payment is recorded.
 */
internal suspend fun OrderPaymentManage.notifyCashPaymentDismissed() {
    onDismissClickListener?.onItemClick(0, null)
}
