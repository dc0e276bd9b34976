package com.garrotra.mobilepos.ui.new_order

import com.stripe.stripeterminal.external.models.Charge
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.openConfirmationDialogCOMMON
import com.garrotra.mobilepos.utils.toNonNullString

internal suspend fun OrderPaymentManage.manageMotoResponse(charge: Charge) {
    val paymentId = charge.id
    val orderPayment = OrderPayment(payment_method_id = "10")

    orderPayment.apply {
        updater_id = myPreferences.getLoggedInUser()?.id
        amount = totalAmount!!
        txn_id = paymentId
        mode = "Moto Payment"
        payment_method_name = "Credit Card Moto"
        order_id = this@manageMotoResponse.order_id
        // An empty order_split_id is stored as null rather than as an empty string.
        order_split_id = if (toNonNullString(this@manageMotoResponse.order_split_id) != "") {
            this@manageMotoResponse.order_split_id
        } else {
            null
        }
        // This runs outside the try, so a null _order_split_id throws past the catch.
        _order_split_id = this@manageMotoResponse._order_split_id!!
        unique_id = this@manageMotoResponse.unique_id
        _order_id = this@manageMotoResponse._order_id!!
    }



    try {
        // Only a case-insensitive "Succeeded" writes to the database; any other status stores
        // nothing.
        if (charge.status.equals("Succeeded", true)) {
            if(_order_split_id!=null && _order_split_id!!>0)
            {
                val orderSplit = appDatabase.orderSplitDao().view(_order_split_id!!)
                orderSplit?.let {
                    it.paid_amount = format2Digit(totalAmount!!).toFloat()
                    appDatabase.orderSplitDao().update(it)
                }
            }
            appDatabase.orderPaymentDao().insert(orderPayment)


            order.apply {
                updated_at = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU)
                total_paid =
                    appDatabase.orderPaymentDao().getTotalPaidAmount(this@manageMotoResponse._order_id!!)
                due_amount = changeAmount
                appDatabase.orderDao().update(order)
            }
        }

        // The dialog appears for every status, and any unlisted status shows "Payment failed".
        activity?.runOnUiThread {
            var msg = "Payment failed"
            if (charge.status.equals("Succeeded", true)) {
                msg = "Payment Approved"
            } else if (charge.status.equals("RequiresPaymentMethod", true)) {
                msg = "Payment Failed"
            } else if (charge.status.equals("Canceled", true)) {
                msg = "Payment Decliend"
            }

            context!!.openConfirmationDialogCOMMON("", msg, "", "Okay")

            // Code 100 differs from the 0 sent by the cash and cheque paths.
            onDismissClickListener?.onItemClick(100, null)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
