/*
 * Reacts to the value returned from a print dialog, and ignores any value that is not a String.
 * For "print_bill" or "print_all", compared case-insensitively, it sets order_action_id to "5" or
 * "6". Before that it dismisses the checkout dialog and saves the print-bill preference, which
 * also happens for any other string. UpdateOrderStatusAsyncTask then runs, and its completion
 * block starts the matching print. For any other string, the task still runs but nothing is
 * printed.
 */
package com.garrotra.mobilepos.ui.new_order

import android.app.Dialog
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.utils.CommonFunctions

class PrintOrderDismissListener(
    private val cartCheckoutDialog: Dialog?,
    private val newOrder: NewOrder
) :
    DialogDismissListener {
    override fun onDialogDismiss(o: Any?) {
        if (o is String) {
            cartCheckoutDialog?.dismiss()
            newOrder.myPreferences .saveIsPrintBill(true)
            // order_action_id is set before the status task starts, so the update carries the
            // chosen action.
            if (o.equals("print_bill", true) ) {
                newOrder.order!!.order_action_id = "5"
            } else if (o.equals("print_all", true)) {
                newOrder.order!!.order_action_id = "6"
            }
            newOrder.UpdateOrderStatusAsyncTask () {
                if (o.equals("print_bill", true)) {
                    newOrder.createBillPrint("Full Order", false, true, false)
                } else if (o.equals("print_all", true)) {
                    // updatedOrder is passed as false to prepLocationSenderAsync.
                    var updatedOrder = false
                    try {
                        val defaultPrinter = newOrder.defaultPrinter
                        if (defaultPrinter != null) {
                            val printer = newOrder.defaultPrinter
                            // A default printer with a model name gets the progress dialog and
                            // prepLocationSenderAsync, which prints after a 1000 delay. A missing
                            // printer or model name calls showToastInPostExecute(false), waits,
                            // and prints directly.
                            if (printer?.printer_model_name != null) {
                                newOrder.runOnUiThread { newOrder.progressBarDialog?.show() }
                                newOrder.prepLocationSenderAsync("Full Order", updatedOrder) {
                                    CommonFunctions.functionThatDelay(1000)
                                    newOrder.createBillPrint("", false, true, false)
                                }
                            } else {
                                newOrder.showToastInPostExecute(false)
                                CommonFunctions.functionThatDelay(1000)
                                newOrder.createBillPrint("", false, true, false)
                            }
                        } else {
                            newOrder.showToastInPostExecute(false)
                            CommonFunctions.functionThatDelay(1000)
                            newOrder.createBillPrint("", false, true, false)
                        }
                    }
                    catch (e:Exception) {
                        e.printStackTrace()
                        newOrder.createBillPrint("", false, true, false)
                    }
                }
            }
        }
    }
}
