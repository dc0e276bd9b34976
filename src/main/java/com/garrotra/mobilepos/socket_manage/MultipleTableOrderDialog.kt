/*
 * Builds a list dialog of the orders that the order DAO returns for the "table_id" argument, one
 * row per order with its local id and status. A tap on a row opens the new-order activity with
 * that order as JSON under "order_object". The listener set through setDialogDismissListener hears
 * of every dismissal with null, whether or not a row was chosen.
 */
package com.garrotra.mobilepos.socket_manage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.NewOrder
import com.garrotra.mobilepos.utils.Constants
import com.google.gson.Gson

/**
 * A table holds more than one open order (argument "table_id"): the staff picks the one to open in
 * the new-order screen.
 */
class MultipleTableOrderDialog : DialogFragment() {
    private var dialogDismissListener: DialogDismissListener? = null

    fun setDialogDismissListener(listener: DialogDismissListener) {
        dialogDismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing list falls back to empty, so the dialog then shows its title with no rows.
        val orders = MyApp.ourInstance.appDatabase.orderDao()
            .findLast2OrderOfTable(requireArguments().getString("table_id")).orEmpty()
        // A row reads like "#12  Taking Order"; a null status leaves only the id.
        val titles = orders.map { "#${it._id}  ${it.order_status.orEmpty()}" }.toTypedArray()
        // The tap starts the activity from the host activity, so that activity's onActivityResult
        // receives CODE_REFRESH.
        return AlertDialog.Builder(requireContext())
            .setTitle("Orders on this table")
            .setItems(titles) { _, which ->
                requireActivity().startActivityForResult(
                    Intent(requireContext(), NewOrder::class.java)
                        .putExtra("order_object", Gson().toJson(orders[which])), Constants.CODE_REFRESH
                )
            }
            .create()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, after a row tap as well as on cancel.
        dialogDismissListener?.onDialogDismiss(null)
    }
}
