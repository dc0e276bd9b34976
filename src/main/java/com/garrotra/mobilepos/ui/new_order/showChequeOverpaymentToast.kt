/*
 * Shows the same overpayment toast for cheques, and only with an activity.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.utils.showCustomToast

internal suspend fun OrderPaymentManage.showChequeOverpaymentToast() {
    activity?.showCustomToast("You cannot pay more than total")
}
