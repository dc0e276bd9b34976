/*
 * Callback for a dismissed dialog, passing an optional result and a charge type.
 */
package com.garrotra.mobilepos.interface_package

interface DialogDismissListenerChargers {
    fun onDialogDismiss(any: Any?, chargeType: String)
}
