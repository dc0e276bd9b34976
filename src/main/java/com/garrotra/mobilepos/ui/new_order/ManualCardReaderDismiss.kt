/*
 * Reports a card-reader dismissal to the registered listener, if any.
 */
package com.garrotra.mobilepos.ui.new_order

fun OrderPaymentManage.manualCardReaderDismiss() {
    onDismissClickListener?.onItemClick( 0, null)
}
