/*
 * Rebuilds the new-order payment options from the given methods and passes them to paymentAdapter.
 * Both paymentMethods and paymentObjects are cleared first, so each call replaces the previous
 * options instead of adding to them.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.Validators

fun NewOrder.applyPaymentMethods(
    cashPaymentMethod: PaymentMethod?,
    pMethods: List<PaymentMethod>?,
    payByLinkPaymentMethod: PaymentMethod?
) {
    paymentMethods.let {
        it.clear()
        paymentObjects.clear()
        // A null cash method leaves Cash out, because null == false is false.
        if (cashPaymentMethod?.disabled == false)
            it.add(PaymentMethod("1", "Cash"))
        var isDisplaySmsLink = false
        if (pMethods?.isNotEmpty() == true)
            it.add(PaymentMethod("cc", "Card"))
        // With no order yet, the SMS link is offered unless pay-by-link is disabled below.
        if (order == null) {
            isDisplaySmsLink = true
        } else {
            if (!Validators.isNullOrEmpty(order!!.split_type) && order!!.split_type.equals("person", true)) {
                // Orders split by person never offer the SMS link
            } else {
                val orderPaymentStatus = CommonFunctions.orderPaymentStatus(
                    order!!.total,
                    order!!.total_paid
                )
                if (orderPaymentStatus != 1) {
                    isDisplaySmsLink = true
                }
            }
        }
        // This check comes after the order checks, so a disabled pay-by-link method overrides
        // them.
        if (payByLinkPaymentMethod?.disabled == true)
            isDisplaySmsLink = false
        if (isDisplaySmsLink)
            it.add(PaymentMethod("3", "SMS Link"))
        paymentObjects.addAll(it)
    }
    paymentAdapter?.notifyPaymentMethodList(paymentObjects)
}
