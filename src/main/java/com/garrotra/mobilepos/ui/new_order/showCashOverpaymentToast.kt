/*
 * Shows the overpayment toast when an activity is attached, otherwise does nothing.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.utils.showCustomToast

internal suspend fun OrderPaymentManage.showCashOverpaymentToast() {
    activity?.showCustomToast("You cannot pay more than total")
}
