package com.garrotra.mobilepos.interface_

interface DialogDismissListener {
    /**
     * Called when a dialog closes; o is what it hands back, or null.
     */
    fun onDialogDismiss(o: Any?)
}
