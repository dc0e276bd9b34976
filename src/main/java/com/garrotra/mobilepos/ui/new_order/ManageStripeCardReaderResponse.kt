/*
 * Records a card-reader payment and shows its outcome to the user. When the payment succeeded and
 * is not external, it builds an OrderPayment, adds the amount to the split's paid total, inserts
 * the payment, and then saves the order with a paid total summed from its stored payments. On the
 * UI thread it shows an Approved or Declined dialog. Dismissing the dialog prints a receipt, and a
 * coroutine closes it and prints after about four seconds if the user has not acted.
 */
package com.garrotra.mobilepos.ui.new_order

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog
import com.garrotra.mobilepos.utils.toNonNullString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun OrderPaymentManage.manageStripeCardReaderResponse(paymentIntent: PaymentIntent, cardBrand: String, last4: String, paymentSuccess: Boolean) {
    val transactionId = paymentIntent.id
    progressBarDialog!!.show()
    if (!isFromExternalPayment && paymentSuccess) {
        val orderPayment = OrderPayment()
        orderPayment.payment_method_id = "9"
        orderPayment.updater_id = myPreferences.loggedInUser?.id
        orderPayment.amount = totalAmount!!
        orderPayment.txn_id = transactionId
        orderPayment.mode = "Card Reader"
        orderPayment.payment_method_name = "Credit Card TT"
        orderPayment.order_id = order_id
        // An empty or null split id is stored as null instead of as an empty value.
        orderPayment.order_split_id = if (toNonNullString(order_split_id) == "") null else order_split_id
        orderPayment._order_split_id = _order_split_id!!
        orderPayment._order_id = _order_id!!
        orderPayment.unique_id = unique_id
        // Only a positive split id updates a split, for example 10.0 paid plus 5.5 gives 15.5.
        if (null != _order_split_id && _order_split_id!! > 0) {
            val orderSplit = appDatabase.orderSplitDao().view(_order_split_id!!)
            if (null != orderSplit) {
                orderSplit.paid_amount = format2Digit(orderSplit.paid_amount + totalAmount!!).toFloat()
                appDatabase.orderSplitDao().update(orderSplit)
            }
        }
        appDatabase.orderPaymentDao().insert(orderPayment)
        order.updated_at = CommonFunctions.convertMsToDesiredFormat(
            System.currentTimeMillis(), PHP_DATE_TIME_FORMAT_ZULU
        )
        // This read comes after the insert, so the sum includes this payment.
        order.total_paid = appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id!!)
        order.due_amount = changeAmount
        appDatabase.orderDao().update(order)
    }
    activity!!.runOnUiThread {
            // This flag is shared by the callbacks and the timer, so at most one path prints and
            // the negative button suppresses printing.
            var isDialogIsDismiss = false
            progressBarDialog!!.dismiss()
            val dialogConfirm = context!!.openConfirmationWithCallbackDialog(
                if (paymentSuccess) "Payment Approved" else "Payment Declined", "", "",
                "Okay", isSingleButton = true, dismissCallback = {
                    isDialogIsDismiss = true
                    printUsingPaymentIntent(paymentIntent, cardBrand, last4, "PIN",
                        if (paymentSuccess) "Approved" else "Declined"
                    )
                }, negativeButtonCallback = {
                    isDialogIsDismiss = true
                })

       // Auto-close the confirmation after 4 seconds and print if the user did not respond
       lifecycleCoroutineScope!!.launch(Dispatchers.Main) {
           // Four one-second waits add up to 4000 ms.
           var delay = 4000L
           while (delay > 0) {
               delay(1000)
               delay -= 1000
           }
           if (!isDialogIsDismiss && dialogConfirm.isShowing) {
               dialogConfirm.dismiss()
               printUsingPaymentIntent(paymentIntent, cardBrand, last4, "PIN",
                   if (paymentSuccess) "Approved" else "Declined"
               )
           }
       }

    }
}
