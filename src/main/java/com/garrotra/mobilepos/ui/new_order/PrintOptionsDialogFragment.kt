/*
 * Shows a dialog with two print choices. Each choice is shown or hidden by a SiteSetting that
 * arrives as a JSON string in the fragment arguments. onViewCreated wires both buttons through
 * option(). A tap reports that choice's result string to the listener set by
 * setDialogDismissListener, then closes the dialog. The back chip closes the dialog without
 * reporting anything.
 */
package com.garrotra.mobilepos.ui.new_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.SiteSetting
import com.google.gson.Gson

/**
 * Lets the user print the bill or everything (bill and kitchen tickets). Each button shows only
 * when its site setting (arguments "printBillSetting", "printAllSetting") is "true" or "1"; the
 * choice goes to the dismiss listener as "print_bill" or "print_all".
 */
class PrintOptionsDialogFragment : DialogFragment() {
    /**
     * Held only on this instance, not in the arguments, so a fragment that the system recreates
     * has no listener until one is set again, and a tap then only closes the dialog.
     */
    private var dialogDismissListener: DialogDismissListener? = null

    override fun getTheme(): Int = R.style.MyDialog

    fun setDialogDismissListener(dialogDismissListener: DialogDismissListener?) {
        this.dialogDismissListener = dialogDismissListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_print_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        option(view.findViewById(R.id.btnPrintBill), "printBillSetting", "print_bill")
        option(view.findViewById(R.id.btnPrintAll), "printAllSetting", "print_all")
        view.findViewById<ImageView>(R.id.chipBack).setOnClickListener { dismiss() }
    }

    private fun option(button: TextView, settingArgument: String, result: String) {
        // A missing argument gives a null string, which Gson turns into a null setting, so the
        // button ends up hidden.
        val setting = Gson().fromJson(arguments?.getString(settingArgument), SiteSetting::class.java)
        // For example "TRUE" or "1" shows the button, while "yes", "0" or a null value hides it.
        val shown = setting?.value.equals("true", ignoreCase = true) || setting?.value == "1"
        button.visibility = if (shown) View.VISIBLE else View.GONE
        button.setOnClickListener {
            dialogDismissListener?.onDialogDismiss(result)
            dismiss()
        }
    }
}
