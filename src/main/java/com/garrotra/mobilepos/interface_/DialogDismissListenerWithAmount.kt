package com.garrotra.mobilepos.interface_

interface DialogDismissListenerWithAmount {
    /**
     * Called when a payment dialog closes, with its result and the amount it took.
     */
    fun onDialogDismiss(data: Any?, amount: String)
}
