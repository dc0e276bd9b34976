package com.garrotra.mobilepos.utils

import com.garrotra.mobilepos.data.model.Order

/**
 * Told the order that the server stored after an upload.
 */
fun interface OnCreateOrderSuccessListeners {
    fun onDialogDismiss(order: Order?)
}
