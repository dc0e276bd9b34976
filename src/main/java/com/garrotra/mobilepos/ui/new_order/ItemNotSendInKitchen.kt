/*
 * Builds a non-cancellable alert from its arguments. The unsent items are decoded from JSON into
 * one line per printer. The title and the two button labels fall back to defaults when missing or
 * empty. The listener set through setDialogDismissListener gets the "info" argument from the
 * positive button or "cancel" from the negative one; with no listener set, neither button reports
 * anything.
 */
package com.garrotra.mobilepos.ui.new_order

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Tells which items did not reach their kitchen printer (item_detail_text: printer name → items,
 * as JSON). Print hands back the order action id (argument "info") to print the order here
 * instead; Cancel hands back "cancel".
 */
class ItemNotSendInKitchen : DialogFragment() {
    private var dialogDismissListener: DialogDismissListener? = null

    fun setDialogDismissListener(listener: DialogDismissListener) {
        dialogDismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val type = object : TypeToken<HashMap<String, ArrayList<OrderItem>>>() {}.type
        // Missing JSON decodes to null and gives an empty map, so the message is blank.
        val notSent: HashMap<String, ArrayList<OrderItem>> =
            Gson().fromJson(args.getString("item_detail_text"), type) ?: HashMap()
        // Example line: "Bar: 2 x Cola, 1 x Lime"; a null product name prints as empty.
        val details = notSent.entries.joinToString("\n") { (printer, items) ->
            printer + ": " + items.joinToString(", ") { "${it.quantity} x ${it.product_name.orEmpty()}" }
        }
        // Back and outside taps do nothing, so one of the two buttons has to end the dialog.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title").takeUnless { it.isNullOrEmpty() } ?: "Items not sent to the kitchen")
            .setMessage(details)
            .setPositiveButton(args.getString("positive_button").takeUnless { it.isNullOrEmpty() } ?: "Print here") { _, _ ->
                dialogDismissListener?.onDialogDismiss(args.getString("info"))
            }
            .setNegativeButton(args.getString("negative_button").takeUnless { it.isNullOrEmpty() } ?: "Cancel") { _, _ ->
                dialogDismissListener?.onDialogDismiss("cancel")
            }
            .create()
    }
}
