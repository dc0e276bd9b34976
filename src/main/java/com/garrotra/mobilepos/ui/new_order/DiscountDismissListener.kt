/*
 * Receives the value chosen in a dialog and stores it on NewOrder as the cart discount, gratuity
 * or service charge, depending on isFromWhichTask, which is matched case-insensitively.
 */
package com.garrotra.mobilepos.ui.new_order

import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.utils.DISCOUNT_
import com.garrotra.mobilepos.utils.GRATITUDE
import com.garrotra.mobilepos.utils.SERVICE_CHARGE
import com.garrotra.mobilepos.utils.showCustomToast
import com.garrotra.mobilepos.utils.toNonNullString

class DiscountDismissListener(
    private val isFromWhichTask: String, private val newOrder: NewOrder
) : DialogDismissListener {
    override fun onDialogDismiss(o: Any?) {
        // Any non-Float result, including null, leaves the order untouched and starts no update.
        if (o is Float) {
            if (isFromWhichTask.toNonNullString().equals(DISCOUNT_, true)) {
                newOrder.cartDiscount = o
            } else if (isFromWhichTask.toNonNullString().equals(GRATITUDE, true)) {
                newOrder.cartGratuity = o
            } else if (isFromWhichTask.toNonNullString().equals(SERVICE_CHARGE, true)) {
                newOrder.cartServiceCharge = o
            }
            // The update runs for every Float, even when the task name matches none of the three;
            // in that case the order is still reloaded but no toast appears. The reload and toast
            // happen in the callback passed to updateOrderAsyncTask, not straight after the
            // assignment.
            newOrder.updateOrderAsyncTask {
                newOrder.fetchOffline(false)
                if (isFromWhichTask.toNonNullString().equals(DISCOUNT_, true)) {
                    newOrder.showCustomToast("A discount has been included.")
                } else if (isFromWhichTask.toNonNullString().equals(GRATITUDE, true)) {
                    newOrder.showCustomToast("A gratuity has been included.")
                } else if (isFromWhichTask.toNonNullString()
                        .equals(SERVICE_CHARGE, true)
                ) {
                    newOrder.showCustomToast("A service charge has been included.")
                }
            }
        }

    }
}
