/*
 * Prints one group of order items as a bill on the default printer, then runs an optional
 * follow-up callback. It makes a separate copy of the shared order, puts the grouped items (and,
 * for split-by-person printing, the printable total) on that copy, picks the bill layout from the
 * print settings, and sends the copy to one of three printer helpers by matching parts of the
 * printer model name. The layout fields it sets on NewOrder are read by the print calls that
 * follow, so the settings loop must run before the printer branch.
 */
package com.garrotra.mobilepos.ui.new_order

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garrotra.mobilepos.data.model.Order
import com.garrotra.mobilepos.data.model.OrderItem
import com.garrotra.mobilepos.utils.CommonFunctions
import com.garrotra.mobilepos.utils.toNonNullString
import java.util.Locale
import java.util.concurrent.Callable

/**
 * One print job: groupedOrderItems replaces the items only on the copied order, and nextThing,
 * when non-null, runs after the printer branch whether or not anything was printed.
 */
internal class OrderItemsPrintTask(private val newOrder: NewOrder, private val groupedOrderItems: ArrayList<OrderItem>, private val title: String, private val nextThing: Callable<Void>?) {

    fun run(){
        try {
            // Serialising the order and parsing it back gives a separate Order object, so the
            // total and order_items changes below leave newOrder.order untouched.
            val mainOrstr: String = Gson().toJson(newOrder.order)
            val tempOrder: Order = Gson().fromJson(mainOrstr, Order::class.java)
            // printableTotal replaces the copied total only in split-by-person mode; otherwise the
            // full order total is printed.
            if (newOrder.splitByPersonPrint){
                tempOrder.total = newOrder.printableTotal
            }
            tempOrder.order_items = groupedOrderItems
            var printSettingName = ""
            // The loop does not stop at the first match, so if both "Bill" and "Custom Bill" exist
            // the last one in list order wins. If neither matches, printSettingName stays empty
            // and printStructure keeps whatever value it had before. A null printSettings throws
            // here, and that exception is not caught by this method.
            for (printSetting in newOrder.printSettings!!){
                if (printSetting.name.equals("Bill",true) || printSetting.name.equals("Custom Bill",true)){
                    printSettingName = printSetting.name.toNonNullString()
                    newOrder.printStructure = printSetting.print_structure
                    newOrder.listPrintStructure = printSetting.list_print_structure
                }
            }

            Log.e("defaultPrinter", "lowercaselowercase ${newOrder.defaultPrinter!!.printer_model_name} ")
            // Branches are tested in order and only the first match prints. For example, "Sunmi
            // T2" lowercases to "sunmi t2" and takes the second branch. A model that matches none
            // prints nothing, but the drawer flag is still reset and nextThing still runs.
            when {
                newOrder.defaultPrinter!!.printer_model_name!!.lowercase(Locale.getDefault()).contains("88 h") -> {
                    // This branch connects to the printer's ip and pauses through
                    // functionThatDelay before it prints.
                    newOrder.zoneRichPrinter!!.connectPrinter(newOrder.defaultPrinter!!.ip!!)
                    CommonFunctions.functionThatDelay(250)
                    // "Custom Bill" selects the sequence layout, which also needs
                    // listPrintStructure; any other setting name uses printOrderEpos with
                    // printStructure only.
                    if(printSettingName.equals("Custom Bill",true)){
                        newOrder.zoneRichPrinter!!.printOrderEposFoodHubSeqeunce(
                            newOrder.myApp.businessLogo,
                            title,
                            newOrder.ticketHeaderSetting?.value,
                            newOrder.headerAlignment,
                            newOrder.dateTimeModeInPrint,
                            newOrder.printTotalInPrint,
                            tempOrder,
                            newOrder.printStructure!!,
                            newOrder.listPrintStructure!!,
                            newOrder.footerA,
                            newOrder.footerB,
                            newOrder.footerHeading,
                            newOrder.settingsMap,
                            false,
                            newOrder.myApp.myPreferences,
                            newOrder.voucherPaymentDoneAmount
                        )
                    }
                    else {
                        newOrder.zoneRichPrinter!!.printOrderEpos(
                            newOrder.myApp.businessLogo,
                            title,
                            newOrder.ticketHeaderSetting?.value,
                            newOrder.headerAlignment,
                            newOrder.dateTimeModeInPrint,
                            newOrder.printTotalInPrint,
                            tempOrder,
                            newOrder.printStructure!!,
                            newOrder.footerA,
                            newOrder.footerB,
                            newOrder.footerHeading,
                            newOrder.settingsMap,
                            false,
                            newOrder.myApp.myPreferences,
                            newOrder.voucherPaymentDoneAmount
                        )
                    }
                }
                newOrder.defaultPrinter!!.printer_model_name!!.lowercase().contains("t2") || newOrder.defaultPrinter!!.printer_model_name!!.lowercase()
                    .contains("sunmi") -> {
                    // The Sunmi branch passes an empty list when listPrintStructure is null,
                    // rather than forcing it the way the "88 h" branch does.
                    if(printSettingName.equals("Custom Bill",true)){
                        // If sunmiPrinter is null, nothing is printed and the flow goes on to
                        // nextThing.
                        if(newOrder.sunmiPrinter != null) {
                            newOrder.sunmiPrinter?.printOrderEposFoodHubSeqeunce(
                                newOrder.listPrintStructure ?: listOf(),
                                newOrder.myApp.businessLogo,
                                title,
                                newOrder.ticketHeaderSetting?.value,
                                newOrder.headerAlignment,
                                newOrder.dateTimeModeInPrint,
                                newOrder.printTotalInPrint,
                                tempOrder,
                                newOrder.printStructure!!,
                                newOrder.footerA,
                                newOrder.footerB,
                                newOrder.footerHeading,
                                newOrder.settingsMap,
                                false,
                                newOrder.myPreferences,
                                newOrder.voucherPaymentDoneAmount
                            )
                        }
                    }
                    else {

                        if (newOrder.sunmiPrinter != null) {
                            newOrder.sunmiPrinter?.printOrderEpos(
                                newOrder.myApp.businessLogo,
                                title,
                                newOrder.ticketHeaderSetting?.value,
                                newOrder.headerAlignment,
                                newOrder.dateTimeModeInPrint,
                                newOrder.printTotalInPrint,
                                tempOrder,
                                newOrder.printStructure!!,
                                newOrder.footerA,
                                newOrder.footerB,
                                newOrder.footerHeading,
                                newOrder.settingsMap!!,
                                false,
                                newOrder.myPreferences,
                                newOrder.voucherPaymentDoneAmount
                            )
                        }
                    }
                }
                // The cs20 helper always uses the sequence layout, whatever the setting name. Its
                // footers are passed through toNonNullString, and a null helper simply skips
                // printing.
                newOrder.defaultPrinter!!.printer_model_name!!.lowercase().contains("pos-80")||
                        newOrder.defaultPrinter!!.printer_model_name!!.lowercase().contains("pos 80") ||
                        newOrder.defaultPrinter!!.printer_model_name!!.lowercase().contains("yoke4") -> {

                    newOrder.cs20PrintHelper?.printOrderEposFoodHubSeqeunce(
                        newOrder.listPrintStructure ?: listOf(),
                        newOrder.myApp.businessLogo,
                        title,
                        newOrder.ticketHeaderSetting?.value,
                        newOrder.headerAlignment,
                        newOrder.dateTimeModeInPrint,
                        newOrder.printTotalInPrint,
                        tempOrder,
                        newOrder.printStructure!!,
                        newOrder.footerA.toNonNullString(),
                        newOrder.footerB.toNonNullString(),
                        newOrder.footerHeading.toNonNullString(),
                        newOrder.settingsMap,
                        false,
                        newOrder.myPreferences,
                        newOrder.voucherPaymentDoneAmount
                    )
                }

            }
            // This runs after every branch, including when no model matched.
            newOrder.myApp.isCashDrawerOpen = false
            // The callback has its own catch, so an exception in nextThing is only logged and does
            // not reach the outer handler.
            try {
                nextThing?.call()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
        }
    }
}
