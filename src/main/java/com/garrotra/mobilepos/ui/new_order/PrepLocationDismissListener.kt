/*
 * Handles the result of the prep-location dialog. "cancel" leaves the screen; any other string is
 * stored as the order's action id and starts a print whose title and update flag depend on that
 * id.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.interface_.DialogDismissListener

class PrepLocationDismissListener(val newOrder: NewOrder) : DialogDismissListener {
    override fun onDialogDismiss(o: Any?) {
        // The cast requires a String result and throws on anything else, including null.
        if ((o as String) == "cancel") {
            newOrder.onBackPressed()
        } else {
            newOrder.order!!.order_action_id = o
            var title = ""
            var isUpdate = false
            // Ids "1" to "4" map to titles, and only "3" and "4" mark the print as an update. For
            // example, "4" gives "Duplicate Updated Order" with isUpdate true. Any other id still
            // prints, with an empty title and isUpdate false.
            if (newOrder.order!!.order_action_id != null) {
                if (newOrder.order!!.order_action_id.equals("1", ignoreCase = true)) {
                    title = "Full Order"
                } else if (newOrder.order!!.order_action_id.equals("2", ignoreCase = true)) {
                    title = "Duplicate Order"
                } else if (newOrder.order!!.order_action_id.equals("3", ignoreCase = true)) {
                    title = "Updated Order"
                    isUpdate = true
                } else if (newOrder.order!!.order_action_id.equals("4", ignoreCase = true)) {
                    title = "Duplicate Updated Order"
                    isUpdate = true
                }
            }
            newOrder.createPrint(title,true, changePrinter = true, isUpdate = isUpdate)
        }
    }
}
