/*
 * Shows or hides the product total section on the NewOrder screen, based on the user's bill
 * permission and the order's payment state. run applies the result of canShowProductTotal.
 */
package com.garrotra.mobilepos.ui.new_order

import android.view.View
import com.garrotra.mobilepos.data.model.PaymentMethod
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.CommonFunctions

class CheckoutButtonsUpdater(
    private val newOrder: NewOrder,
    private val pMethods: List<PaymentMethod>?
) {

    fun run() {
        newOrder.clProductTotal.visibility = if (canShowProductTotal()) View.VISIBLE else View.GONE
        val isPaymentMethodDropDownAvailable = !pMethods.isNullOrEmpty()
    }

    private fun canShowProductTotal(): Boolean {
        // Returns false if there are no permissions, if the pay_bill list action is off, if the
        // order total is 0f or below, or if orderPaymentStatus returns 1 for total and total_paid.
        // pay_bill and order must be non-null, or !! throws.
        val userPermi = MyApp.userPermission ?: return false
        val payBillPermi = userPermi.pay_bill!!.actions.list
        if (!payBillPermi) return false
        if (newOrder.order!!.total <= 0f) return false
        val paymentStatus = CommonFunctions.orderPaymentStatus(
            newOrder.order!!.total,
            newOrder.order!!.total_paid
        )
        return paymentStatus != 1

    }
}
