/*
 * Sends an order's items to kitchen preparation printers, printing at most one ticket per prep
 * location, and reports any items that could not be printed. For each location it finds the
 * printer in the shared printers list, copies the current order with only that location's items,
 * picks the prep ticket layout from printSettings, and hands both to the printer driver chosen by
 * the printer's model name. Items meant for an 88 H printer that is not connected are collected by
 * printer name. After the loop they are shown in a not-sent dialog instead of continuing. Only
 * when nothing is left unsent does it call nextThing, and the cash drawer flag is reset at the
 * end.
 */
package com.garrotra.mobilepos.ui.new_order

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.data.model.PrepLocation
import com.garrotra.mobilepos.model.Printer
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.LogUtils
import com.garrotra.mobilepos.utils.ToastUtils
import com.garrotra.mobilepos.utils.Validators
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.Locale
import java.util.concurrent.Callable

/**
 * prepOrderItems maps each prep location to its items and must not be null, because the loop
 * dereferences it with !! and the resulting exception is not caught here. title is passed
 * unchanged to every print call, and nextThing is the step to run once all locations are handled
 * with nothing left over.
 */
internal fun NewOrder.prepLocationSender(prepOrderItems: HashMap<PrepLocation, MutableList<OrderItem>>?, title: String,nextThing: Callable<Void>?) {
    try {
        /**Items that could not be sent, keyed by printer name*/
        val prepOrderItemsNotSentItems: HashMap<String, ArrayList<OrderItem>> = HashMap()
        // Counts every location visited, including those skipped with continue, so after the loop
        // it equals the map size; for three locations where one has no printer, it still reaches
        // 3.
        var position=0
        for ((prepLocation, value) in prepOrderItems!!) {
            position++
            if (printers == null) {
                ToastUtils.makeToast(this, "Business printers are null")
                continue
            }
            var prepPrinter: Printer? = null
            // Compares ids ignoring case, so printer_id "ab12" matches an id of "AB12"; there is
            // no break, so if several printers match, the last one in the list is used.
            for (pp in printers!!) {
                Log.e("Printer ", " " + pp.id)
                Log.e("Printer Prep ", " " + prepLocation.printer_id)
                if (prepLocation.printer_id.equals(pp.id, ignoreCase = true)) prepPrinter = pp
            }
            if (prepPrinter == null) {
                ToastUtils.makeToast(this, "Preplocation printer not found,: " + prepLocation.printer_name)
                continue
            }
            // When no default printer is connected but a forced default is set, a prep printer at
            // the same IP is treated as unreachable and the location is skipped, without recording
            // its items as unsent.
            if (defaultPrinter == null && forceFullyDefaultPrinter != null) {
                if (prepPrinter.ip.equals(forceFullyDefaultPrinter?.ip, ignoreCase = true)) {
                    ToastUtils.makeToast(this, "Preplocation printer also same as default and its not connected")
                    continue
                }
            }
            // The JSON round trip builds a separate Order, so replacing its items below leaves the
            // shared order untouched for the next location.
            val tempOrder: Order = Gson().fromJson(Gson().toJson(order), Order::class.java)
            // The value must be an ArrayList at runtime; any other MutableList makes this cast
            // throw ClassCastException, which the outer handler does not catch.
            tempOrder.order_items = value as ArrayList<OrderItem>
            Log.e("OrderItems", ":" + tempOrder.order_items)
            /**Get Print Structure from print setting*/
            var printSettingName = ""
            // Takes the first entry named Prep Ticket or Custom Prep Ticket, ignoring case, and
            // stores its structures in the activity's shared printStructure and listPrintStructure
            // fields. If none matches, those fields keep whatever they held before and
            // printSettingName stays empty, which selects the plain layout on the 88 H and Sunmi
            // paths.
            if (printSettings != null) {
                var indices = 0
                while (indices < printSettings!!.size) {
                    Log.e("indicesindicesindices", "indices " + printSettings!![indices].name)
                    if (printSettings!![indices].name.equals("Prep Ticket", ignoreCase = true) || printSettings!![indices].name.equals("Custom Prep Ticket", ignoreCase = true)) {
                        printSettingName = printSettings!![indices].name.toNonNullString()
                        printStructure = printSettings!![indices].print_structure
                        listPrintStructure = printSettings!![indices].list_print_structure
                        Log.e("indicesindicesindices", "indicesinif " + listPrintStructure)
                        break
                    }
                    indices++
                }
            }
            // A location with an empty item list prints nothing and is not reported as unsent.
            if (tempOrder.order_items != null && tempOrder.order_items!!.size > 0) {
                // The logged-in admin and its selected business must be present; the !! here and
                // on selected_business throw otherwise.
                val admin = myApp!!.myPreferences!!
                        .loggedInAdmin
                val selected_business = admin?.selected_business
                // This destructuring is positional: it takes components 34 to 37 of
                // selected_business, so their order in that class must match.
                val (_, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, delivery_number_of_print, online_order_number_of_print, collection_number_of_print, dinein_number_of_print) = selected_business!!
                if (order!!.order_type.equals("Collection", ignoreCase = true)) {
                    val i = collection_number_of_print?.toInt() ?: 1
                } else if (order!!.order_type.equals("Delivery", ignoreCase = true)) {
                    val i = delivery_number_of_print?.toIntOrNull() ?: 1
                } else if (order!!.order_type.equals("Waiting", ignoreCase = true)) {
                    val i = collection_number_of_print?.toInt() ?: 1
                } else if (order!!.order_type.equals("Dine in", ignoreCase = true)) {
                    val i = dinein_number_of_print?.toIntOrNull() ?: 1
                } else {
                    val i = online_order_number_of_print?.toIntOrNull() ?: 1
                }
                // Routing is by substring of the lower-cased model name, which must be non-null. A
                // model name matching none of these branches is passed over without printing or
                // reporting.
                if (prepPrinter.printer_model_name!!.lowercase(Locale.ROOT).contains("88 h")) {
                    // Only a printer flagged as connected is printed to, and the 250 ms pause
                    // after connecting comes before any print data is sent.
                    if (prepPrinter.isPrinterConnected) {
                        zoneRichPrinter?.connectPrinter(prepPrinter.ip.toNonNullString())
                        LogUtils.e("Printer IP: " + prepPrinter.id)
                        CommonFunctions.functionThatDelay(250L)
                        // The custom layout also passes listPrintStructure, which must be non-null
                        // on this path, as must printStructure in both branches.
                        if (printSettingName.equals("Custom Prep Ticket", ignoreCase = true)) {
                            zoneRichPrinter?.printOrderEposFoodHubSeqeunce(myApp!!.businessLogo,
                                    title
                                    , ticketHeaderSetting?.value,
                                    headerAlignment,
                                    dateTimeModeInPrint,
                                    printTotalInPrint,
                                    tempOrder,
                                    printStructure!!,
                                    listPrintStructure!!,
                                    footerA, footerB, footerHeading, settingsMap, true,myApp!!.myPreferences,voucherPaymentDoneAmount)
                        } else {
                            zoneRichPrinter
                                    ?.printOrderEpos(
                                            myApp!!.businessLogo,
                                            title,
                                            ticketHeaderSetting?.value,
                                            headerAlignment,
                                            dateTimeModeInPrint,
                                            printTotalInPrint,
                                            tempOrder,
                                            printStructure!!,

                                            footerA,
                                            footerB,
                                            footerHeading,
                                            settingsMap!!, true,myApp!!.myPreferences,voucherPaymentDoneAmount)
                        }
                        // The drawer opens only when the buzzer setting is "yes" in any case and
                        // this prep location has cash_draw set. The printer is connected again,
                        // with the same pause, before the drawer command.
                        if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting!!.value) && buzzerSetting!!.value.equals(
                                        "yes", ignoreCase = true) && prepLocation.cash_draw) {
                            zoneRichPrinter?.connectPrinter(prepPrinter.ip.toNonNullString())
                            CommonFunctions.functionThatDelay(250L)
                            zoneRichPrinter?.openCashDrawer()
                        }
                    } else {
                        if (tempOrder.order_items != null && !tempOrder.order_items!!
                                        .isEmpty()) {
                            // Items are keyed by printer name, so if two locations use printers
                            // with the same name, only the later location's items are kept.
                            prepOrderItemsNotSentItems[prepPrinter?.name.toNonNullString()] = tempOrder.order_items!!
                        }
                    }
                } else if (prepPrinter.printer_model_name!!.lowercase(Locale.ROOT).contains("t2")
                    || prepPrinter.printer_model_name!!.lowercase(Locale.getDefault()).contains("sunmi")|| prepPrinter.printer_model_name!!.lowercase(Locale.getDefault()).contains("pos-80")|| prepPrinter.printer_model_name!!.lowercase(Locale.getDefault()).contains("pos 80")|| prepPrinter.printer_model_name!!.lowercase(Locale.getDefault()).contains("yoke4")) {
                    // POS-80 and Yoke4 models print through the CS20 helper, T2 and Sunmi models through the Sunmi printer
                    if(!prepPrinter.printer_model_name!!.lowercase(Locale.ROOT).contains("t2")
                        && !prepPrinter.printer_model_name!!.lowercase(Locale.getDefault()).contains("sunmi")) {
                        // This helper always prints the sequenced layout, whatever
                        // printSettingName holds, and no cash drawer is opened on this path.
                        cs20PrintHelper!!.printOrderEposFoodHubSeqeunce(

                                listPrintStructure!!,
                                myApp!!.businessLogo,
                                title
                                ,
                                ticketHeaderSetting?.value,
                                headerAlignment,
                                dateTimeModeInPrint,
                                printTotalInPrint,
                                tempOrder,
                                printStructure!!,

                                footerA.toNonNullString(),
                                footerB.toNonNullString(),
                                footerHeading.toNonNullString(),
                                settingsMap, true, myPreferences,voucherPaymentDoneAmount)
                    } else {
                        // Uses the same layout choice as the 88 H path, but the Sunmi printer gets
                        // no connect call or pause first.
                        if (printSettingName.equals("Custom Prep Ticket", ignoreCase = true)) {
                            sunmiPrinter!!.printOrderEposFoodHubSeqeunce(
                                    listPrintStructure!!,
                                    myApp!!.businessLogo,
                                    title
                                    , ticketHeaderSetting?.value,
                                    headerAlignment,
                                    dateTimeModeInPrint,
                                    printTotalInPrint,
                                    tempOrder,
                                    printStructure!!,
                                    footerA, footerB, footerHeading, settingsMap, true, myPreferences,voucherPaymentDoneAmount)
                        } else {
                            sunmiPrinter!!.printOrderEpos(
                                    myApp!!.businessLogo, title
                                    , ticketHeaderSetting?.value, headerAlignment,
                                    dateTimeModeInPrint, printTotalInPrint, tempOrder, printStructure!!,

                                    footerA, footerB, footerHeading, settingsMap, true, myPreferences,voucherPaymentDoneAmount)
                        }
                        // Uses the same buzzer and cash_draw condition as above; the drawer opens
                        // directly on the Sunmi printer.
                        if (buzzerSetting != null && !Validators.isNullOrEmpty(buzzerSetting!!.value) && buzzerSetting!!.value.equals(
                                        "yes", ignoreCase = true) && prepLocation.cash_draw) {

                            sunmiPrinter!!.openCashDrawer()

                        }
                    }

                }
            }
        }
        // Any unsent items stop the normal flow. The order's action id is handed to the dialog and
        // then cleared on the order, the progress dialog is closed, and the unsent map is passed
        // in as JSON.
        if(prepOrderItemsNotSentItems.isNotEmpty()) {
            val orderActionId = order!!.order_action_id
            order!!.order_action_id=null
            progressBarDialog!!.dismiss()

            val itemNotSendInKitchen = myApp!!.getInstanceItemNotSentInKitchenDialog(
                "", orderActionId, Gson().toJson(prepOrderItemsNotSentItems),""
                ,""

            )
            itemNotSendInKitchen.show(supportFragmentManager
                    , "printer")
            itemNotSendInKitchen
                    .setDialogDismissListener(PrepLocationDismissListener(this))
        }
        // Because position has counted every entry, this holds whenever the loop finished.
        // nextThing then runs only if nothing was left unsent, and any exception it throws is
        // printed rather than passed on.
        if(prepOrderItems != null && position>=  prepOrderItems.size){
            try {
                if (prepOrderItemsNotSentItems.isEmpty()) {
                    nextThing?.call()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // Reset after every completed run, whether or not a drawer was opened or anything printed,
        // but skipped when a JsonSyntaxException jumps to the handler.
        myApp?.isCashDrawerOpen = false
    } catch (e: JsonSyntaxException) {
        // Only JSON errors from copying the order are caught here; other exceptions, such as those
        // from the !! checks or the list cast, leave the function.
        e.printStackTrace()
    }
}
