/*
 * Builds the dialog fragments used while taking an order, plus a full-screen table picker. Each
 * getInstance function creates a fragment and puts its inputs into an arguments Bundle under fixed
 * keys, turning SiteSetting objects into JSON text with Gson. openTableSelectionDialog shows its
 * dialog at once and loads tables from the app database on the IO dispatcher. The list is filled
 * on the main thread through notifyTableList, and the chosen table is handed back from the dismiss
 * listener. A local table variable carries the pick from the row tap to that listener, so the tap
 * must set it before the dialog closes.
 */
package com.garrotra.mobilepos.utils

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.garrotra.mobilepos.R
import com.garrotra.mobilepos.adapter.TableListAdapter
import com.garrotra.mobilepos.data.model.DateHeader
import com.garrotra.mobilepos.data.model.OnlineReservation
import com.garrotra.mobilepos.data.model.Reservation
import com.garrotra.mobilepos.data.model.Table
import com.garrotra.mobilepos.interface_.DialogDismissListener
import com.garrotra.mobilepos.model.SiteSetting
import com.garrotra.mobilepos.ui.base.MyApp
import com.garrotra.mobilepos.ui.new_order.MiscDialogFragment
import com.garrotra.mobilepos.ui.new_order.PrintOptionsDialogFragment
import com.garrotra.mobilepos.ui.new_order.SendOrderDialogFragment
import com.garrotra.mobilepos.ui.new_order.TipDiscountDialogFragment
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gson turns a null setting into the text "null" rather than leaving the key out. Readers should
 * treat "null" as absent, as toNonNullString does.
 */
fun Context.getInstanceSendOrder(
    sendOrderMainSetting: SiteSetting?, sendOrderUpdateMainSetting: SiteSetting?,
    sendDupOrderMainSetting: SiteSetting?, sendDupOrderUpdateMainSetting: SiteSetting?,
): SendOrderDialogFragment {
    val fragment = SendOrderDialogFragment()
    val bundle = Bundle()
    // Each of the four settings is serialized separately with a new Gson instance, so every key
    // always holds a string, even for a null setting.
    bundle.putString("sendOrderMainSetting", Gson().toJson(sendOrderMainSetting))
    bundle.putString("sendOrderUpdateMainSetting", Gson().toJson(sendOrderUpdateMainSetting))
    bundle.putString("sendDupOrderMainSetting", Gson().toJson(sendDupOrderMainSetting))
    bundle.putString("sendDupOrderUpdateMainSetting", Gson().toJson(sendDupOrderUpdateMainSetting))
    fragment.arguments = bundle
    return fragment
}

/**
 * The card grand total is stored under "grand_total", not under its parameter name.
 */
fun Context.getInstanceDiscount(
    title: String?,
    isFromWhichTask: String?,
    orderCharges: String?,
    sub_total: Float,
    cardGrantTotal: Float,
): TipDiscountDialogFragment {
    val fragment = TipDiscountDialogFragment()
    val bundle = Bundle()
    bundle.putString("title", title)
    bundle.putString("isFromWhichTask", isFromWhichTask)
    bundle.putString("orderCharges", orderCharges)
    bundle.putFloat("sub_total", sub_total)
    bundle.putFloat("grand_total", cardGrantTotal)
    fragment.arguments = bundle
    return fragment
}

/**
 * Unlike its neighbours this is not a Context extension. It stores the settings under
 * printBillSetting and printAllSetting, which drop the "Main" of the parameter names.
 */
fun getInstancePrintOptions(
    printBillMainSetting: SiteSetting?, printAllMainSetting: SiteSetting?,
): PrintOptionsDialogFragment {
    val fragment = PrintOptionsDialogFragment()
    val bundle = Bundle()
    bundle.putString("printBillSetting", Gson().toJson(printBillMainSetting))
    bundle.putString("printAllSetting", Gson().toJson(printAllMainSetting))
    fragment.arguments = bundle
    return fragment
}

fun Context.getInstanceMiscOrder(prepLocationList: String?): MiscDialogFragment {
    val fragment = MiscDialogFragment()
    val bundle = Bundle()
    // The prep location list is passed through as already-built text; a null argument is stored as
    // a null string entry, not left out.
    bundle.putString("prepLocationList", prepLocationList)
    fragment.arguments = bundle
    return fragment
}

/**
 * onTableSelected fires on every dismiss. It receives the tapped table in new-order or swap mode,
 * and null otherwise or when closed without a pick.
 */
fun Context.openTableSelectionDialog(
    myApp: MyApp,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    isFromNewOrder: Boolean = false,
    isFromSwapTable:Boolean = false,
    activity: Activity,
    onTableSelected: (table: Table?) -> Unit
) {
    val tableSelectionDialog = Dialog(this, R.style.RightToLeftDialogStyle)
    tableSelectionDialog.setContentView(R.layout.dialog_table_selection)
    // A transparent window background, with MATCH_PARENT in both directions, lets the dialog
    // layout itself cover the whole screen.
    tableSelectionDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    tableSelectionDialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    val tvSubTitle = tableSelectionDialog.findViewById<TextView>(R.id.tvSubTitle)
    val tvCartTitle = tableSelectionDialog.findViewById<TextView>(R.id.tvCartTitle)
    // The subtitle shows only in swap mode. Swap mode with isFromNewOrder false also gets the
    // "Table Status" heading below, since that check looks only at isFromNewOrder.
    if (isFromSwapTable){
        tvSubTitle.visibility = View.VISIBLE
    }
    if (!isFromNewOrder) {
        tvCartTitle.text = "Table Status"
    }

    val ivCloseCheckout = tableSelectionDialog.findViewById<ImageView>(R.id.ivCloseCheckout)
    val rvTableList = tableSelectionDialog.findViewById<RecyclerView>(R.id.rvTableList)
    // Holds the tapped table until dismiss. It stays null when the dialog is closed by the close
    // icon, a back press or an outside touch, and when a row is tapped in status mode.
    var table: Table? = null
    // The adapter starts empty and is filled once the database query posts back to the main
    // thread, so the dialog is visible before its list arrives.
    val tableListAdapter =
        TableListAdapter(
            mutableListOf(),
            isFromNewOrder
        ) {
            if (isFromNewOrder || isFromSwapTable) {
                // This must be assigned before dismiss(), because the dismiss listener reads table
                // synchronously. Swapping the two lines would report null for every pick.
                table = it
                tableSelectionDialog.dismiss()
            } else {
                Log.e("it.locked)", "lockedisis ${it.locked} tablestatus ${it.table_status_id}")
                // In status mode, tapping a locked table whose status id is not "1" clears its
                // lock flag locally before the update runs on IO.
                if (it.locked && it.table_status_id.toNonNullString() != "1") {
                    it.locked = false
                    lifecycleCoroutineScope.launch(Dispatchers.IO) {
                        updateTableStatus(myApp, it, tvCartTitle,rvTableList)
                    }
                }
            }
        }
    rvTableList.adapter = tableListAdapter
    if (isFromNewOrder.not()) {
        tableSelectionDialog.setCancelable(true)
    }
    ivCloseCheckout.setOnClickListener {
        tableSelectionDialog.dismiss()
    }
    // This runs for every way the dialog closes, so callers must treat null as "no table chosen".
    tableSelectionDialog.setOnDismissListener {
        onTableSelected(table)
    }

    // Because the query runs in the lifecycle scope, it is cancelled if that lifecycle is
    // destroyed first, and the list then stays empty.
    lifecycleCoroutineScope.launch(Dispatchers.IO) {
        // Swap mode lists only tables returned by listAllTable("1"); every other mode lists all
        // tables.
        val listOfTable = if (isFromSwapTable) myApp.appDatabase
            .tableDao()
            .listAllTable("1")
            else   myApp.appDatabase
            .tableDao()
            .list()

        // The switch to the main thread is needed because the adapter and RecyclerView may only be
        // changed on the UI thread.
        withContext(Dispatchers.Main) {
            notifyTableList(listOfTable, tableListAdapter)
        }
    }

    // show() is called right after the query is launched and does not wait for it, so the empty
    // list is on screen first.
    tableSelectionDialog.show()
}
