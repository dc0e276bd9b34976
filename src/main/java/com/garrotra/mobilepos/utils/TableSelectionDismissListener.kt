/*
 * Chains dismissals: it closes the table-selection dialog first, then forwards the value, cast to
 * String, to the wrapped listener.
 */
package com.garrotra.mobilepos.utils

import android.app.Dialog
import com.garrotra.mobilepos.interface_.DialogDismissListener

class TableSelectionDismissListener(
    private val tableSelectionDialog: Dialog,
    private val rejectDialogDismissListener: DialogDismissListener
) : DialogDismissListener {
    override fun onDialogDismiss(o: Any?) {
        tableSelectionDialog.dismiss()
        rejectDialogDismissListener.onDialogDismiss(o as String)
    }

}
