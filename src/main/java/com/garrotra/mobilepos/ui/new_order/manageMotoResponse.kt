/*
 * Records a card payment once Stripe reports it, in two overloads: one takes a Stripe Terminal
 * Charge, the other a Stripe Android PaymentIntent plus an amount string. On success, both build
 * an OrderPayment with method id "10". If the split id is above zero, they add totalAmount to that
 * split row's paid_amount. They then insert the payment, reread the order's total_paid and save
 * the order with due_amount taken from changeAmount. Whatever the status, a result dialog then
 * opens on the UI thread. The Charge path then signals the dismiss listener, while the
 * PaymentIntent path prints a receipt after an approved dialog is dismissed.
 */
package com.garrotra.mobilepos.ui.new_order

import com.stripe.stripeterminal.external.models.Charge
import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.PHP_DATE_TIME_FORMAT_ZULU
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.openConfirmationDialogCOMMON
import com.garrotra.mobilepos.utils.toNonNullString
import android.util.Log
import com.stripe.android.model.PaymentIntent
import com.garrotra.mobilepos.utils.openConfirmationWithCallbackDialog

internal suspend fun OrderPaymentManage.manageMotoResponse(charge: Charge) {
    val paymentId = charge.id
    val orderPayment = OrderPayment(payment_method_id = "10")

    orderPayment.apply {
        updater_id = myPreferences.loggedInUser?.id
        amount = totalAmount!!
        txn_id = paymentId
        mode = "Moto Payment"
        payment_method_name = "Credit Card Moto"
        order_id = this@manageMotoResponse.order_id
        // A split id whose toNonNullString form is empty is stored as null rather than as an empty
        // value.
        order_split_id = if (toNonNullString(this@manageMotoResponse.order_split_id) != "") {
            this@manageMotoResponse.order_split_id
        } else {
            null
        }
        // These !! assertions run before the try block, so a null _order_split_id or _order_id
        // throws to the caller instead of being caught below.
        _order_split_id = this@manageMotoResponse._order_split_id!!
        unique_id = this@manageMotoResponse.unique_id
        _order_id = this@manageMotoResponse._order_id!!
    }



    try {
        if (charge.status.equals("Succeeded", true)) {
            // A null or non-positive split id skips the split row and only the order-level payment
            // is written.
            if(_order_split_id!=null && _order_split_id!!>0)
            {
                val orderSplit = appDatabase.orderSplitDao().view(_order_split_id!!)
                orderSplit?.let {
                    // The new split total is the old paid_amount plus this payment, passed through
                    // format2Digit and parsed back to Float.
                    it.paid_amount = format2Digit(it.paid_amount + totalAmount!!).toFloat()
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

        // The database work may run off the main thread, so the dialog and the listener call are
        // posted to the UI thread; with no activity, neither happens.
        activity?.runOnUiThread {
            // Any status other than the three matched below keeps this default text.
            var msg = "Payment failed"
            if (charge.status.equals("Succeeded", true)) {
                msg = "Payment Approved"
            } else if (charge.status.equals("RequiresPaymentMethod", true)) {
                msg = "Payment Failed"
            } else if (charge.status.equals("Canceled", true)) {
                msg = "Payment Decliend"
            }

            context!!.openConfirmationDialogCOMMON("", msg, "", "Okay")

            // Code 100 is sent whatever the status was, after the dialog is opened rather than
            // after it is closed.
            onDismissClickListener?.onItemClick(100, null)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Not a suspend function, so the DAO calls run on whichever thread calls it.
 */
internal fun OrderPaymentManage.manageMotoResponse(paymentIntent: PaymentIntent, amount: String) {
    val transactionId = paymentIntent.id
    try {
        // When isFromExternalPayment is true, nothing is stored, but the dialog and the receipt
        // printing still run.
        if (!isFromExternalPayment) {
            Log.e("paymentshsshsj","ksksks "+paymentIntent?.status?.name + " coc "+ (paymentIntent.status?.name == "Succeeded"))
            // The enum name is compared case-sensitively here, unlike the case-insensitive check
            // in the Charge overload.
            if (paymentIntent.status?.name == "Succeeded") {
                val orderPayment = OrderPayment()
                orderPayment.payment_method_id = "10"
                orderPayment.updater_id = myPreferences.loggedInUser?.id
                // A null totalAmount records an amount of 0 on the payment row.
                orderPayment.amount = totalAmount ?: 0f
                orderPayment.txn_id = transactionId
                orderPayment.mode = "Moto Payment"
                orderPayment.payment_method_name = "Credit Card Moto"
                orderPayment.order_id = order_id
                orderPayment.order_split_id = if (toNonNullString(order_split_id) == "") null else order_split_id
                orderPayment._order_split_id = _order_split_id!!
                orderPayment._order_id = _order_id!!
                orderPayment.unique_id = unique_id
                // A split id of zero or below means there is no split row. Otherwise the rounded
                // total is added to that row's paid amount.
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
                // Queried after the insert, so the total read here already has the new payment row
                // stored.
                order.total_paid = appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id!!)
                order.due_amount = changeAmount
                appDatabase.orderDao().update(order)
            }
        }

        activity?.runOnUiThread {
            // Unknown statuses map to Declined, so only "Succeeded" can lead to printing.
            val (message, status) = when (paymentIntent.status?.name) {
                "Succeeded" -> Pair("Payment Approved", "Approved")
                "RequiresPaymentMethod" -> Pair("Payment Failed", "Failed")
                "Canceled" -> Pair("Payment Declined", "Declined")
                else -> Pair("Payment Declined", "Declined")
            }

            context!!.openConfirmationWithCallbackDialog(
                "",
                message,
                "",
                "Okay",
                isSingleButton = true,
                dismissCallback = {
                    if (status.equals("Approved", ignoreCase = true)) {
                        // Get card details from payment intent for printing
                        var cardBrand = ""
                        var last4 = ""
                        // Without a paymentMethod, both last4 and cardBrand stay empty and are
                        // printed as empty text.
                        if (paymentIntent.paymentMethod != null) {
                            last4 = toNonNullString(paymentIntent.paymentMethod?.card?.last4)
                        }
                        if (paymentIntent.paymentMethod != null) {
                            cardBrand = toNonNullString(paymentIntent.paymentMethod?.card?.brand?.displayName)
                        }

                        // The receipt uses the caller's amount string and the "MOTO" label rather
                        // than totalAmount.
                        printUsingPaymentIntent(paymentIntent,cardBrand,last4, "MOTO",status,amount)

                    }
                },
                negativeButtonCallback = {}
            )
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
