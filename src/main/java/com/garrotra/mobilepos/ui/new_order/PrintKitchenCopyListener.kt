/*
 * When the dialog returns a String, it closes the cart checkout dialog if one exists and prints a
 * kitchen copy using that string; any other result is ignored.
 */
package com.garrotra.mobilepos.ui.new_order

import android.app.Dialog
import com.garrotra.mobilepos.interface_.DialogDismissListener

class PrintKitchenCopyListener(private val cartCheckoutDialog: Dialog?, private val newOrder: NewOrder) : DialogDismissListener {
    override fun onDialogDismiss(o: Any?) {
        if (o is String) {
            if (cartCheckoutDialog != null) {
                cartCheckoutDialog?.dismiss()
            }
            newOrder.printKitchenCopy(o)
        }
    }
}
