/*
 * Records a cheque payment after an overpayment check. It first reads what is already paid, scoped
 * to the split when the split id is above zero and to the whole order otherwise. If that sum plus
 * totalAmount is above payableTotal, it shows a toast on the main thread and stores nothing.
 * Otherwise it updates the split row, inserts the given OrderPayment, refreshes the order's totals
 * and closes the dialog on the main thread.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.data.model.OrderPayment
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.utils.format2Digit
import com.garrotra.mobilepos.utils.showCustomToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderPaymentManage.recordChequePayment(orderPayment: OrderPayment) {
    var totalPaidAmount = 0F
    if (_order_split_id!! > 0) {
        totalPaidAmount =
            MyApp.df.format(appDatabase.orderPaymentDao().getSplitTotalPaidAmount(_order_id!!, _order_split_id!!))
                .toFloat()
    } else {
        totalPaidAmount =
            MyApp.df.format(appDatabase.orderPaymentDao().getTotalPaidAmount(_order_id!!))
                .toFloat()
    }

    // For example, with 50 already paid, a totalAmount of 30 and a payableTotal of 75, the sum is
    // 80, which is above 75, so the function returns early.
    val finalPaidTotal = MyApp.df.format(totalAmount!! + totalPaidAmount).toFloat()
    val total = MyApp.df.format(payableTotal()).toFloat()

    if (finalPaidTotal > total) {
        withContext(Dispatchers.Main) {
            activity?.showCustomToast("You cannot pay more than total")
        }
        return
    }

    _order_split_id?.let {
        if (it > 0) {
            val orderSplit = appDatabase.orderSplitDao().view(_order_split_id!!)
            orderSplit?.let {
                // The split's paid_amount is reset to this payment plus earlier split payments,
                // not added to its old value.
                it.paid_amount = format2Digit(totalAmount!! + totalPaidAmount).toFloat()
                appDatabase.orderSplitDao().update(it)
            }
        }
    }
    appDatabase.orderPaymentDao().insert(orderPayment)

    order.apply {
        // Read after the insert, so the new cheque row is already stored when the total is taken.
        total_paid =
            appDatabase.orderPaymentDao().getTotalPaidAmount(this@recordChequePayment._order_id!!)
        due_amount = changeAmount
        appDatabase.orderDao().update(order)
    }

    // With no activity, the progress dialog stays open and the listener is not called.
    activity?.let {
        withContext(Dispatchers.Main) {
            progressBarDialog!!.dismiss()
            onDismissClickListener?.onItemClick(0, null)
        }
    }
}
